/*
 * Sends clicks on the topic detail screen's views to the activity's onViewClicked handler.
 */
package app.topic.ui2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;
import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity_ViewBinding;

public class TopicDetailClickListener extends DebouncingOnClickListener {
    public final TopicDetailActivity_ViewBinding binding;
    public final TopicDetailActivity activity;

    public TopicDetailClickListener(TopicDetailActivity_ViewBinding binding, TopicDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // DebouncingOnClickListener calls doClick only for clicks that pass its debounce, so a
        // rapid second tap is not forwarded.
        activity.onViewClicked(p);
    }
}
