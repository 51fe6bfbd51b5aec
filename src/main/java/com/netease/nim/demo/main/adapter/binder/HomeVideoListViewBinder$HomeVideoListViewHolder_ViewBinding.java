/*
 * Wires the video row's holder to its layout. It finds eight views, assigns them to the holder's
 * fields and gives four of them click listeners that forward to the holder's onViewClicked: the
 * avatar, the poster name, the praise count and the praise icon. Each clickable view is also
 * stored in a field of its own so unbind can detach its listener. unbind clears every holder field
 * and listener, and a second call throws IllegalStateException.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class HomeVideoListViewBinder$HomeVideoListViewHolder_ViewBinding implements Unbinder {
    public HomeVideoListViewBinder.HomeVideoListViewHolder target;

    /**
     * One field for each clickable view: avatar, poster name, praise count and praise icon, in
     * binding order.
     */
    public View view7f090499;
    public View view7f090a6f;
    public View view7f090a6e;
    public View view7f090495;

    @UiThread
    public HomeVideoListViewBinder$HomeVideoListViewHolder_ViewBinding(final HomeVideoListViewBinder.HomeVideoListViewHolder target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type; the
        // quoted string appears only in that error.
        target.ivColumnCover = Utils.findRequiredViewAsType(source, R.id.iv_column_cover, "field 'ivColumnCover'", ImageView.class);
        target.ivColumnVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_column_video_icon, "field 'ivColumnVideoIcon'", ImageView.class);
        // The field name and the layout id differ in spelling; the lookup goes by the id.
        target.ivTravelTitleDefault = Utils.findRequiredViewAsType(source, R.id.iv_travels_title_default, "field 'ivTravelTitleDefault'", ImageView.class);
        target.tvColumnTitle = Utils.findRequiredViewAsType(source, R.id.tv_column_title, "field 'tvColumnTitle'", TextView.class);
        // findRequiredView and castView are split here because the same view is both stored in a
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_push_head, "field 'ivPushHead' and method 'onViewClicked'");
        target.ivPushHead = Utils.castView(view, R.id.iv_push_head, "field 'ivPushHead'", HeadImageView.class);
        view7f090499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_column_push_name, "field 'tvColumnPushName' and method 'onViewClicked'");
        target.tvColumnPushName = Utils.castView(view, R.id.tv_column_push_name, "field 'tvColumnPushName'", TextView.class);
        view7f090a6f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_column_praise, "field 'tvColumnPraise' and method 'onViewClicked'");
        target.tvColumnPraise = Utils.castView(view, R.id.tv_column_praise, "field 'tvColumnPraise'", TextView.class);
        view7f090a6e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The message names ivPraseStatus, the holder field, while the lookup uses the
        // iv_praise_selected id.
        view = Utils.findRequiredView(source, R.id.iv_praise_selected, "field 'ivPraseStatus' and method 'onViewClicked'");
        target.ivPraseStatus = Utils.castView(view, R.id.iv_praise_selected, "field 'ivPraseStatus'", ImageView.class);
        view7f090495 = view;
        // All four listeners call the same onViewClicked, which tells the views apart by id.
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
        HomeVideoListViewBinder.HomeVideoListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind call hits the exception above.
        this.target = null;

        target.ivColumnCover = null;
        target.ivColumnVideoIcon = null;
        target.ivTravelTitleDefault = null;
        target.tvColumnTitle = null;
        target.ivPushHead = null;
        target.tvColumnPushName = null;
        target.tvColumnPraise = null;
        target.ivPraseStatus = null;

        // Each listener holds the holder, so removing them lets the holder be collected along with
        // the views.
        view7f090499.setOnClickListener(null);
        view7f090499 = null;
        view7f090a6f.setOnClickListener(null);
        view7f090a6f = null;
        view7f090a6e.setOnClickListener(null);
        view7f090a6e = null;
        view7f090495.setOnClickListener(null);
        view7f090495 = null;
    }
}
