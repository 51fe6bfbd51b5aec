/*
 * Binds each view field of a YardCommentHolder to the matching view inside one inflated comment
 * item, and clears those fields again. The constructor looks up every id in the source view
 * through Utils.findRequiredViewAsType. That call throws if the id is absent or the view has the
 * wrong type, and its string argument names the field in the error message. unbind nulls the same
 * twelve fields. The holder is this object's only state, so unbind succeeds once; a second call
 * finds target null and throws IllegalStateException.
 */
package com.selreria.crosscountry.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.CommentContainer;
import com.selreria.crosscountry.wiget.ExpandableTextView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.StarView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class YardCommentAdapter$YardCommentHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills. It is set in the constructor and nulled by unbind,
     * so a non-null value means the bindings are still live.
     */
    private YardCommentAdapter.YardCommentHolder target;

    @UiThread
    public YardCommentAdapter$YardCommentHolder_ViewBinding(YardCommentAdapter.YardCommentHolder target, View source) {
        this.target = target;

        // Lookups run in field order, so a missing id stops binding at that field and leaves the
        // fields after it unset.
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserCommentSource = Utils.findRequiredViewAsType(source, R.id.tv_user_comment_source, "field 'tvUserCommentSource'", TextView.class);
        target.svCommentSource = Utils.findRequiredViewAsType(source, R.id.sv_comment_source, "field 'svCommentSource'", StarView.class);
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", ExpandableTextView.class);
        target.gvPictureDisplay = Utils.findRequiredViewAsType(source, R.id.gv_picture_display, "field 'gvPictureDisplay'", MyGridView.class);
        target.tvCommentPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_praise_num, "field 'tvCommentPraiseNum'", TextView.class);
        // The praise icon id fills the field named imageCommentNum, and the message names that
        // field rather than the id.
        target.imageCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_praise_icon, "field 'imageCommentNum'", ImageView.class);
        target.timer = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'timer'", TextView.class);
        target.commentContainer = Utils.findRequiredViewAsType(source, R.id.container_comment, "field 'commentContainer'", CommentContainer.class);
        target.tvCommentDelete = Utils.findRequiredViewAsType(source, R.id.tv_comment_delete, "field 'tvCommentDelete'", TextView.class);
        target.tvCommentComment = Utils.findRequiredViewAsType(source, R.id.tv_comment_comment, "field 'tvCommentComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YardCommentAdapter.YardCommentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any repeat call hits the
        // guard above.
        this.target = null;

        // Nulling each view reference means the holder no longer keeps the item's views reachable
        // through these fields.
        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvUserCommentSource = null;
        target.svCommentSource = null;
        target.tvCommentContent = null;
        target.gvPictureDisplay = null;
        target.tvCommentPraiseNum = null;
        target.imageCommentNum = null;
        target.timer = null;
        target.commentContainer = null;
        target.tvCommentDelete = null;
        target.tvCommentComment = null;
    }
}
