/*
 * Wires the fourteen views of one comment row into a YardCommentHolder. These are the avatar,
 * name, expandable text and picture grid; the praise button, count and icon; the time; the nested
 * reply container; the delete and reply actions; the tappable detail area; the more button and the
 * count row. The constructor only assigns fields and sets no listeners, because the adapter's
 * bindComment attaches all click handling on each bind. Unbind releases the holder reference
 * first, so calling it twice throws IllegalStateException.
 */
package com.selreria.crosscountry.travels.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.CommentContainer;
import com.selreria.crosscountry.wiget.ExpandableTextView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class TravelDetailAdapter$YardCommentHolder_ViewBinding implements Unbinder {
    private TravelDetailAdapter.YardCommentHolder target;

    @UiThread
    public TravelDetailAdapter$YardCommentHolder_ViewBinding(TravelDetailAdapter.YardCommentHolder target, View source) {
        this.target = target;

        // The avatar and comment-text ids also occur in other row layouts of this adapter. Each
        // binding searches only inside its own source row, so the shared ids do not collide.
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        // The content view must be an ExpandableTextView, because bindComment calls its
        // two-argument setText with the text and the adapter position.
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", ExpandableTextView.class);
        target.gvPictureDisplay = Utils.findRequiredViewAsType(source, R.id.gv_picture_display, "field 'gvPictureDisplay'", MyGridView.class);
        target.tvCommentPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_praise_num, "field 'tvCommentPraiseNum'", TextView.class);
        target.llCommentPraise = Utils.findRequiredViewAsType(source, R.id.ll_comment_praise, "field 'llCommentPraise'", LinearLayout.class);
        target.ivPraiseSelected = Utils.findRequiredViewAsType(source, R.id.iv_praise_selected, "field 'ivPraiseSelected'", ImageView.class);
        target.timer = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'timer'", TextView.class);
        // bindComment drives nested replies and the reply editor through this view, so it must be
        // the custom CommentContainer type.
        target.commentContainer = Utils.findRequiredViewAsType(source, R.id.container_comment, "field 'commentContainer'", CommentContainer.class);
        target.tvCommentDelete = Utils.findRequiredViewAsType(source, R.id.tv_comment_delete, "field 'tvCommentDelete'", TextView.class);
        target.tvCommentComment = Utils.findRequiredViewAsType(source, R.id.tv_comment_comment, "field 'tvCommentComment'", TextView.class);
        target.commentDetail = Utils.findRequiredViewAsType(source, R.id.ll_comment_detail, "field 'commentDetail'", LinearLayout.class);
        target.commentMoreImage = Utils.findRequiredViewAsType(source, R.id.comment_more, "field 'commentMoreImage'", ImageView.class);
        target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_count_ll, "field 'commentCount'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TravelDetailAdapter.YardCommentHolder target = this.target;
        // A repeat unbind is rejected here, since the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvCommentContent = null;
        target.gvPictureDisplay = null;
        target.tvCommentPraiseNum = null;
        target.llCommentPraise = null;
        target.ivPraiseSelected = null;
        target.timer = null;
        target.commentContainer = null;
        target.tvCommentDelete = null;
        target.tvCommentComment = null;
        target.commentDetail = null;
        target.commentMoreImage = null;
        target.commentCount = null;
    }
}
