/*
 * Looks up each view field of a travels comment row holder by its layout ID and stores it on the
 * holder, then releases all of them again on unbind. The constructor does all of the binding at
 * once from the row's root view. unbind may run only once, because it drops the target reference
 * and a second call finds none.
 */
package com.selreria.crosscountry.travels.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.CommonCommentContainer;
import com.selreria.crosscountry.wiget.ExpandableTextView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class TravelsCommentViewBinder$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound. unbind sets it to null, and that is how a second unbind is detected.
     */
    public TravelsCommentViewBinder.ViewHolder target;

    @UiThread
    public TravelsCommentViewBinder$ViewHolder_ViewBinding(TravelsCommentViewBinder.ViewHolder target, View source) {
        // Kept so that unbind can later clear the same holder.
        this.target = target;

        // Each lookup searches the source view's hierarchy by ID. It fails with an exception
        // quoting the field description if the view is absent or is not of the requested class, so
        // the layout must contain all eleven IDs.
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", ExpandableTextView.class);
        target.gvPictureDisplay = Utils.findRequiredViewAsType(source, R.id.gv_picture_display, "field 'gvPictureDisplay'", MyGridView.class);
        target.tvCommentPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_praise_num, "field 'tvCommentPraiseNum'", TextView.class);
        target.llCommentPraise = Utils.findRequiredViewAsType(source, R.id.ll_comment_praise, "field 'llCommentPraise'", LinearLayout.class);
        target.ivPraiseSelected = Utils.findRequiredViewAsType(source, R.id.iv_praise_selected, "field 'ivPraiseSelected'", ImageView.class);
        // The view with the comment_time ID is stored in the field named timer.
        target.timer = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'timer'", TextView.class);
        target.commentContainer = Utils.findRequiredViewAsType(source, R.id.container_comment, "field 'commentContainer'", CommonCommentContainer.class);
        target.tvCommentComment = Utils.findRequiredViewAsType(source, R.id.tv_comment_comment, "field 'tvCommentComment'", TextView.class);
        target.rlParentPraise = Utils.findRequiredViewAsType(source, R.id.rl_parent_praise, "field 'rlParentPraise'", RelativeLayout.class);
    }

    /**
     * Subclasses that override this must call it, as the annotation requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        TravelsCommentViewBinder.ViewHolder target = this.target;
        // A second call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so this binding no longer references the holder.
        this.target = null;

        // Nulling the view fields drops the holder's references to the row views.
        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvCommentContent = null;
        target.gvPictureDisplay = null;
        target.tvCommentPraiseNum = null;
        target.llCommentPraise = null;
        target.ivPraiseSelected = null;
        target.timer = null;
        target.commentContainer = null;
        target.tvCommentComment = null;
        target.rlParentPraise = null;
    }
}
