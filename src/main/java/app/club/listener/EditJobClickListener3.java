/*
 * Passes clicks from a further job-editing control to onViewClick. ButterKnife's debouncing base
 * ignores repeat clicks while one is in progress.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubEditJobActivity;
import com.selreria.crosscountry.club.activity.ClubEditJobActivity_ViewBinding;

public class EditJobClickListener3 extends DebouncingOnClickListener {
    public final ClubEditJobActivity_ViewBinding viewBinding;
    public final ClubEditJobActivity activity;

    public EditJobClickListener3(ClubEditJobActivity_ViewBinding viewBinding, ClubEditJobActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // The view passed in tells the handler which control fired.
        activity.onViewClick(p);
    }
}
