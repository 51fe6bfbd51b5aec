/*
 * Forwards taps on a control of the single-member energy screen to onViewClick. ButterKnife's
 * debouncing base drops repeat taps until the current one is handled.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubSingleEnergyActivity;
import com.selreria.crosscountry.club.activity.ClubSingleEnergyActivity_ViewBinding;

public class SingleEnergyClickListener extends DebouncingOnClickListener {
    public final ClubSingleEnergyActivity_ViewBinding viewBinding;
    public final ClubSingleEnergyActivity activity;

    public SingleEnergyClickListener(ClubSingleEnergyActivity_ViewBinding viewBinding, ClubSingleEnergyActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // The view passed in lets the activity tell the controls apart.
        activity.onViewClick(p);
    }
}
