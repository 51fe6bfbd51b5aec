/*
 * Connects an ExerciseCreateStep1Activity to its layout and input handlers. The constructor finds
 * each view by id and writes most of them into the activity's fields. It attaches three
 * TextWatchers to the name, user-count and cost edit fields, and a separate click-listener object
 * to each clickable view; each watcher and listener is built with this binding and the activity.
 * Every view that gets a listener or watcher is also kept in a field of this binding so unbind()
 * can detach it later. unbind() clears the activity's view fields, removes the watchers and click
 * listeners, and rejects a second call.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.exercise.listener.CreateStep1ActivityNameWatcher;
import app.exercise.listener.CreateStep1ClickListenerEighth;
import app.exercise.listener.CreateStep1ClickListenerFifth;
import app.exercise.listener.CreateStep1ClickListenerFirst;
import app.exercise.listener.CreateStep1ClickListenerFourth;
import app.exercise.listener.CreateStep1ClickListenerSecond;
import app.exercise.listener.CreateStep1ClickListenerSeventh;
import app.exercise.listener.CreateStep1CostNumWatcher;
import app.exercise.listener.CreateStep1ClickListenerSixth;
import app.exercise.listener.CreateStep1ClickListenerThird;
import app.exercise.listener.Step1ClickListenerFive;
import app.exercise.listener.Step1ClickListenerFour;
import app.exercise.listener.Step1ClickListenerOne;
import app.exercise.listener.Step1ClickListenerSix;
import app.exercise.listener.Step1ClickListenerThree;
import app.exercise.listener.CreateStep1UserNumWatcher;
import app.exercise.listener.Step1ClickListenerTwo;

import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ExerciseCreateStep1Activity_ViewBinding implements Unbinder {
    /**
     * Raw views that carry a click listener or text watcher; each is held here so unbind() can
     * detach the listener from it before setting the field to null.
     */
    public View activityAddressView;
    /**
     * Watcher instances are kept because removeTextChangedListener needs the same object that was
     * added.
     */
    public TextWatcher activityNameWatcher;
    public View activityNameView;
    public View addInitiatorView;
    public View agreementSelectorView;
    public View agreementView;
    public View bgBottomView;
    public View bgTopView;
    public View clubLayoutView;
    public TextWatcher costNumWatcher;
    public View costNumView;
    public View endTimerView;
    public View gatherAddressView;
    public View gatherTimerView;
    public View signEndTimerView;
    public View startTimerView;
    public View submitView;
    /**
     * Set by the constructor and cleared first in unbind(); a null value marks the binding as
     * already released.
     */
    public ExerciseCreateStep1Activity target;
    public TextWatcher userNumWatcher;
    public View userNumView;
    public View yardLayoutView;

    @UiThread
    public ExerciseCreateStep1Activity_ViewBinding(ExerciseCreateStep1Activity target) {
        // Uses the window's decor view as the search root, so this form works only after the
        // activity's content view is in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseCreateStep1Activity_ViewBinding(final ExerciseCreateStep1Activity target, View source) {
        this.target = target;
        // For views that are both an activity field and a handler target, the view is fetched
        // untyped first, then cast for the activity field, and the untyped reference is kept for
        // the listener. A missing id or a view of the wrong type raises an error that names the
        // description string.
        View view = Utils.findRequiredView(source, R.id.activity_name, "field 'activityName' and method 'activityNameEdit'");
        target.activityName = Utils.castView(view, R.id.activity_name, "field 'activityName'", AppCompatEditText.class);
        this.activityNameView = view;
        // The view is cast to TextView only to reach addTextChangedListener; the cast to
        // AppCompatEditText on the line above already proves it is a TextView subclass.
        this.activityNameWatcher = new CreateStep1ActivityNameWatcher(this, target);
        ((TextView) view).addTextChangedListener(this.activityNameWatcher);
        // Views without handlers are looked up and cast in one step and not kept by the binding,
        // since nothing needs detaching from them.
        target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
        target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlv_image, "field 'rlvImage'", RecyclerView.class);
        // Same pattern as the name field: one watcher per edit field, each stored with its view
        // for later removal.
        View userNumView = Utils.findRequiredView(source, R.id.activity_user_num, "field 'exerciseUserNum' and method 'etAddUserNumTextChange'");
        target.exerciseUserNum = Utils.castView(userNumView, R.id.activity_user_num, "field 'exerciseUserNum'", AppCompatEditText.class);
        this.userNumView = userNumView;
        this.userNumWatcher = new CreateStep1UserNumWatcher(this, target);
        ((TextView) userNumView).addTextChangedListener(this.userNumWatcher);
        View costNumView = Utils.findRequiredView(source, R.id.activity_cost_num, "field 'exerciseCostNum' and method 'etAddCostNumTextChange'");
        target.exerciseCostNum = Utils.castView(costNumView, R.id.activity_cost_num, "field 'exerciseCostNum'", AppCompatEditText.class);
        this.costNumView = costNumView;
        this.costNumWatcher = new CreateStep1CostNumWatcher(this, target);
        ((TextView) costNumView).addTextChangedListener(this.costNumWatcher);
        // Each clickable view below gets its own listener instance constructed with this binding
        // and the activity; the description strings name 'onClicked' as the handler for all of
        // them.
        View startTimerView = Utils.findRequiredView(source, R.id.activity_start_timer, "field 'activityStartTimer' and method 'onClicked'");
        target.activityStartTimer = Utils.castView(startTimerView, R.id.activity_start_timer, "field 'activityStartTimer'", AppCompatTextView.class);
        this.startTimerView = startTimerView;
        startTimerView.setOnClickListener(new Step1ClickListenerOne(this, target));
        View endTimerView = Utils.findRequiredView(source, R.id.activity_end_timer, "field 'activityEndTimer' and method 'onClicked'");
        target.activityEndTimer = Utils.castView(endTimerView, R.id.activity_end_timer, "field 'activityEndTimer'", AppCompatTextView.class);
        this.endTimerView = endTimerView;
        // The remaining timer and address views repeat the start-timer pattern, each paired with a
        // distinct listener class.
        endTimerView.setOnClickListener(new CreateStep1ClickListenerSixth(this, target));
        View signEndTimerView = Utils.findRequiredView(source, R.id.activity_sign_end_timer, "field 'activitySignEndTimer' and method 'onClicked'");
        target.activitySignEndTimer = Utils.castView(signEndTimerView, R.id.activity_sign_end_timer, "field 'activitySignEndTimer'", AppCompatTextView.class);
        this.signEndTimerView = signEndTimerView;
        signEndTimerView.setOnClickListener(new Step1ClickListenerFour(this, target));
        View gatherTimerView = Utils.findRequiredView(source, R.id.activity_gather_timer, "field 'activityGatherTimer' and method 'onClicked'");
        target.activityGatherTimer = Utils.castView(gatherTimerView, R.id.activity_gather_timer, "field 'activityGatherTimer'", AppCompatTextView.class);
        this.gatherTimerView = gatherTimerView;
        gatherTimerView.setOnClickListener(new Step1ClickListenerFive(this, target));
        View activityAddressView = Utils.findRequiredView(source, R.id.tv_activity_address, "field 'activityAddress' and method 'onClicked'");
        target.activityAddress = Utils.castView(activityAddressView, R.id.tv_activity_address, "field 'activityAddress'", AppCompatTextView.class);
        this.activityAddressView = activityAddressView;
        activityAddressView.setOnClickListener(new CreateStep1ClickListenerFifth(this, target));
        View gatherAddressView = Utils.findRequiredView(source, R.id.tv_activity_gather_address, "field 'gatherAddress' and method 'onClicked'");
        target.gatherAddress = Utils.castView(gatherAddressView, R.id.tv_activity_gather_address, "field 'gatherAddress'", AppCompatTextView.class);
        this.gatherAddressView = gatherAddressView;
        gatherAddressView.setOnClickListener(new CreateStep1ClickListenerThird(this, target));
        // Club and yard labels get no listener here; clicks are attached to the layouts
        // ll_activity_club and ll_activity_yard instead.
        target.activityClub = Utils.findRequiredViewAsType(source, R.id.tv_activity_club, "field 'activityClub'", AppCompatTextView.class);
        target.exerciseYard = Utils.findRequiredViewAsType(source, R.id.tv_exercise_create_yard, "field 'exerciseYard'", AppCompatTextView.class);
        View clubLayoutView = Utils.findRequiredView(source, R.id.ll_activity_club, "field 'mClubLayout' and method 'onClicked'");
        target.mClubLayout = Utils.castView(clubLayoutView, R.id.ll_activity_club, "field 'mClubLayout'", LinearLayout.class);
        this.clubLayoutView = clubLayoutView;
        clubLayoutView.setOnClickListener(new CreateStep1ClickListenerSeventh(this, target));
        View agreementSelectorView = Utils.findRequiredView(source, R.id.tv_agreement_selector, "field 'tvAgreementSelector' and method 'onClicked'");
        target.tvAgreementSelector = Utils.castView(agreementSelectorView, R.id.tv_agreement_selector, "field 'tvAgreementSelector'", TextView.class);
        this.agreementSelectorView = agreementSelectorView;
        agreementSelectorView.setOnClickListener(new CreateStep1ClickListenerFourth(this, target));
        target.tvTitleLength = Utils.findRequiredViewAsType(source, R.id.tv_title_length, "field 'tvTitleLength'", TextView.class);
        target.mInitiatorLayout = Utils.findRequiredViewAsType(source, R.id.ll_initiator_layout, "field 'mInitiatorLayout'", LinearLayout.class);
        View addInitiatorView = Utils.findRequiredView(source, R.id.tv_add_initiator, "field 'tvAddInitiator' and method 'onClicked'");
        target.tvAddInitiator = Utils.castView(addInitiatorView, R.id.tv_add_initiator, "field 'tvAddInitiator'", TextView.class);
        this.addInitiatorView = addInitiatorView;
        // The initiator add button follows the same click pattern, while its container
        // ll_initiator_layout above gets no listener.
        addInitiatorView.setOnClickListener(new CreateStep1ClickListenerEighth(this, target));
        target.aflSelectClub = Utils.findRequiredViewAsType(source, R.id.afl_select_club, "field 'aflSelectClub'", TagFlowLayout.class);
        target.aflSelectYard = Utils.findRequiredViewAsType(source, R.id.afl_select_yard, "field 'aflSelectYard'", TagFlowLayout.class);
        // The two background views are stored both in the activity and in this binding. The
        // activity field is cleared in unbind() along with the other fields, while the binding's
        // own copy is what the listener is later detached from.
        View bgTopView = Utils.findRequiredView(source, R.id.bg_top_view, "field 'bgTopView' and method 'onClicked'");
        target.bgTopView = bgTopView;
        this.bgTopView = bgTopView;
        bgTopView.setOnClickListener(new Step1ClickListenerThree(this, target));
        View bgBottomView = Utils.findRequiredView(source, R.id.bg_bottom_view, "field 'bgBottomView' and method 'onClicked'");
        target.bgBottomView = bgBottomView;
        this.bgBottomView = bgBottomView;
        bgBottomView.setOnClickListener(new CreateStep1ClickListenerSecond(this, target));
        // These three views get no activity field; the binding keeps them only so unbind() can
        // clear their click listeners.
        this.agreementView = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClicked'");
        this.agreementView.setOnClickListener(new CreateStep1ClickListenerFirst(this, target));
        this.yardLayoutView = Utils.findRequiredView(source, R.id.ll_activity_yard, "method 'onClicked'");
        this.yardLayoutView.setOnClickListener(new Step1ClickListenerTwo(this, target));
        this.submitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClicked'");
        this.submitView.setOnClickListener(new Step1ClickListenerSix(this, target));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the method null the field first and still clear the
        // activity's fields through the local.
        ExerciseCreateStep1Activity target = this.target;
        if (target != null) {
            this.target = null;
            // Clears every view field the constructor assigned on the activity, so the activity
            // stops referencing views from this layout.
            target.activityName = null;
            target.tvIntro = null;
            target.rlvImage = null;
            target.exerciseUserNum = null;
            target.exerciseCostNum = null;
            target.activityStartTimer = null;
            target.activityEndTimer = null;
            target.activitySignEndTimer = null;
            target.activityGatherTimer = null;
            target.activityAddress = null;
            target.gatherAddress = null;
            target.activityClub = null;
            target.exerciseYard = null;
            target.mClubLayout = null;
            target.tvAgreementSelector = null;
            target.tvTitleLength = null;
            target.mInitiatorLayout = null;
            target.tvAddInitiator = null;
            target.aflSelectClub = null;
            target.aflSelectYard = null;
            target.bgTopView = null;
            target.bgBottomView = null;
            ((TextView) this.activityNameView).removeTextChangedListener(this.activityNameWatcher);
            // Each watcher is removed from the same view it was added to before both references
            // are dropped; nulling the view first would leave no way to remove it.
            this.activityNameWatcher = null;
            this.activityNameView = null;
            ((TextView) this.userNumView).removeTextChangedListener(this.userNumWatcher);
            this.userNumWatcher = null;
            this.userNumView = null;
            ((TextView) this.costNumView).removeTextChangedListener(this.costNumWatcher);
            this.costNumWatcher = null;
            this.costNumView = null;
            // Click listeners are set to null on each kept view, dropping the views' references to
            // listener objects that were constructed with this binding and the activity.
            this.startTimerView.setOnClickListener(null);
            this.startTimerView = null;
            this.endTimerView.setOnClickListener(null);
            this.endTimerView = null;
            this.signEndTimerView.setOnClickListener(null);
            this.signEndTimerView = null;
            this.gatherTimerView.setOnClickListener(null);
            this.gatherTimerView = null;
            this.activityAddressView.setOnClickListener(null);
            this.activityAddressView = null;
            this.gatherAddressView.setOnClickListener(null);
            this.gatherAddressView = null;
            this.clubLayoutView.setOnClickListener(null);
            this.clubLayoutView = null;
            this.agreementSelectorView.setOnClickListener(null);
            this.agreementSelectorView = null;
            this.addInitiatorView.setOnClickListener(null);
            this.addInitiatorView = null;
            // These two views are detached through the binding's copies, since the activity's
            // fields for them were already cleared above.
            this.bgTopView.setOnClickListener(null);
            this.bgTopView = null;
            this.bgBottomView.setOnClickListener(null);
            this.bgBottomView = null;
            // The three handler-only views are released last, completing the list of views that
            // received listeners in the constructor.
            this.agreementView.setOnClickListener(null);
            this.agreementView = null;
            this.yardLayoutView.setOnClickListener(null);
            this.yardLayoutView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            return;
        }
        // Reached only when target was already null, that is, on any call after the first
        // successful unbind().
        throw new IllegalStateException("Bindings already cleared.");
    }
}
