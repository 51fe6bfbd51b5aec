/*
 * Binds the step-two activity's views by id and wires its input: each of the four text fields gets
 * a TextWatcher, and submit and topView get click listeners, each built from this binding and the
 * activity. The binding keeps every view and listener it attaches, so unbind can detach them and
 * null the activity's fields. The one-argument constructor searches from the window's decor view,
 * so it must run after the content view is set.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.CustomStarView;
import com.yueyexia.app.R;

import app.exercise.listener.Step2InspectTextWatcher;
import app.exercise.listener.Step2DescriptionTextWatcher;
import app.exercise.listener.Step2ClickListener;
import app.exercise.listener.Step2ViewClickListener;
import app.exercise.listener.Step2TalkBackWatcher;
import app.exercise.listener.Step2EquipmentWatcher;

public class ExerciseCreateStep2Activity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public ExerciseCreateStep2Activity target;

    /**
     * Each view is stored next to its watcher, so unbind can remove exactly the watcher that was
     * added.
     */
    public View talkBackView;
    public TextWatcher talkBackWatcher;
    public View equipmentsView;
    public TextWatcher equipmentsWatcher;
    public View inspectView;
    public TextWatcher inspectWatcher;
    public View descriptionView;
    public TextWatcher descriptionWatcher;
    public View submitView;
    public View topView;

    @UiThread
    public ExerciseCreateStep2Activity_ViewBinding(ExerciseCreateStep2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseCreateStep2Activity_ViewBinding(ExerciseCreateStep2Activity target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw when the id is missing from the layout, so a layout
        // change fails at bind time rather than later.
        target.diffView = Utils.findRequiredViewAsType(source, R.id.diff_star, "field 'diffView'", CustomStarView.class);
        target.sceneryView = Utils.findRequiredViewAsType(source, R.id.scenery_star, "field 'sceneryView'", CustomStarView.class);
        target.driveView = Utils.findRequiredViewAsType(source, R.id.drive_star, "field 'driveView'", CustomStarView.class);
        // One lookup serves both the field and the text handler; castView then checks that the
        // view is an AppCompatEditText.
        View view = Utils.findRequiredView(source, R.id.activity_talkback, "field 'exerciseTalkBack' and method 'etTalkBackTextChange'");
        target.exerciseTalkBack = Utils.castView(view, R.id.activity_talkback, "field 'exerciseTalkBack'", AppCompatEditText.class);
        talkBackView = view;
        // The watcher is kept in a field before it is added, so unbind can detach the same
        // instance.
        talkBackWatcher = new Step2TalkBackWatcher(this, target);
        ((TextView) view).addTextChangedListener(talkBackWatcher);
        view = Utils.findRequiredView(source, R.id.activity_equipments, "field 'activityEquipments' and method 'etEquipmentsTextChange'");
        target.activityEquipments = Utils.castView(view, R.id.activity_equipments, "field 'activityEquipments'", AppCompatEditText.class);
        equipmentsView = view;
        equipmentsWatcher = new Step2EquipmentWatcher(this, target);
        ((TextView) view).addTextChangedListener(equipmentsWatcher);
        view = Utils.findRequiredView(source, R.id.activity_inspect, "field 'activityInspect' and method 'etInspectTextChange'");
        target.activityInspect = Utils.castView(view, R.id.activity_inspect, "field 'activityInspect'", AppCompatEditText.class);
        inspectView = view;
        inspectWatcher = new Step2InspectTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(inspectWatcher);
        view = Utils.findRequiredView(source, R.id.activity_description, "field 'activityDescription' and method 'etDescriptionTextChange'");
        target.activityDescription = Utils.castView(view, R.id.activity_description, "field 'activityDescription'", AppCompatEditText.class);
        descriptionView = view;
        descriptionWatcher = new Step2DescriptionTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(descriptionWatcher);
        target.llDetailsLayout = Utils.findRequiredViewAsType(source, R.id.ll_details_layout, "field 'llDetailsLayout'", LinearLayout.class);
        target.tvDiffMsg = Utils.findRequiredViewAsType(source, R.id.tv_diff_msg, "field 'tvDiffMsg'", TextView.class);

        // The submit view is kept so unbind can clear its click listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new Step2ClickListener(this, target));

        // topView is assigned to the activity as a plain View, without a cast.
        view= Utils.findRequiredView(source, R.id.top_view, "field 'topView' and method 'onClicked'");
        target.topView = view;
        topView = view;
        view.setOnClickListener(new Step2ViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseCreateStep2Activity target = this.target;
        // A second unbind throws instead of running on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The activity's references are cleared first; the listener removal below uses the
        // binding's own view fields, which are still set.
        target.diffView = null;
        target.sceneryView = null;
        target.driveView = null;
        target.exerciseTalkBack = null;
        target.activityEquipments = null;
        target.activityInspect = null;
        target.activityDescription = null;
        target.llDetailsLayout = null;
        target.tvDiffMsg = null;
        target.tvSubmit = null;
        target.topView = null;

        ((TextView) talkBackView).removeTextChangedListener(talkBackWatcher);
        talkBackWatcher = null;
        talkBackView = null;
        ((TextView) equipmentsView).removeTextChangedListener(equipmentsWatcher);
        equipmentsWatcher = null;
        equipmentsView = null;
        ((TextView) inspectView).removeTextChangedListener(inspectWatcher);
        inspectWatcher = null;
        inspectView = null;
        ((TextView) descriptionView).removeTextChangedListener(descriptionWatcher);
        descriptionWatcher = null;
        descriptionView = null;
        // Setting the click listeners to null drops the views' references to listener objects that
        // hold this binding and the activity.
        submitView.setOnClickListener(null);
        submitView = null;
        topView.setOnClickListener(null);
        topView = null;
    }
}
