/*
 * Debounced click listener for the car-select screen: Butter Knife's DebouncingOnClickListener
 * filters out rapid repeat clicks, and each accepted click reaches doClick, which calls the
 * activity's viewClick.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunityCarSelectActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityCarSelectActivity_ViewBinding;

public class CarSelectClickListener extends DebouncingOnClickListener {

    public final CommunityCarSelectActivity_ViewBinding binding;
    public final CommunityCarSelectActivity activity;

    public CarSelectClickListener(CommunityCarSelectActivity_ViewBinding binding, CommunityCarSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view plays no part, so every accepted click runs the same activity method.
        activity.viewClick();
    }
}
