/*
 * Connects CommentContainer's fields to views found under a source view, and unbind sets them back
 * to null. The one-argument constructor uses the container itself as the source.
 */
package com.selreria.crosscountry.wiget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class CommentContainer_ViewBinding implements Unbinder {
    public CommentContainer target;

    @UiThread
    public CommentContainer_ViewBinding(CommentContainer target) {
        this(target, target);
    }

    @UiThread
    public CommentContainer_ViewBinding(CommentContainer target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
        // layout change surfaces here at once.
        target.tvComment1 = Utils.findRequiredViewAsType(source, R.id.tv_comment1, "field 'tvComment1'", TextView.class);
        target.tvComment2 = Utils.findRequiredViewAsType(source, R.id.tv_comment2, "field 'tvComment2'", TextView.class);
        target.tvComment3 = Utils.findRequiredViewAsType(source, R.id.tv_comment3, "field 'tvComment3'", TextView.class);
        target.tvCommentTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_total_num, "field 'tvCommentTotalNum'", TextView.class);
        target.llCommentNum = Utils.findRequiredViewAsType(source, R.id.ll_comment_num, "field 'llCommentNum'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentContainer target = this.target;
        // Allows only one unbind: target is cleared right after this check, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComment1 = null;
        target.tvComment2 = null;
        target.tvComment3 = null;
        target.tvCommentTotalNum = null;
        target.llCommentNum = null;
    }
}
