/*
 * Forwards clicks to the single-entrance activity's onViewClicked through ButterKnife's
 * debouncing, so a click arriving before the previous one is handled is dropped. The binding is
 * kept, but doClick uses only activity.
 */
package app.yard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.activity.YardSingleEntranceActivity;
import com.selreria.crosscountry.yard.ui.activity.YardSingleEntranceActivity_ViewBinding;

public class YardSingleEntranceClickListener extends DebouncingOnClickListener {

    public final YardSingleEntranceActivity_ViewBinding binding;
    public final YardSingleEntranceActivity activity;

    public YardSingleEntranceClickListener(YardSingleEntranceActivity_ViewBinding binding, YardSingleEntranceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
