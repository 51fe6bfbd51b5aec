/*
 * Relays clicks on another control of the single-member energy screen to the shared onViewClick
 * handler. ButterKnife's debouncing base handles a double tap once.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubSingleEnergyActivity;
import com.selreria.crosscountry.club.activity.ClubSingleEnergyActivity_ViewBinding;

public class SingleEnergyClickListener2 extends DebouncingOnClickListener {
    public final ClubSingleEnergyActivity_ViewBinding viewBinding;
    public final ClubSingleEnergyActivity activity;

    public SingleEnergyClickListener2(ClubSingleEnergyActivity_ViewBinding viewBinding, ClubSingleEnergyActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // The activity branches on the view passed in.
        activity.onViewClick(p);
    }
}
