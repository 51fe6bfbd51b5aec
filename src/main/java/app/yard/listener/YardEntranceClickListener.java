/*
 * Debounced click handler for the entrance screen. Each click that the ButterKnife base class
 * accepts, after it drops rapid repeat taps, calls the activity's no-argument onViewClicked. The
 * binding field is stored but not read.
 */
package app.yard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.activity.YardEntranceActivity;
import com.selreria.crosscountry.yard.ui.activity.YardEntranceActivity_ViewBinding;

public class YardEntranceClickListener extends DebouncingOnClickListener {
    public final YardEntranceActivity_ViewBinding binding;
    public final YardEntranceActivity activity;

    public YardEntranceClickListener(YardEntranceActivity_ViewBinding binding, YardEntranceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is not passed on, so the activity cannot tell which bound view fired.
        activity.onViewClicked();
    }
}
