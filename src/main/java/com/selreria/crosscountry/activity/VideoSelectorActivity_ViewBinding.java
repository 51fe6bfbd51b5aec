/*
 * Binds the activity's one view, rv_check_video_list, looked up under the given root (the decor
 * view by default). The lookup fails at once if the view is missing or has the wrong type. unbind
 * nulls the field and the target, so a second call throws.
 */
package com.selreria.crosscountry.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class VideoSelectorActivity_ViewBinding implements Unbinder {
    public VideoSelectorActivity target;

    @UiThread
    public VideoSelectorActivity_ViewBinding(VideoSelectorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoSelectorActivity_ViewBinding(VideoSelectorActivity target, View source) {
        this.target = target;

        target.rvCheckVideoList = Utils.findRequiredViewAsType(source, R.id.rv_check_video_list, "field 'rvCheckVideoList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoSelectorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCheckVideoList = null;
    }
}
