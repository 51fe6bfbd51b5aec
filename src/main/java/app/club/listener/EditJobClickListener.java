/*
 * Forwards taps on a job-editing control to the activity's onViewClick. ButterKnife's debouncing
 * base drops repeat taps until the current one is done.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubEditJobActivity;
import com.selreria.crosscountry.club.activity.ClubEditJobActivity_ViewBinding;

public class EditJobClickListener extends DebouncingOnClickListener {
    public final ClubEditJobActivity_ViewBinding viewBinding;
    public final ClubEditJobActivity activity;

    public EditJobClickListener(ClubEditJobActivity_ViewBinding viewBinding, ClubEditJobActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // The view passed in identifies the control.
        activity.onViewClick(p);
    }
}
