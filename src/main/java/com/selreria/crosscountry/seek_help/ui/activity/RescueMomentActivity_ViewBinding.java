/*
 * Binds RescueMomentActivity's view fields from its layout and attaches the two tab click
 * listeners; unbind later clears those fields and detaches the listeners. The two tab views are
 * kept in fields so that unbind can reach them.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.garrevel.listener.RescueMomentClickListener1;
import app.garrevel.listener.RescueMomentClickListener2;

public class RescueMomentActivity_ViewBinding implements Unbinder {
    public RescueMomentActivity target;

    public View imageTabView;
    public View videoTabView;

    @UiThread
    public RescueMomentActivity_ViewBinding(RescueMomentActivity target) {
        // Looks views up from the window's decor view, which holds the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RescueMomentActivity_ViewBinding(final RescueMomentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field and the method if the id is absent
        // from the layout.
        view = Utils.findRequiredView(source, R.id.tv_wonderful_display_image, "field 'tvImage' and method 'onViewClicked'");
        target.tvImage = Utils.castView(view, R.id.tv_wonderful_display_image, "field 'tvImage'", TextView.class);
        imageTabView = view;
        view.setOnClickListener(new RescueMomentClickListener1(this,target));
        view = Utils.findRequiredView(source, R.id.tv_wonderful_display_video, "field 'tvVideo' and method 'onViewClicked'");
        target.tvVideo = Utils.castView(view, R.id.tv_wonderful_display_video, "field 'tvVideo'", TextView.class);
        videoTabView = view;
        view.setOnClickListener(new RescueMomentClickListener2(this,target));
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_wonderful_display_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        target.rvMediaList = Utils.findRequiredViewAsType(source, R.id.rv_wonderful_display_media_list, "field 'rvMediaList'", RecyclerView.class);
        target.imageLine = Utils.findRequiredView(source, R.id.tv_wonderful_display_image_line, "field 'imageLine'");
        target.videoLine = Utils.findRequiredView(source, R.id.tv_wonderful_display_video_line, "field 'videoLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RescueMomentActivity target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvImage = null;
        target.tvVideo = null;
        target.srlRefreshLayout = null;
        target.emptyView = null;
        target.rvMediaList = null;
        target.imageLine = null;
        target.videoLine = null;

        // Removing the listeners drops their references to the activity and to this binding.
        imageTabView.setOnClickListener(null);
        imageTabView = null;
        videoTabView.setOnClickListener(null);
        videoTabView = null;
    }
}
