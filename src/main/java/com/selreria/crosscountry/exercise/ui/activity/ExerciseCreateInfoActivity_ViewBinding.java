/*
 * Connects the views of ExerciseCreateInfoActivity's layout to the activity's fields with
 * ButterKnife, attaches click listeners and text watchers, and removes all of them again in
 * unbind. The constructor finds each view by id under the source view, casts it to the field's
 * type and stores it on the target. Views that get a listener are also kept in this object's own
 * fields, together with their TextWatcher where there is one, so unbind can detach exactly what
 * was attached. The activity reference works as the bound flag: the constructor sets it and unbind
 * clears it first, so a second unbind throws.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ExerciseCreateInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it to mark the bindings as released.
     */
    private ExerciseCreateInfoActivity activity;
    /**
     * Raw views are kept only so unbind can remove their click listeners; the typed references
     * live on the activity itself.
     */
    private View startTimerView;
    private View endTimerView;

    private View signEndTimerView;

    private View gatherTimerView;

    private View groupNameView;
    /**
     * The same watcher instance must be passed to removeTextChangedListener in unbind, so it is
     * kept here rather than created again.
     */
    private TextWatcher groupNameWatcher;

    private View groupPhoneView;
    private TextWatcher groupPhoneWatcher;

    private View gatherAddressView;
    private View activityAddressView;
    private View yardLayoutView;
    private View routeLayoutView;
    private View schedulingDetailView;
    private View schedulingIconView;
    private View activityNameView;
    private TextWatcher activityNameWatcher;

    @UiThread
    public ExerciseCreateInfoActivity_ViewBinding(ExerciseCreateInfoActivity target) {
        // Uses the window's decor view as the lookup root, so an id anywhere in the activity's
        // window is found; the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseCreateInfoActivity_ViewBinding(ExerciseCreateInfoActivity target, View source) {
        this.activity = target;

        View view;
        // findRequiredView fails with an error if the id is absent; the description string names
        // the field and handler in that error.
        view = Utils.findRequiredView(source, R.id.activity_start_timer, "field 'activityStartTimer' and method 'onClick'");
        // castView checks the found view against AppCompatTextView before it is stored on the
        // target.
        target.activityStartTimer = Utils.castView(view, R.id.activity_start_timer, "field 'activityStartTimer'", AppCompatTextView.class);
        startTimerView = view;
        // Each listener gets both this binding and the target activity.
        view.setOnClickListener(new InfoStartTimerClick(this, target));

        view = Utils.findRequiredView(source, R.id.activity_end_timer, "field 'activityEndTimer' and method 'onClick'");
        target.activityEndTimer = Utils.castView(view, R.id.activity_end_timer, "field 'activityEndTimer'", AppCompatTextView.class);
        endTimerView = view;
        view.setOnClickListener(new InfoEndTimerClick(this, target));

        view = Utils.findRequiredView(source, R.id.activity_sign_end_timer, "field 'activitySignEndTimer' and method 'onClick'");
        target.activitySignEndTimer = Utils.castView(view, R.id.activity_sign_end_timer, "field 'activitySignEndTimer'", AppCompatTextView.class);
        signEndTimerView = view;
        view.setOnClickListener(new InfoSignEndTimerClick(this, target));

        view = Utils.findRequiredView(source, R.id.activity_gather_timer, "field 'activityGatherTimer' and method 'onClick'");
        target.activityGatherTimer = Utils.castView(view, R.id.activity_gather_timer, "field 'activityGatherTimer'", AppCompatTextView.class);
        gatherTimerView = view;
        view.setOnClickListener(new InfoGatherTimerClick(this, target));

        view = Utils.findRequiredView(source, R.id.activity_group_name, "field 'groupName' and method 'groupNameEdit'");
        target.groupName = Utils.castView(view, R.id.activity_group_name, "field 'groupName'", AppCompatEditText.class);
        groupNameView = view;
        // The watcher is stored before it is attached so that unbind can later remove this same
        // instance.
        groupNameWatcher = new InfoGroupNameWatcher(this, target);
        ((TextView) view).addTextChangedListener(groupNameWatcher);


        view = Utils.findRequiredView(source, R.id.activity_group_phone, "field 'groupPhone' and method 'groupPhoneEdit'");
        target.groupPhone = Utils.castView(view, R.id.activity_group_phone, "field 'groupPhone'", AppCompatEditText.class);
        groupPhoneView = view;
        groupPhoneWatcher = new InfoGroupPhoneWatcher(this, target);
        ((TextView) view).addTextChangedListener(groupPhoneWatcher);


        view = Utils.findRequiredView(source, R.id.tv_activity_gather_address, "field 'gatherAddress' and method 'onClick'");
        target.gatherAddress = Utils.castView(view, R.id.tv_activity_gather_address, "field 'gatherAddress'", AppCompatTextView.class);
        gatherAddressView = view;
        view.setOnClickListener(new InfoGatherAddressClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_activity_address, "field 'activityAddress' and method 'onClick'");
        target.activityAddress = Utils.castView(view, R.id.tv_activity_address, "field 'activityAddress'", AppCompatTextView.class);
        activityAddressView = view;
        view.setOnClickListener(new InfoActivityAddressClick(this, target));
        // findRequiredViewAsType does lookup and cast in one step. Views that need only a field
        // and no listener go this way, and no raw view is kept for them.
        target.joinInfoGrid = Utils.findRequiredViewAsType(source, R.id.join_ziduan_grid, "field 'joinInfoGrid'", TagFlowLayout.class);
        target.tvYard = Utils.findRequiredViewAsType(source, R.id.tv_exercise_create_yard, "field 'tvYard'", AppCompatTextView.class);
        target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_exercise_create_route, "field 'tvRoute'", AppCompatTextView.class);
        target.llShowRoute = Utils.findRequiredViewAsType(source, R.id.ll_show_route, "field 'llShowRoute'", LinearLayout.class);
        target.hsShowRoute = Utils.findRequiredViewAsType(source, R.id.hs_show_route, "field 'hsShowRoute'", HorizontalScrollView.class);
        target.llShowYard = Utils.findRequiredViewAsType(source, R.id.ll_show_yard, "field 'llShowYard'", LinearLayout.class);
        target.hsShowYard = Utils.findRequiredViewAsType(source, R.id.hs_show_yard, "field 'hsShowYard'", HorizontalScrollView.class);
        target.tvActivitySchedulingContent = Utils.findRequiredViewAsType(source, R.id.activity_scheduling_content, "field 'tvActivitySchedulingContent'", TextView.class);
        // These layouts get a click listener but no field on the activity, so only the raw view is
        // kept, for unbind.
        view = Utils.findRequiredView(source, R.id.ll_activity_yard, "method 'onClick'");
        yardLayoutView = view;
        view.setOnClickListener(new InfoYardClick(this, target));
        view = Utils.findRequiredView(source, R.id.ll_activity_route, "method 'onClick'");
        routeLayoutView = view;
        view.setOnClickListener(new InfoRouteClick(this, target));
        view = Utils.findRequiredView(source, R.id.ll_scheduling_detail, "method 'onClick'");
        schedulingDetailView = view;
        view.setOnClickListener(new InfoSchedulingDetailClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_scheduling_detail, "method 'onClick'");
        schedulingIconView = view;
        view.setOnClickListener(new InfoSchedulingIconClick(this, target));
        // activity_name gets a text watcher but is not assigned to any field of the target, unlike
        // the group name and phone inputs.
        view = Utils.findRequiredView(source, R.id.activity_name, "method 'activityNameEdit'");
        activityNameView = view;
        activityNameWatcher = new InfoActivityNameWatcher(this, target);
        ((TextView) view).addTextChangedListener(activityNameWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseCreateInfoActivity target = activity;
        // A second call finds null here and throws, so unbind can only succeed once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining steps, so the binding counts as released from this point
        // on.
        activity = null;

        // Dropping the typed references means the activity no longer holds these views after
        // unbinding.
        target.activityStartTimer = null;
        target.activityEndTimer = null;
        target.activitySignEndTimer = null;
        target.activityGatherTimer = null;
        target.groupName = null;
        target.groupPhone = null;
        target.gatherAddress = null;
        target.activityAddress = null;
        target.joinInfoGrid = null;
        target.tvYard = null;
        target.tvRoute = null;
        target.llShowRoute = null;
        target.hsShowRoute = null;
        target.llShowYard = null;
        target.hsShowYard = null;
        target.tvActivitySchedulingContent = null;

        // The listener is removed from the view before the reference is dropped. Nulling the field
        // alone would leave the handler, which holds the target, attached to the view.
        startTimerView.setOnClickListener(null);
        startTimerView = null;
        endTimerView.setOnClickListener(null);
        endTimerView = null;
        signEndTimerView.setOnClickListener(null);
        signEndTimerView = null;
        gatherTimerView.setOnClickListener(null);
        gatherTimerView = null;
        ((TextView) groupNameView).removeTextChangedListener(groupNameWatcher);
        // Removal above used the stored watcher, so only now can this field be nulled.
        groupNameWatcher = null;
        groupNameView = null;
        ((TextView) groupPhoneView).removeTextChangedListener(groupPhoneWatcher);
        groupPhoneWatcher = null;
        groupPhoneView = null;
        gatherAddressView.setOnClickListener(null);
        gatherAddressView = null;
        activityAddressView.setOnClickListener(null);
        activityAddressView = null;
        yardLayoutView.setOnClickListener(null);
        yardLayoutView = null;
        routeLayoutView.setOnClickListener(null);
        routeLayoutView = null;
        schedulingDetailView.setOnClickListener(null);
        schedulingDetailView = null;
        schedulingIconView.setOnClickListener(null);
        schedulingIconView = null;
        ((TextView) activityNameView).removeTextChangedListener(activityNameWatcher);
        activityNameWatcher = null;
        activityNameView = null;
    }
}
