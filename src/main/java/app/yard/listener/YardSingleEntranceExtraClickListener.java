/*
 * A second debounced click handler that also calls the single-entrance activity's onViewClicked.
 * ButterKnife's debouncing drops a click arriving before the previous one is handled, and the
 * binding is held but not read here.
 */
package app.yard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.activity.YardSingleEntranceActivity;
import com.selreria.crosscountry.yard.ui.activity.YardSingleEntranceActivity_ViewBinding;

public class YardSingleEntranceExtraClickListener extends DebouncingOnClickListener {

    public final YardSingleEntranceActivity_ViewBinding binding;
    public final YardSingleEntranceActivity activity;

    public YardSingleEntranceExtraClickListener(YardSingleEntranceActivity_ViewBinding binding, YardSingleEntranceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
