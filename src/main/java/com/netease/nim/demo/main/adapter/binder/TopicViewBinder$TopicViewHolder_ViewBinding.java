/*
 * Connects a TopicViewHolder to its item layout. The constructor looks up each required view by id
 * and stores it in the holder's fields. It also attaches click listeners to the support and oppose
 * images, and both listeners forward to the holder's onViewClicked. unbind reverses this by
 * clearing the holder's view fields and removing the two listeners. It can run only once per
 * binding, because a second call finds the target already cleared and throws.
 */
package com.netease.nim.demo.main.adapter.binder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class TopicViewBinder$TopicViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private TopicViewBinder.TopicViewHolder target;

    /**
     * Keeps the support image view so that unbind can remove the click listener attached to it.
     */
    private View view2131757090;
    /**
     * Keeps the oppose image view for the same reason.
     */
    private View view2131757091;

    /**
     * Each required lookup throws an exception naming the field if the layout lacks the id or the
     * view has another type, so a mismatched layout fails as soon as the holder is created.
     */
    @UiThread
    public TopicViewBinder$TopicViewHolder_ViewBinding(final TopicViewBinder.TopicViewHolder target, View source) {
        this.target = target;

        target.ivTopicCover = Utils.findRequiredViewAsType(source, R.id.iv_topic_cover, "field 'ivTopicCover'", ImageView.class);
        target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
        target.tvTopicViewCount = Utils.findRequiredViewAsType(source, R.id.tv_topic_view_count, "field 'tvTopicViewCount'", TextView.class);
        target.llTopicContainer = Utils.findRequiredViewAsType(source, R.id.ll_topic_container, "field 'llTopicContainer'", LinearLayout.class);
        target.tvTopicStatusSupport = Utils.findRequiredViewAsType(source, R.id.tv_topic_status_support, "field 'tvTopicStatusSupport'", TextView.class);
        target.tvTopicStatusOppose = Utils.findRequiredViewAsType(source, R.id.tv_topic_status_oppose, "field 'tvTopicStatusOppose'", TextView.class);
        target.progressbarHomeTopicStatus = Utils.findRequiredViewAsType(source, R.id.progressbar_home_topic_status, "field 'progressbarHomeTopicStatus'", ProgressBar.class);
        target.flTopicStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_topic_status_container, "field 'flTopicStatusContainer'", FrameLayout.class);
        // The two vote images serve both as fields and as click targets, so each is found once,
        // cast for the field, and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_topic_support, "field 'ivTopicSupport' and method 'onViewClicked'");
        target.ivTopicSupport = Utils.castView(view, R.id.iv_topic_support, "field 'ivTopicSupport'", ImageView.class);
        view2131757090 = view;
        // The listener is debounced, so a tap that arrives right after another is dropped. Both
        // images forward to onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_topic_oppose, "field 'ivTopicOppose' and method 'onViewClicked'");
        target.ivTopicOppose = Utils.castView(view, R.id.iv_topic_oppose, "field 'ivTopicOppose'", ImageView.class);
        view2131757091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivShadow = Utils.findRequiredViewAsType(source, R.id.iv_topic_cover_shadow, "field 'ivShadow'", ImageView.class);
    }

    /**
     * Throws if the bindings were already cleared, so unbind must be called at most once per
     * binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        TopicViewBinder.TopicViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopicCover = null;
        target.tvTopicTitle = null;
        target.tvTopicViewCount = null;
        target.llTopicContainer = null;
        target.tvTopicStatusSupport = null;
        target.tvTopicStatusOppose = null;
        target.progressbarHomeTopicStatus = null;
        target.flTopicStatusContainer = null;
        target.ivTopicSupport = null;
        target.ivTopicOppose = null;
        target.ivShadow = null;

        // Removing the listeners drops the holder reference that the anonymous listener classes
        // hold.
        view2131757090.setOnClickListener(null);
        view2131757090 = null;
        view2131757091.setOnClickListener(null);
        view2131757091 = null;
    }
}
