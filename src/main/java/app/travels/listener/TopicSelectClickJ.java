/*
 * Passes a click, after butterknife's DebouncingOnClickListener has filtered out rapid repeats, to
 * TopicSelectActivity.onClick with the clicked view, so the activity receives which view was
 * pressed. The binding field is stored but not read.
 */
package app.travels.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.travels.ui.activity.TopicSelectActivity;
import com.selreria.crosscountry.travels.ui.activity.TopicSelectActivity_ViewBinding;

public class TopicSelectClickJ extends DebouncingOnClickListener {
    public final TopicSelectActivity_ViewBinding binding;
    public final TopicSelectActivity activity;

    public TopicSelectClickJ(TopicSelectActivity_ViewBinding binding, TopicSelectActivity activity) {
        this.binding=binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
