/*
 * Wires the scheduling-add screen's views into its activity fields, attaches a click listener to
 * the address label and the save button and a text watcher to the description box, and undoes all
 * of it in unbind. The two-argument constructor looks up each view under source and stores it on
 * target. It also keeps its own references to the three views that got listeners, plus the watcher
 * itself, so unbind can detach them after target's fields are cleared. unbind throws if called a
 * second time.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.exercise.listener.SchedulingAddClickListenerFirst;
import app.exercise.listener.SchedulingAddClickListenerSecond;
import app.exercise.listener.SchedulingAddTextWatcher;

public class ExerciseSchedulingAddActivity_ViewBinding implements Unbinder {
    public ExerciseSchedulingAddActivity target;

    /**
     * Second reference to the address label, kept so unbind can still clear its click listener
     * after target.tvYardEntranceAddress is set to null.
     */
    public View viewYardEntranceAddress;

    public View viewYardEntranceDescription;

    /**
     * The exact watcher instance that was added; removeTextChangedListener needs this same object,
     * so a new instance would leave the original attached.
     */
    public TextWatcher yardEntranceDescriptionWatcher;

    /**
     * The save button has no field on target (its lookup message names only a method), so this is
     * the only handle unbind has on it.
     */
    public View viewSave;
    @UiThread
    public ExerciseSchedulingAddActivity_ViewBinding(ExerciseSchedulingAddActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity layout; this only works once the content view has been set.
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public ExerciseSchedulingAddActivity_ViewBinding(final ExerciseSchedulingAddActivity target, View source) {
        this.target = target;

        target.etYardEntrance = Utils.findRequiredViewAsType(source, R.id.et_yard_entrance, "field 'etYardEntrance'", EditText.class);
        // The text argument only appears in the error raised when the id is missing from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.tv_yard_entrance_address, "field 'tvYardEntranceAddress' and method 'onViewClicked'");
        target.tvYardEntranceAddress = Utils.castView(view, R.id.tv_yard_entrance_address, "field 'tvYardEntranceAddress'", TextView.class);
        viewYardEntranceAddress = view;
        view.setOnClickListener(new SchedulingAddClickListenerFirst(this,target));
        //针对TextView设定监听，edittext为他的子类
        view = Utils.findRequiredView(source, R.id.et_yard_entrance_description, "field 'etYardEntranceDescription' and method 'onTextChanged'");
        target.etYardEntranceDescription = Utils.castView(view, R.id.et_yard_entrance_description, "field 'etYardEntranceDescription'", EditText.class);
        viewYardEntranceDescription = view;
        // Created once and stored before being added, so unbind removes this same instance.
        yardEntranceDescriptionWatcher = new SchedulingAddTextWatcher(this,target);
        ((TextView) view).addTextChangedListener(yardEntranceDescriptionWatcher);
        target.tvYardEntranceTextNum = Utils.findRequiredViewAsType(source, R.id.tv_yard_entrance_text_num, "field 'tvYardEntranceTextNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        viewSave = view;
        view.setOnClickListener(new SchedulingAddClickListenerSecond(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseSchedulingAddActivity target = this.target;
        // Guards against a second unbind, since the view references below are already null by
        // then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so any later call hits the guard above.
        this.target = null;

        target.etYardEntrance = null;
        target.tvYardEntranceAddress = null;
        target.etYardEntranceDescription = null;
        target.tvYardEntranceTextNum = null;

        // Listeners are detached before each reference is dropped, because once nulled there is no
        // way left to reach the view.
        viewYardEntranceAddress.setOnClickListener(null);
        viewYardEntranceAddress = null;
        ((TextView) viewYardEntranceDescription).removeTextChangedListener(yardEntranceDescriptionWatcher);
        yardEntranceDescriptionWatcher = null;
        viewYardEntranceDescription = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
