/*
 * Connects the activity's annotated fields to views found under a root view, and attaches a text
 * watcher to the content field and click listeners to the image and video buttons. Both
 * constructors end in the two-argument one; the one-argument form uses the window's decor view as
 * the root. The views and the watcher are kept in fields so that unbind can detach exactly those
 * listeners and null the activity's view fields. unbind may run only once.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.ScrollEditText;
import com.selreria.crosscountry.wiget.StarView;
import com.yueyexia.app.R;

import app.exercise.listener.CommentCreatedClickListener;
import app.exercise.listener.CommentCreatedViewClickListener;
import app.exercise.listener.CommentSummaryTextWatcher;

public class ExerciseCommentCreatedActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as cleared.
     */
    public ExerciseCommentCreatedActivity target;
    public View contentView;
    public TextWatcher contentTextWatcher;
    public View commentImageView;
    public View commentVideoView;

    @UiThread
    public ExerciseCommentCreatedActivity_ViewBinding(ExerciseCommentCreatedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its ID is missing under source, so a layout lacking any of
     * these views fails here instead of later.
     */
    @UiThread
    public ExerciseCommentCreatedActivity_ViewBinding(final ExerciseCommentCreatedActivity target, View source) {
        this.target = target;

        View view;
        target.svStar = Utils.findRequiredViewAsType(source, R.id.sv_exercise_comment_created_star, "field 'svStar'", StarView.class);
        view = Utils.findRequiredView(source, R.id.et_exercise_comment_created_content, "field 'etContent' and method 'etYardSummaryTextChange'");
        target.etContent = Utils.castView(view, R.id.et_exercise_comment_created_content, "field 'etContent'", ScrollEditText.class);
        // Kept together with the watcher so that unbind removes this same instance rather than a
        // new one.
        contentView = view;
        contentTextWatcher = new CommentSummaryTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(contentTextWatcher);
        target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_exercise_comment_created_photos, "field 'rvPhotos'", RecyclerView.class);
        target.etContentNum = Utils.findRequiredViewAsType(source, R.id.et_exercise_comment_created_content_num, "field 'etContentNum'", TextView.class);
        target.rlStarLayout = Utils.findRequiredViewAsType(source, R.id.rl_star_layout, "field 'rlStarLayout'", RelativeLayout.class);
        // Both buttons map to onViewClicked, each through its own listener class, and each view is
        // stored for unbind.
        view = Utils.findRequiredView(source, R.id.near_comment_image, "method 'onViewClicked'");
        commentImageView = view;
        view.setOnClickListener(new CommentCreatedClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.near_comment_video, "method 'onViewClicked'");
        commentVideoView = view;
        view.setOnClickListener(new CommentCreatedViewClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        ExerciseCommentCreatedActivity target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first keeps the one-time rule even if a later step throws.
        this.target = null;

        target.svStar = null;
        target.etContent = null;
        target.rvPhotos = null;
        target.etContentNum = null;
        target.rlStarLayout = null;

        ((TextView) contentView).removeTextChangedListener(contentTextWatcher);
        contentTextWatcher = null;
        contentView = null;
        commentImageView.setOnClickListener(null);
        commentImageView = null;
        commentVideoView.setOnClickListener(null);
        commentVideoView = null;
    }
}
