/*
 * Attaches the twelve view fields of a comment row holder to views inside an inflated row, and
 * detaches them again. The constructor looks each view up by ID under the given root and stores it
 * on the holder, so the row layout must contain every one of these IDs with a compatible type.
 * unbind() nulls the same twelve fields and drops this binding's reference to the holder, so it
 * works only once per binding.
 */
package com.selreria.crosscountry.yard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.CommentContainer;
import com.selreria.crosscountry.wiget.ExpandableTextView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class NearCommentAdapter$YardCommentHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); null here marks the binding as already
     * released.
     */
    public NearCommentAdapter.YardCommentHolder holder;

    @UiThread
    public NearCommentAdapter$YardCommentHolder_ViewBinding(NearCommentAdapter.YardCommentHolder holder, View source) {
        this.holder = holder;

        // Each lookup throws if the ID is absent under the root or the view is not of the
        // requested class; the quoted string names the field in that error.
        holder.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
        holder.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        holder.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", ExpandableTextView.class);
        holder.gvPictureDisplay = Utils.findRequiredViewAsType(source, R.id.gv_picture_display, "field 'gvPictureDisplay'", MyGridView.class);
        holder.tvCommentPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_praise_num, "field 'tvCommentPraiseNum'", TextView.class);
        holder.timer = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'timer'", TextView.class);
        holder.commentContainer = Utils.findRequiredViewAsType(source, R.id.container_comment, "field 'commentContainer'", CommentContainer.class);
        holder.tvCommentDelete = Utils.findRequiredViewAsType(source, R.id.tv_comment_delete, "field 'tvCommentDelete'", TextView.class);
        holder.tvCommentComment = Utils.findRequiredViewAsType(source, R.id.tv_comment_comment, "field 'tvCommentComment'", TextView.class);
        holder.commentDetail = Utils.findRequiredViewAsType(source, R.id.ll_comment_detail, "field 'commentDetail'", LinearLayout.class);
        holder.commentMoreImage = Utils.findRequiredViewAsType(source, R.id.comment_more, "field 'commentMoreImage'", ImageView.class);
        holder.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_count_ll, "field 'commentCount'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NearCommentAdapter.YardCommentHolder holder = this.holder;
        // A second unbind() lands here, because the first one nulled the holder reference.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields so that any later call fails at the check
        // above instead of touching the holder again.
        this.holder = null;

        holder.ivUserHead = null;
        holder.tvUserName = null;
        holder.tvCommentContent = null;
        holder.gvPictureDisplay = null;
        holder.tvCommentPraiseNum = null;
        holder.timer = null;
        holder.commentContainer = null;
        holder.tvCommentDelete = null;
        holder.tvCommentComment = null;
        holder.commentDetail = null;
        holder.commentMoreImage = null;
        holder.commentCount = null;
    }
}
