/*
 * Wires the exercise creation layout to ExerciseCreateActivity. The constructor looks up each
 * required view by id and stores most of them in the activity's fields. It also attaches listeners
 * that forward taps to onViewClicked and edits of the title and number inputs to their watcher
 * methods. Every view given a listener is also kept in a private field here, so unbind can detach
 * exactly those listeners later. Calls must be paired: construct the binder once the layout is
 * set, then call unbind once on teardown, because a second unbind throws.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ExerciseCreateActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the bound views and callbacks. Unbind sets it to null, and that
     * null is how a repeated unbind is detected.
     */
    private ExerciseCreateActivity target;

    /**
     * Views with a listener attached are held here only so unbind can remove that listener from
     * them.
     */
    private View viewSelectCover;
    private View viewTitle;
    /**
     * Watcher instances are kept because removeTextChangedListener needs the very object that was
     * added; a new watcher instance would not match.
     */
    private TextWatcher viewTitleTextWatcher;
    private View viewCoverProgress;
    private View viewCoverDelete;
    private View viewPriceFree;
    private View viewPricePay;
    private View viewStartTime;
    private View viewEndTime;
    private View viewYard;
    private View viewPlace;
    private View viewAssemblyPlace;
    private View viewNumber;
    private TextWatcher viewNumberTextWatcher;
    private View viewNext;
    private View viewRoute;
    private View viewAddSummary;

    @UiThread
    public ExerciseCreateActivity_ViewBinding(ExerciseCreateActivity target) {
        // Binds against the window's decor view, so every id is searched in the whole window
        // content, which must already hold the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseCreateActivity_ViewBinding(final ExerciseCreateActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_select_cover, "field 'llSelectCover' and method 'onViewClicked'");
        target.llSelectCover = Utils.castView(view, R.id.ll_select_cover, "field 'llSelectCover'", LinearLayout.class);
        viewSelectCover = view;
        // DebouncingOnClickListener filters out a rapid repeat tap, so one tap does not run the
        // handler twice; every clickable view here uses this same wrapper.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All thirteen click bindings call the single onViewClicked, which therefore has
                // to tell the views apart by the clicked view's id.
                target.onViewClicked(v);
            }
        });
        // Views fetched with findRequiredViewAsType get no listener and are not tracked here;
        // unbind only clears the activity's reference to them.
        target.ivExerciseCover = Utils.findRequiredViewAsType(source, R.id.iv_exercise_cover, "field 'ivExerciseCover'", AppCompatImageView.class);
        target.rlExerciseCoverView = Utils.findRequiredViewAsType(source, R.id.rl_exercise_cover_view, "field 'rlExerciseCoverView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_exercise_cover_progress, "field 'tvExerciseCoverProgress' and method 'onViewClicked'");
        target.tvExerciseCoverProgress = Utils.castView(view, R.id.tv_exercise_cover_progress, "field 'tvExerciseCoverProgress'", TextView.class);
        viewCoverProgress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_exercise_cover_delete_icon, "field 'ivExerciseCoverDelete' and method 'onViewClicked'");
        target.ivExerciseCoverDelete = Utils.castView(view, R.id.iv_exercise_cover_delete_icon, "field 'ivExerciseCoverDelete'", ImageView.class);
        viewCoverDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title and number inputs get text watchers instead of click listeners. Cast to
        // TextView for addTextChangedListener is backed by the AppCompatEditText check just above.
        view = Utils.findRequiredView(source, R.id.et_exercise_create_title, "field 'etTitle' and method 'onNameTextWatcher'");
        target.etTitle = Utils.castView(view, R.id.et_exercise_create_title, "field 'etTitle'", AppCompatEditText.class);
        viewTitle = view;
        // Only afterTextChanged forwards, passing the live Editable once per edit. The other two
        // callbacks are empty, so the activity never receives the changed range.
        viewTitleTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onNameTextWatcher(s);
            }
        };
        ((TextView) view).addTextChangedListener(viewTitleTextWatcher);
        // Wired the same way as the title input, forwarding each finished edit of the number input
        // to onNumberTextWatcher.
        view = Utils.findRequiredView(source, R.id.et_exercise_create_number, "field 'etNumber' and method 'onNumberTextWatcher'");
        target.etNumber = Utils.castView(view, R.id.et_exercise_create_number, "field 'etNumber'", AppCompatEditText.class);
        viewNumber = view;
        viewNumberTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onNumberTextWatcher(s);
            }
        };
        ((TextView) view).addTextChangedListener(viewNumberTextWatcher);
        // The free and paid price options are two separate views, each stored in its own field and
        // each forwarding to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_exercise_price_free, "field 'tvExerciseFree' and method 'onViewClicked'");
        target.tvExerciseFree = Utils.castView(view, R.id.tv_exercise_price_free, "field 'tvExerciseFree'", TextView.class);
        viewPriceFree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exercise_price_pay, "field 'tvExercisePay' and method 'onViewClicked'");
        target.tvExercisePay = Utils.castView(view, R.id.tv_exercise_price_pay, "field 'tvExercisePay'", TextView.class);
        viewPricePay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These text, image, list and scroll views are stored for the activity's use but get no
        // listener. The rows that react to taps for the times, yard, route and places are bound
        // separately below by their container ids.
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_create_start_time, "field 'tvStartTime'", AppCompatTextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_create_end_time, "field 'tvEndTime'", AppCompatTextView.class);
        target.tvYard = Utils.findRequiredViewAsType(source, R.id.tv_exercise_create_yard, "field 'tvYard'", AppCompatTextView.class);
        target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_exercise_create_route, "field 'tvRoute'", AppCompatTextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_exercise_create_place, "field 'tvPlace'", AppCompatTextView.class);
        target.tvAssemblyPlace = Utils.findRequiredViewAsType(source, R.id.tv_exercise_create_assembly_place, "field 'tvAssemblyPlace'", AppCompatTextView.class);
        target.ivYardSummary = Utils.findRequiredViewAsType(source, R.id.iv_yard_summary, "field 'ivYardSummary'", ImageView.class);
        target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_exercise_create_images, "field 'rvImages'", RecyclerView.class);
        target.llShowRoute = Utils.findRequiredViewAsType(source, R.id.ll_show_route, "field 'llShowRoute'", LinearLayout.class);
        target.hsShowRoute = Utils.findRequiredViewAsType(source, R.id.hs_show_route, "field 'hsShowRoute'", HorizontalScrollView.class);
        target.llShowYard = Utils.findRequiredViewAsType(source, R.id.ll_show_yard, "field 'llShowYard'", LinearLayout.class);
        target.hsShowYard = Utils.findRequiredViewAsType(source, R.id.hs_show_yard, "field 'hsShowYard'", HorizontalScrollView.class);
        // Containers bound only for their tap have no field in the activity, so the local view is
        // the only reference and must be saved here for unbind.
        view = Utils.findRequiredView(source, R.id.ll_exercise_create_start_time, "method 'onViewClicked'");
        viewStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exercise_create_end_time, "method 'onViewClicked'");
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exercise_create_yard, "method 'onViewClicked'");
        viewYard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exercise_create_place, "method 'onViewClicked'");
        viewPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exercise_create_assembly_place, "method 'onViewClicked'");
        viewAssemblyPlace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The next button goes through the same onViewClicked as the form rows, not through a
        // handler of its own.
        view = Utils.findRequiredView(source, R.id.btn_exercise_next, "method 'onViewClicked'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exercise_create_route, "method 'onViewClicked'");
        viewRoute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_add_summary, "method 'onViewClicked'");
        viewAddSummary = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the bindings in order: it marks this binder as used and nulls every view field it
     * set in the activity. It then detaches each listener and drops the view reference, so the
     * views no longer hold the activity through the anonymous callbacks.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExerciseCreateActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a repeated unbind is rejected even if a later step
        // throws.
        this.target = null;

        target.llSelectCover = null;
        target.ivExerciseCover = null;
        target.rlExerciseCoverView = null;
        target.tvExerciseCoverProgress = null;
        target.ivExerciseCoverDelete = null;
        target.etTitle = null;
        target.etNumber = null;
        target.tvExerciseFree = null;
        target.tvExercisePay = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvYard = null;
        target.tvRoute = null;
        target.tvPlace = null;
        target.tvAssemblyPlace = null;
        target.ivYardSummary = null;
        target.rvImages = null;
        target.llShowRoute = null;
        target.hsShowRoute = null;
        target.llShowYard = null;
        target.hsShowYard = null;

        // Setting null replaces the debouncing wrapper that captured target.
        viewSelectCover.setOnClickListener(null);
        viewSelectCover = null;
        viewCoverProgress.setOnClickListener(null);
        viewCoverProgress = null;
        viewCoverDelete.setOnClickListener(null);
        viewCoverDelete = null;
        ((TextView) viewTitle).removeTextChangedListener(viewTitleTextWatcher);
        // The watcher is removed before its field is nulled, since removal needs the same
        // instance.
        viewTitleTextWatcher = null;
        viewTitle = null;
        ((TextView) viewNumber).removeTextChangedListener(viewNumberTextWatcher);
        viewNumberTextWatcher = null;
        viewNumber = null;
        viewPriceFree.setOnClickListener(null);
        viewPriceFree = null;
        viewPricePay.setOnClickListener(null);
        viewPricePay = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewYard.setOnClickListener(null);
        viewYard = null;
        viewPlace.setOnClickListener(null);
        viewPlace = null;
        viewAssemblyPlace.setOnClickListener(null);
        viewAssemblyPlace = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewRoute.setOnClickListener(null);
        viewRoute = null;
        viewAddSummary.setOnClickListener(null);
        viewAddSummary = null;
    }
}
