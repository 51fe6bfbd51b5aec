/*
 * Connects ClubCreateAlbumActivity's view fields to the views of its layout and wires their
 * events. The constructor finds each view under a source view and casts it to the field's type;
 * clickable views get a listener that forwards to onViewClicked, and the name field gets a
 * TextWatcher that forwards to onTextChanged. Each view that receives a listener is also kept in a
 * field of this binding, so unbind can detach the listeners, clear the activity's fields and drop
 * the target. Binding must happen after the layout is set, and unbind may run only once.
 */
package com.selreria.crosscountry.club.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.yueyexia.app.R;

public class ClubCreateAlbumActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    public ClubCreateAlbumActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    @UiThread
    public ClubCreateAlbumActivity_ViewBinding(ClubCreateAlbumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws with the quoted field description when the ID is missing or the
     * view has a different type, so the layout and the field types must agree.
     */
    @UiThread
    public ClubCreateAlbumActivity_ViewBinding(ClubCreateAlbumActivity target, View source) {
        this.target = target;

        target.tvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'tvCover'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.tv_add, "field 'add'", TextView.class);
        this.addView = view;
        // Clicks go through ButterKnife's debouncing listener, which ignores further clicks until
        // the previous one has been handled. They then reach onViewClicked with the clicked view,
        // whose ID picks the action there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cover_delete_icon, "field 'coverDelete' and method 'onViewClicked'");
        target.coverDelete = Utils.castView(view, R.id.iv_cover_delete_icon, "field 'coverDelete'", TextView.class);
        this.coverDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cover_progress, "field 'coverProgress' and method 'onViewClicked'");
        target.coverProgress = Utils.castView(view, R.id.tv_cover_progress, "field 'coverProgress'", TextView.class);
        this.coverProgressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_name, "field 'name' and method 'onTextChanged'");
        target.name = Utils.castView(view, R.id.et_name, "field 'name'", AppCompatEditText.class);
        this.nameView = view;
        // Only onTextChanged is forwarded, and castParam turns the CharSequence into the Editable
        // that the activity method expects; the other two callbacks are empty.
        this.nameWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged(Utils.castParam(s, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(nameWatcher);
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'time' and method 'onViewClicked'");
        target.time = Utils.castView(view, R.id.tv_time, "field 'time'", TextView.class);
        this.timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exercise, "field 'exercise' and method 'onViewClicked'");
        target.exercise = Utils.castView(view, R.id.tv_exercise, "field 'exercise'", TextView.class);
        this.exerciseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The remark field, empty view, title and counter get no listeners, so no view of theirs
        // is kept for unbind.
        target.remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remark'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        this.deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyView'", UIEmptyView.class);
        view = Utils.findRequiredView(source, R.id.action_bar_back_tv, "field 'actionBarBackTv' and method 'onViewClicked'");
        target.actionBarBackTv = Utils.castView(view, R.id.action_bar_back_tv, "field 'actionBarBackTv'", TextView.class);
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.actionBarTitleTv = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'actionBarTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.action_bar_submit_tv, "field 'actionBarSubmitTv' and method 'onViewClicked'");
        target.actionBarSubmitTv = Utils.castView(view, R.id.action_bar_submit_tv, "field 'actionBarSubmitTv'", TextView.class);
        this.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.TVInputLength = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'TVInputLength'", TextView.class);
    }

    /**
     * Clears the activity's fields first, then detaches every listener. Calling it again throws,
     * because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ClubCreateAlbumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCover = null;
        target.add = null;
        target.coverDelete = null;
        target.coverProgress = null;
        target.name = null;
        target.time = null;
        target.exercise = null;
        target.remark = null;
        target.tvDelete = null;
        target.emptyView = null;
        target.actionBarBackTv = null;
        target.actionBarTitleTv = null;
        target.actionBarSubmitTv = null;
        target.TVInputLength = null;

        // Removing the click listeners stops the views from holding this binding, and through it
        // the activity, after unbinding.
        addView.setOnClickListener(null);
        addView = null;
        coverDeleteView.setOnClickListener(null);
        coverDeleteView = null;
        coverProgressView.setOnClickListener(null);
        coverProgressView = null;
        ((TextView) nameView).removeTextChangedListener(nameWatcher);
        nameWatcher = null;
        nameView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        exerciseView.setOnClickListener(null);
        exerciseView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }

    /**
     * Views that carry listeners, kept only so unbind can detach them.
     */
    public View addView;
    public View coverDeleteView;
    public View coverProgressView;
    public TextWatcher nameWatcher;
    public View nameView;
    public View timeView;
    public View exerciseView;
    public View deleteView;
    public View backView;
    public View submitView;
}
