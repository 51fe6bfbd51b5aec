/*
 * Second debounced listener for the car-select screen, with the same behaviour as
 * CarSelectClickListener: each click that Butter Knife's debouncing lets through reaches doClick
 * and calls the activity's viewClick.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunityCarSelectActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityCarSelectActivity_ViewBinding;

public class CarSelectClickListenerAlt extends DebouncingOnClickListener {

    public final CommunityCarSelectActivity_ViewBinding binding;
    public final CommunityCarSelectActivity activity;

    public CarSelectClickListenerAlt(CommunityCarSelectActivity_ViewBinding binding, CommunityCarSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view plays no part, so every accepted click runs the same activity method.
        activity.viewClick();
    }
}
