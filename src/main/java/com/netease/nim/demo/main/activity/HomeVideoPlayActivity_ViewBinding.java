/*
 * Connects HomeVideoPlayActivity to its layout. The constructor finds the required RecyclerView
 * and back button in the source view, stores the list in the activity's field, and routes
 * back-button clicks to onViewClicked through a debouncing listener. unbind undoes both and can
 * run only once.
 */
package com.netease.nim.demo.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class HomeVideoPlayActivity_ViewBinding implements Unbinder {
    public HomeVideoPlayActivity target;

    public View ivBackView;

    @UiThread
    public HomeVideoPlayActivity_ViewBinding(HomeVideoPlayActivity target) {
        // Uses the window's decor view as the root to search for the views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeVideoPlayActivity_ViewBinding(final HomeVideoPlayActivity target, View source) {
        this.target = target;

        View view;
        target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeVideoPlayActivity target = this.target;
        // A second unbind throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVideoList = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
