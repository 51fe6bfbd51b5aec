/*
 * Relays clicks on another job-editing control to the same onViewClick handler. ButterKnife's
 * debouncing base handles a quick double tap once.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubEditJobActivity;
import com.selreria.crosscountry.club.activity.ClubEditJobActivity_ViewBinding;

public class EditJobClickListener2 extends DebouncingOnClickListener {
    public final ClubEditJobActivity_ViewBinding viewBinding;
    public final ClubEditJobActivity activity;

    public EditJobClickListener2(ClubEditJobActivity_ViewBinding viewBinding, ClubEditJobActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // The activity branches on the view passed in.
        activity.onViewClick(p);
    }
}
