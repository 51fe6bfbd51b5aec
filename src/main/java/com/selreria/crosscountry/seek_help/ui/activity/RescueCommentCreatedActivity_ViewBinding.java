/*
 * Assigns RescueCommentCreatedActivity's view fields from its layout and attaches a
 * RescueCommentTextWatcher to the comment field, and unbind reverses this. The watcher and the
 * view it was added to are kept in fields so that unbind can detach exactly that listener. unbind
 * nulls the activity reference first, so a second call throws.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.ScrollEditText;
import com.yueyexia.app.R;

import app.garrevel.listener.RescueCommentTextWatcher;

public class RescueCommentCreatedActivity_ViewBinding implements Unbinder {
    public RescueCommentCreatedActivity target;

    public View etContentView;
    public TextWatcher etContentTextWatcher;

    @UiThread
    public RescueCommentCreatedActivity_ViewBinding(RescueCommentCreatedActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RescueCommentCreatedActivity_ViewBinding(final RescueCommentCreatedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is absent, and castView then
        // checks that the view is a ScrollEditText.
        view = Utils.findRequiredView(source, R.id.et_yard_comment_content, "field 'etContent' and method 'etYardSummaryTextChange'");
        target.etContent = Utils.castView(view, R.id.et_yard_comment_content, "field 'etContent'", ScrollEditText.class);
        etContentView = view;
        // The watcher receives both this binding and the target activity.
        etContentTextWatcher = new RescueCommentTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(etContentTextWatcher);
        target.contentNum = Utils.findRequiredViewAsType(source, R.id.et_yard_comment_content_num, "field 'contentNum'", TextView.class);
        target.rvYardCommentPhotos = Utils.findRequiredViewAsType(source, R.id.rv_yard_comment_photos, "field 'rvYardCommentPhotos'", RecyclerView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.near_comment_image, "field 'image'", ImageView.class);
        target.video = Utils.findRequiredViewAsType(source, R.id.near_comment_video, "field 'video'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RescueCommentCreatedActivity target = this.target;
        // A null target marks the binding as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.contentNum = null;
        target.rvYardCommentPhotos = null;
        target.image = null;
        target.video = null;

        ((TextView) etContentView).removeTextChangedListener(etContentTextWatcher);
        etContentTextWatcher = null;
        etContentView = null;
    }
}
