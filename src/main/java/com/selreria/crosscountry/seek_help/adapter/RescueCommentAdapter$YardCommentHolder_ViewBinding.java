/*
 * Binds the ten views of a rescue-comment row into a RescueCommentAdapter.YardCommentHolder,
 * including the custom HeadImageView, ExpandableTextView, MyGridView and CommentContainer, and
 * nulls them all on unbind. The holder's ButterKnife.bind call locates this class by the holder's
 * class name plus _ViewBinding.
 */
package com.selreria.crosscountry.seek_help.adapter;

import android.view.View;
import android.widget.ImageView;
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

public class RescueCommentAdapter$YardCommentHolder_ViewBinding implements Unbinder {
    public RescueCommentAdapter.YardCommentHolder target;

    @UiThread
    public RescueCommentAdapter$YardCommentHolder_ViewBinding(RescueCommentAdapter.YardCommentHolder target, View source) {
        this.target = target;

        // Every id comes from the row layout inflated in RescueCommentAdapter.onCreateViewHolder;
        // a missing id stops the holder from being built.
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        // The lookup checks the view's type, so the layout must hold an ExpandableTextView at this
        // id; a plain TextView there fails the bind.
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", ExpandableTextView.class);
        target.gvPictureDisplay = Utils.findRequiredViewAsType(source, R.id.gv_picture_display, "field 'gvPictureDisplay'", MyGridView.class);
        target.tvCommentPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_praise_num, "field 'tvCommentPraiseNum'", TextView.class);
        target.comment_time = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'comment_time'", TextView.class);
        // The container_comment id fills the commentContainer field, and below, comment_more fills
        // commentMoreImage, so the id and field names differ here.
        target.commentContainer = Utils.findRequiredViewAsType(source, R.id.container_comment, "field 'commentContainer'", CommentContainer.class);
        target.tvCommentDelete = Utils.findRequiredViewAsType(source, R.id.tv_comment_delete, "field 'tvCommentDelete'", TextView.class);
        target.tvCommentComment = Utils.findRequiredViewAsType(source, R.id.tv_comment_comment, "field 'tvCommentComment'", TextView.class);
        target.commentMoreImage = Utils.findRequiredViewAsType(source, R.id.comment_more, "field 'commentMoreImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RescueCommentAdapter.YardCommentHolder target = this.target;
        // target is cleared before the views, so a second unbind throws here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvCommentContent = null;
        target.gvPictureDisplay = null;
        target.tvCommentPraiseNum = null;
        target.comment_time = null;
        target.commentContainer = null;
        target.tvCommentDelete = null;
        target.tvCommentComment = null;
        target.commentMoreImage = null;
    }
}
