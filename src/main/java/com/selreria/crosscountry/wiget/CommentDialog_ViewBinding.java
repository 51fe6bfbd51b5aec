/*
 * Manually binds CommentDialog's views under a source view and wires clicks on the exit icon and
 * the comment prompt to listener objects. Each listener receives this binding and the dialog.
 * unbind clears the fields, detaches both click listeners and drops the kept views.
 */
package com.selreria.crosscountry.wiget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.share.CommentDialogClickListener;
import app.share.CommentDialogTapListener;

public class CommentDialog_ViewBinding implements Unbinder {
    public CommentDialog target;
    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    public View ivDialogExitView;
    public View tvCommentView;

    @UiThread
    public CommentDialog_ViewBinding(CommentDialog target, View source) {
        this.target = target;
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        // The view is looked up first and then cast. findRequiredView throws if the id is absent,
        // and castView throws if the view is not an ImageView.
        View ivDialogExitSource = Utils.findRequiredView(source, R.id.iv_dialog_exit, "field 'ivDialogExit' and method 'onViewClicked'");
        target.ivDialogExit = Utils.castView(ivDialogExitSource, R.id.iv_dialog_exit, "field 'ivDialogExit'", ImageView.class);
        this.ivDialogExitView = ivDialogExitSource;
        // The click is wired to CommentDialogClickListener here, which does not route through the
        // @OnClick method on the dialog.
        ivDialogExitSource.setOnClickListener(new CommentDialogClickListener(this, target));
        target.rvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rvCommentList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View tvCommentSource = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(tvCommentSource, R.id.tv_comment, "field 'tvComment'", TextView.class);
        this.tvCommentView = tvCommentSource;
        tvCommentSource.setOnClickListener(new CommentDialogTapListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentDialog target = this.target;
        // Allows only one unbind, since target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvCommentCount = null;
        target.ivDialogExit = null;
        target.rvCommentList = null;
        target.refreshLayout = null;
        target.tvComment = null;
        // The listeners are detached before the view references are cleared, so the views no
        // longer hold the binding or the dialog through them.
        ivDialogExitView.setOnClickListener(null);
        ivDialogExitView = null;
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
    }
}
