/*
 * Wires the rescue-card creation screen's views into CreateRescueCardActivity and routes their
 * clicks back to it. The constructor looks up each required view by id under a root view, casts it
 * to the expected widget type and stores it in the activity's field. Ten of those views also get a
 * DebouncingOnClickListener that forwards to the activity's single onViewClicked(View), so the
 * activity must tell clicks apart by the view it receives. Each view carrying a listener is also
 * kept in a field of this binding so that unbind() can detach the listener later, and unbind() can
 * succeed only once per binding.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

/**
 * Holds the link to the activity plus one reference per click-wired view; the typed widgets
 * themselves live in the activity's own fields.
 */
public class CreateRescueCardActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity, set to null by unbind(); that null is how a repeated unbind() is detected.
     */
    public CreateRescueCardActivity target;
    /**
     * These fields keep the raw clickable views so their listeners can be cleared in unbind(). Two
     * of them, submit and rescue layout, have no matching activity field.
     */
    public View viewSelectCover;
    public View viewCoverProgress;
    public View viewCoverDelete;
    public View viewRescuePlace;
    public View viewSelectSex;
    public View viewSelectAge;
    public View viewSummary;
    public View viewSetCode;
    public View viewSubmit;
    public View viewRescueLayout;

    @UiThread
    public CreateRescueCardActivity_ViewBinding(CreateRescueCardActivity createRescueCardActivity) {
        // Uses the window's decor view as root, so every id is searched across the whole activity
        // layout; the content must already be set, or the required lookups below throw.
        this(createRescueCardActivity, createRescueCardActivity.getWindow().getDecorView());
    }

    /**
     * Every id must exist under view. Utils.findRequiredView throws IllegalStateException quoting
     * the description string when a view is missing, and the cast helpers throw when the view is
     * not of the requested class, so the layout must match these ids and widget types.
     */
    @UiThread
    public CreateRescueCardActivity_ViewBinding(final CreateRescueCardActivity createRescueCardActivity, View view) {
        this.target = createRescueCardActivity;
        // The description names both the field and the method, so a failure message says what
        // needed this view.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_select_cover, "field 'llSelectCover' and method 'onViewClicked'");
        createRescueCardActivity.llSelectCover = Utils.castView(findRequiredView, R.id.ll_select_cover, "field 'llSelectCover'", LinearLayout.class);
        this.viewSelectCover = findRequiredView;
        // The debouncing listener ignores a click that arrives before the main thread has handled
        // the re-enable message posted by the previously accepted click. That gate is shared by
        // all such listeners, so two very fast taps on different views here can produce a single
        // onViewClicked call.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                createRescueCardActivity.onViewClicked(view);
            }
        });
        // Views bound with findRequiredViewAsType get no listener, so this binding keeps no
        // reference to them and unbind() only nulls the activity field.
        createRescueCardActivity.ivRescueCover = Utils.findRequiredViewAsType(view, R.id.iv_rescue_cover, "field 'ivRescueCover'", AppCompatImageView.class);
        createRescueCardActivity.rlRescueCoverView = Utils.findRequiredViewAsType(view, R.id.rl_rescue_cover_view, "field 'rlRescueCoverView'", RelativeLayout.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_rescue_cover_progress, "field 'tvRescueCoverProgress' and method 'onViewClicked'");
        createRescueCardActivity.tvRescueCoverProgress = Utils.castView(findRequiredView2, R.id.tv_rescue_cover_progress, "field 'tvRescueCoverProgress'", TextView.class);
        this.viewCoverProgress = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                createRescueCardActivity.onViewClicked(view);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.iv_rescue_cover_delete_icon, "field 'ivRescueCoverDelete' and method 'onViewClicked'");
        createRescueCardActivity.ivRescueCoverDelete = Utils.castView(findRequiredView3, R.id.iv_rescue_cover_delete_icon, "field 'ivRescueCoverDelete'", ImageView.class);
        this.viewCoverDelete = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                createRescueCardActivity.onViewClicked(view);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tv_rescue_place, "field 'tvRescuePlace' and method 'onViewClicked'");
        createRescueCardActivity.tvRescuePlace = Utils.castView(findRequiredView4, R.id.tv_rescue_place, "field 'tvRescuePlace'", AppCompatTextView.class);
        this.viewRescuePlace = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                createRescueCardActivity.onViewClicked(view);
            }
        });
        createRescueCardActivity.etRescueName = Utils.findRequiredViewAsType(view, R.id.et_rescue_name, "field 'etRescueName'", AppCompatEditText.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_select_sex, "field 'tvSelectSex' and method 'onViewClicked'");
        createRescueCardActivity.tvSelectSex = Utils.castView(findRequiredView5, R.id.tv_select_sex, "field 'tvSelectSex'", AppCompatTextView.class);
        this.viewSelectSex = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                createRescueCardActivity.onViewClicked(view);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.tv_select_rescue_age, "field 'tvSelectRescueAge' and method 'onViewClicked'");
        createRescueCardActivity.tvSelectRescueAge = Utils.castView(findRequiredView6, R.id.tv_select_rescue_age, "field 'tvSelectRescueAge'", AppCompatTextView.class);
        this.viewSelectAge = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                createRescueCardActivity.onViewClicked(view);
            }
        });
        // Both radio buttons are bound only as fields, with no click routing through
        // onViewClicked.
        createRescueCardActivity.rbRescuePay = Utils.findRequiredViewAsType(view, R.id.rb_rescue_pay, "field 'rbRescuePay'", RadioButton.class);
        createRescueCardActivity.rbRescueFree = Utils.findRequiredViewAsType(view, R.id.rb_rescue_free, "field 'rbRescueFree'", RadioButton.class);
        View findRequiredView7 = Utils.findRequiredView(view, R.id.tv_rescue_summary, "field 'tvRescueSummary' and method 'onViewClicked'");
        createRescueCardActivity.tvRescueSummary = Utils.castView(findRequiredView7, R.id.tv_rescue_summary, "field 'tvRescueSummary'", AppCompatTextView.class);
        this.viewSummary = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                createRescueCardActivity.onViewClicked(view);
            }
        });
        createRescueCardActivity.etRescuePhone = Utils.findRequiredViewAsType(view, R.id.et_rescue_phone, "field 'etRescuePhone'", AppCompatEditText.class);
        createRescueCardActivity.etRescueCode = Utils.findRequiredViewAsType(view, R.id.et_rescue_code, "field 'etRescueCode'", AppCompatEditText.class);
        View findRequiredView8 = Utils.findRequiredView(view, R.id.tv_rescue_set_code, "field 'tvRescueSetCode' and method 'onViewClicked'");
        createRescueCardActivity.tvRescueSetCode = Utils.castView(findRequiredView8, R.id.tv_rescue_set_code, "field 'tvRescueSetCode'", TextView.class);
        this.viewSetCode = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                createRescueCardActivity.onViewClicked(view);
            }
        });
        createRescueCardActivity.llShowLabel = Utils.findRequiredViewAsType(view, R.id.ll_show_label, "field 'llShowLabel'", LinearLayout.class);
        createRescueCardActivity.hsShowLabel = Utils.findRequiredViewAsType(view, R.id.hs_show_label, "field 'hsShowLabel'", HorizontalScrollView.class);
        createRescueCardActivity.tvLabel = Utils.findRequiredViewAsType(view, R.id.tv_rescue_select_label, "field 'tvLabel'", AppCompatTextView.class);
        // The submit view is bound for its click only: the activity gets no field for it, and
        // viewSubmit is the sole reference used to detach its listener.
        View findRequiredView9 = Utils.findRequiredView(view, R.id.tv_rescue_submit, "method 'onViewClicked'");
        this.viewSubmit = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                createRescueCardActivity.onViewClicked(view);
            }
        });
        // The rescue layout container is wired the same way, forwarding its clicks to
        // onViewClicked without an activity field.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.ll_rescue_layout, "method 'onViewClicked'");
        this.viewRescueLayout = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                createRescueCardActivity.onViewClicked(view);
            }
        });
    }

    /**
     * Nulls every activity field set by the constructor and removes all ten click listeners, so
     * the views stop holding the anonymous listeners that capture the activity. A second call
     * throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        CreateRescueCardActivity createRescueCardActivity = this.target;
        if (createRescueCardActivity != null) {
            // target is cleared before anything else, so any later call fails the null check above
            // even though the other fields are still being cleared here.
            this.target = null;
            createRescueCardActivity.llSelectCover = null;
            createRescueCardActivity.ivRescueCover = null;
            createRescueCardActivity.rlRescueCoverView = null;
            createRescueCardActivity.tvRescueCoverProgress = null;
            createRescueCardActivity.ivRescueCoverDelete = null;
            createRescueCardActivity.tvRescuePlace = null;
            createRescueCardActivity.etRescueName = null;
            createRescueCardActivity.tvSelectSex = null;
            createRescueCardActivity.tvSelectRescueAge = null;
            createRescueCardActivity.rbRescuePay = null;
            createRescueCardActivity.rbRescueFree = null;
            createRescueCardActivity.tvRescueSummary = null;
            createRescueCardActivity.etRescuePhone = null;
            createRescueCardActivity.etRescueCode = null;
            createRescueCardActivity.tvRescueSetCode = null;
            createRescueCardActivity.llShowLabel = null;
            createRescueCardActivity.hsShowLabel = null;
            createRescueCardActivity.tvLabel = null;
            // Removing each listener needs the stored view reference, which is why every
            // click-wired view was kept; the reference is dropped right after.
            this.viewSelectCover.setOnClickListener(null);
            this.viewSelectCover = null;
            this.viewCoverProgress.setOnClickListener(null);
            this.viewCoverProgress = null;
            this.viewCoverDelete.setOnClickListener(null);
            this.viewCoverDelete = null;
            this.viewRescuePlace.setOnClickListener(null);
            this.viewRescuePlace = null;
            this.viewSelectSex.setOnClickListener(null);
            this.viewSelectSex = null;
            this.viewSelectAge.setOnClickListener(null);
            this.viewSelectAge = null;
            this.viewSummary.setOnClickListener(null);
            this.viewSummary = null;
            this.viewSetCode.setOnClickListener(null);
            this.viewSetCode = null;
            this.viewSubmit.setOnClickListener(null);
            this.viewSubmit = null;
            this.viewRescueLayout.setOnClickListener(null);
            this.viewRescueLayout = null;
            return;
        }
        // Reached only when target is already null, which means a second unbind().
        throw new IllegalStateException("Bindings already cleared.");
    }
}
