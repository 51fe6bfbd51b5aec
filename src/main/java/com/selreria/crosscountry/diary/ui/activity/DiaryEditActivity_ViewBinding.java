/*
 * Wires DiaryEditActivity's annotated fields and handlers to the inflated layout and undoes that
 * wiring in unbind. The constructor looks up each required view under the root and stores it into
 * the activity. It registers a text watcher on the description box and click listeners on the
 * preview, delete, submit and back views, each built from this binding and the activity. The views
 * carrying listeners are also kept here so unbind can detach exactly those listeners before
 * dropping the references.
 */
package com.selreria.crosscountry.diary.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.diary.listener.DiaryEditTextWatcher;
import app.diary.listener.DiaryEditClickListener;
import app.diary.listener.DiaryEditClickListenerSecond;
import app.diary.listener.DiaryEditClickListenerThird;
import app.diary.listener.DiaryEditClickListenerFourth;

public class DiaryEditActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private DiaryEditActivity target;
    private View travelsCommentView;
    private View layoutView;
    private View delView;
    private View submitView;
    private View backView;

    @UiThread
    public DiaryEditActivity_ViewBinding(DiaryEditActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiaryEditActivity_ViewBinding(final DiaryEditActivity target, View source) {
        this.target = target;

        View view;
        // The find-required helpers throw if an id is absent or of the wrong type, so a layout
        // missing any of these views fails here rather than on later use.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'tvTitle'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.ivVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'ivVideoIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.et_travels_comment, "field 'et_travels_comment' and method 'onTextChanged'");
        target.et_travels_comment = Utils.castView(view, R.id.et_travels_comment, "field 'et_travels_comment'", EditText.class);
        // Kept so unbind can remove this same watcher instance.
        travelsCommentView = view;
        travelsCommentWatcher = new DiaryEditTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(travelsCommentWatcher);
        target.tv_text_length = Utils.findRequiredViewAsType(source, R.id.tv_text_length, "field 'tv_text_length'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_layout, "field 'rlLayout' and method 'onViewClicked'");
        target.rlLayout = Utils.castView(view, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        layoutView = view;
        view.setOnClickListener(new DiaryEditClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
        target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
        delView = view;
        view.setOnClickListener(new DiaryEditClickListenerSecond(this, target));
        view = Utils.findRequiredView(source, R.id.action_bar_submit_tv, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DiaryEditClickListenerThird(this, target));
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DiaryEditClickListenerFourth(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DiaryEditActivity target = this.target;
        // Calling unbind a second time fails instead of touching already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivImg = null;
        target.ivVideoIcon = null;
        target.et_travels_comment = null;
        target.tv_text_length = null;
        target.rlLayout = null;
        target.tvDel = null;

        ((TextView) travelsCommentView).removeTextChangedListener(travelsCommentWatcher);
        travelsCommentWatcher = null;
        travelsCommentView = null;
        layoutView.setOnClickListener(null);
        layoutView = null;
        delView.setOnClickListener(null);
        delView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }

    /**
     * Assigned in the constructor and cleared in unbind; keeping the instance is what lets
     * removeTextChangedListener find the registered watcher.
     */
    private TextWatcher travelsCommentWatcher;
}
