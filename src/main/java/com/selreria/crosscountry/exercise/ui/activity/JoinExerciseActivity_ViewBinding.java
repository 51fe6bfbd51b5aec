/*
 * Wires the join-exercise screen to its layout. The two-argument constructor looks up each
 * required view under the given root, casts it onto the activity's fields, and attaches a text
 * watcher to the tv_num field. It also attaches click listeners to the plus/minus buttons, the
 * suggestion views, the submit button and the car-type row. Views that carry a listener or watcher
 * are also kept in this binding's own fields, so unbind can detach each one before dropping the
 * reference; unbind may run only once and leaves the activity's view fields null.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.exercise.listener.JoinClickListenerEight;
import app.exercise.listener.JoinClickListenerFive;
import app.exercise.listener.JoinClickListenerFour;
import app.exercise.listener.JoinClickListenerNine;
import app.exercise.listener.JoinClickListenerOne;
import app.exercise.listener.JoinClickListenerSeven;
import app.exercise.listener.JoinClickListenerSix;
import app.exercise.listener.JoinClickListenerThree;
import app.exercise.listener.JoinClickListenerTwo;
import app.exercise.listener.JoinExerciseClickListenerFirst;
import app.exercise.listener.JoinExerciseClickListenerSecond;
import app.exercise.listener.JoinExerciseClickListenerThird;
import app.exercise.listener.JoinTextWatcher;

/**
 * Holds the target activity plus every view that received a listener or watcher; views bound
 * without a listener are stored only on the activity.
 */
public class JoinExerciseActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses it to tell whether the bindings are still live.
     */
    public JoinExerciseActivity target;
    public View tvKidNumJia;
    public View tvKidNumJian;
    public View tvKidRoomJia;
    public View tvKidRoomJian;
    public View tvNumJia;
    public View tvNumJian;
    /**
     * The tv_num view and its watcher are kept as a pair because removeTextChangedListener needs
     * the same watcher instance that was added.
     */
    public View tvNumView;
    public TextWatcher tvNumWatcher;
    public View tvRoomJia;
    public View tvRoomJian;
    /**
     * Despite its name this holds the ll_select_car_type layout, the view that gets the car-type
     * click listener, not the tv_select_car_type text view.
     */
    public View tvSelectCarType;
    public View tvSubmit;
    public View tvSuggest;
    public View tvSuggestSelector;

    @UiThread
    public JoinExerciseActivity_ViewBinding(JoinExerciseActivity joinExerciseActivity) {
        // Uses the window's decor view as root, so ids are searched across the whole activity
        // window; the content view must already be set or the required lookups fail.
        this(joinExerciseActivity, joinExerciseActivity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears the activity fields first and then detaches listeners; a second call finds target
        // null and throws.
        JoinExerciseActivity joinExerciseActivity = this.target;
        if (joinExerciseActivity != null) {
            this.target = null;
            joinExerciseActivity.tvName = null;
            joinExerciseActivity.tvTelephone = null;
            joinExerciseActivity.tvNum = null;
            joinExerciseActivity.tvRoom = null;
            joinExerciseActivity.tvNumJia = null;
            joinExerciseActivity.tvNumJian = null;
            joinExerciseActivity.tvKidNum = null;
            joinExerciseActivity.tvKidRoomNum = null;
            joinExerciseActivity.tvKidNumJia = null;
            joinExerciseActivity.tvKidNumJian = null;
            joinExerciseActivity.tvRoomJia = null;
            joinExerciseActivity.tvRoomJian = null;
            joinExerciseActivity.tvKidRoomJia = null;
            joinExerciseActivity.tvKidRoomJian = null;
            joinExerciseActivity.tvRemarks = null;
            joinExerciseActivity.tvSuggest = null;
            joinExerciseActivity.tvSuggestSelector = null;
            joinExerciseActivity.tvSubmit = null;
            joinExerciseActivity.tvSelectCarType = null;
            joinExerciseActivity.llSelcetCarType = null;
            joinExerciseActivity.rlRoom = null;
            ((TextView) this.tvNumView).removeTextChangedListener(this.tvNumWatcher);
            this.tvNumWatcher = null;
            this.tvNumView = null;
            // Each listener is set to null before its field is dropped, so the view stops calling
            // a listener that still refers to this binding and the activity.
            this.tvNumJia.setOnClickListener(null);
            this.tvNumJia = null;
            this.tvNumJian.setOnClickListener(null);
            this.tvNumJian = null;
            this.tvKidNumJia.setOnClickListener(null);
            this.tvKidNumJia = null;
            this.tvKidNumJian.setOnClickListener(null);
            this.tvKidNumJian = null;
            this.tvRoomJia.setOnClickListener(null);
            this.tvRoomJia = null;
            this.tvRoomJian.setOnClickListener(null);
            this.tvRoomJian = null;
            this.tvKidRoomJia.setOnClickListener(null);
            this.tvKidRoomJia = null;
            this.tvKidRoomJian.setOnClickListener(null);
            this.tvKidRoomJian = null;
            this.tvSuggest.setOnClickListener(null);
            this.tvSuggest = null;
            this.tvSuggestSelector.setOnClickListener(null);
            this.tvSuggestSelector = null;
            this.tvSubmit.setOnClickListener(null);
            this.tvSubmit = null;
            this.tvSelectCarType.setOnClickListener(null);
            this.tvSelectCarType = null;
            return;
        }
        // Reached only when unbind has already run, since the first call clears target.
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public JoinExerciseActivity_ViewBinding(final JoinExerciseActivity joinExerciseActivity, View view) {
        // target is set first so unbind can tell a live binding from a cleared one.
        this.target = joinExerciseActivity;
        // findRequiredViewAsType fails if the id is absent or the view is not an EditText; the
        // quoted text names the field in that error.
        joinExerciseActivity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", EditText.class);
        joinExerciseActivity.tvTelephone = Utils.findRequiredViewAsType(view, R.id.tv_telephone, "field 'tvTelephone'", EditText.class);
        // Looked up as a plain View first so the same instance can be cast onto the activity's
        // EditText field and also given the watcher.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_num, "field 'tvNum' and method 'onTextChange'");
        joinExerciseActivity.tvNum = Utils.castView(findRequiredView, R.id.tv_num, "field 'tvNum'", EditText.class);
        this.tvNumView = findRequiredView;
        // The watcher is built from both this binding and the activity; the description string
        // above names onTextChange as the method it stands for.
        this.tvNumWatcher = new JoinTextWatcher(this, joinExerciseActivity);
        ((TextView) findRequiredView).addTextChangedListener(this.tvNumWatcher);
        joinExerciseActivity.tvRoom = Utils.findRequiredViewAsType(view, R.id.tv_room, "field 'tvRoom'", EditText.class);
        // Every clickable view follows the same pattern: find it as a View, cast it to the
        // activity field's type, keep it here, then attach a listener built from this binding and
        // the activity.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_num_jia, "field 'tvNumJia' and method 'onViewClicked'");
        joinExerciseActivity.tvNumJia = Utils.castView(findRequiredView2, R.id.tv_num_jia, "field 'tvNumJia'", ImageView.class);
        this.tvNumJia = findRequiredView2;
        findRequiredView2.setOnClickListener(new JoinClickListenerTwo(this, joinExerciseActivity));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_num_jian, "field 'tvNumJian' and method 'onViewClicked'");
        joinExerciseActivity.tvNumJian = Utils.castView(findRequiredView3, R.id.tv_num_jian, "field 'tvNumJian'", ImageView.class);
        this.tvNumJian = findRequiredView3;
        findRequiredView3.setOnClickListener(new JoinClickListenerThree(this, joinExerciseActivity));
        joinExerciseActivity.tvKidNum = Utils.findRequiredViewAsType(view, R.id.tv_kid_num, "field 'tvKidNum'", EditText.class);
        // The id is looked up exactly as spelled, tv_kid_roomm_num, so renaming it in the layout
        // means changing it here too.
        joinExerciseActivity.tvKidRoomNum = Utils.findRequiredViewAsType(view, R.id.tv_kid_roomm_num, "field 'tvKidRoomNum'", EditText.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tv_kid_num_jia, "field 'tvKidNumJia' and method 'onViewClicked'");
        joinExerciseActivity.tvKidNumJia = Utils.castView(findRequiredView4, R.id.tv_kid_num_jia, "field 'tvKidNumJia'", ImageView.class);
        this.tvKidNumJia = findRequiredView4;
        findRequiredView4.setOnClickListener(new JoinClickListenerFour(this, joinExerciseActivity));
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_kid_num_jian, "field 'tvKidNumJian' and method 'onViewClicked'");
        joinExerciseActivity.tvKidNumJian = Utils.castView(findRequiredView5, R.id.tv_kid_num_jian, "field 'tvKidNumJian'", ImageView.class);
        this.tvKidNumJian = findRequiredView5;
        findRequiredView5.setOnClickListener(new JoinClickListenerFive(this, joinExerciseActivity));
        View findRequiredView6 = Utils.findRequiredView(view, R.id.tv_room_jia, "field 'tvRoomJia' and method 'onViewClicked'");
        joinExerciseActivity.tvRoomJia = Utils.castView(findRequiredView6, R.id.tv_room_jia, "field 'tvRoomJia'", ImageView.class);
        this.tvRoomJia = findRequiredView6;
        findRequiredView6.setOnClickListener(new JoinClickListenerSix(this, joinExerciseActivity));
        View findRequiredView7 = Utils.findRequiredView(view, R.id.tv_room_jian, "field 'tvRoomJian' and method 'onViewClicked'");
        joinExerciseActivity.tvRoomJian = Utils.castView(findRequiredView7, R.id.tv_room_jian, "field 'tvRoomJian'", ImageView.class);
        this.tvRoomJian = findRequiredView7;
        findRequiredView7.setOnClickListener(new JoinClickListenerSeven(this, joinExerciseActivity));
        View findRequiredView8 = Utils.findRequiredView(view, R.id.tv_kid_room_jia, "field 'tvKidRoomJia' and method 'onViewClicked'");
        joinExerciseActivity.tvKidRoomJia = Utils.castView(findRequiredView8, R.id.tv_kid_room_jia, "field 'tvKidRoomJia'", ImageView.class);
        this.tvKidRoomJia = findRequiredView8;
        findRequiredView8.setOnClickListener(new JoinClickListenerEight(this, joinExerciseActivity));
        View findRequiredView9 = Utils.findRequiredView(view, R.id.tv_kid_room_jian, "field 'tvKidRoomJian' and method 'onViewClicked'");
        joinExerciseActivity.tvKidRoomJian = Utils.castView(findRequiredView9, R.id.tv_kid_room_jian, "field 'tvKidRoomJian'", ImageView.class);
        this.tvKidRoomJian = findRequiredView9;
        findRequiredView9.setOnClickListener(new JoinClickListenerNine(this, joinExerciseActivity));
        joinExerciseActivity.tvRemarks = Utils.findRequiredViewAsType(view, R.id.tv_remarks, "field 'tvRemarks'", EditText.class);
        View findRequiredView10 = Utils.findRequiredView(view, R.id.tv_suggest, "field 'tvSuggest' and method 'onViewClicked'");
        joinExerciseActivity.tvSuggest = Utils.castView(findRequiredView10, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
        this.tvSuggest = findRequiredView10;
        findRequiredView10.setOnClickListener(new JoinExerciseClickListenerFirst(this, joinExerciseActivity));
        View findRequiredView11 = Utils.findRequiredView(view, R.id.tv_suggest_selector, "field 'tvSuggestSelector' and method 'onViewClicked'");
        joinExerciseActivity.tvSuggestSelector = Utils.castView(findRequiredView11, R.id.tv_suggest_selector, "field 'tvSuggestSelector'", TextView.class);
        this.tvSuggestSelector = findRequiredView11;
        findRequiredView11.setOnClickListener(new JoinExerciseClickListenerSecond(this, joinExerciseActivity));
        View findRequiredView12 = Utils.findRequiredView(view, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        joinExerciseActivity.tvSubmit = Utils.castView(findRequiredView12, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.tvSubmit = findRequiredView12;
        findRequiredView12.setOnClickListener(new JoinExerciseClickListenerThird(this, joinExerciseActivity));
        // The car-type text view only gets a field; taps are caught by the surrounding row bound
        // next.
        joinExerciseActivity.tvSelectCarType = Utils.findRequiredViewAsType(view, R.id.tv_select_car_type, "field 'tvSelectCarType'", TextView.class);
        View findRequiredView13 = Utils.findRequiredView(view, R.id.ll_select_car_type, "field 'llSelcetCarType' and method 'onViewClicked'");
        joinExerciseActivity.llSelcetCarType = Utils.castView(findRequiredView13, R.id.ll_select_car_type, "field 'llSelcetCarType'", LinearLayout.class);
        // Stored in tvSelectCarType so that unbind's tvSelectCarType lines detach the row's
        // listener.
        this.tvSelectCarType = findRequiredView13;
        findRequiredView13.setOnClickListener(new JoinClickListenerOne(this, joinExerciseActivity));
        // Last required lookup; a missing rl_room id aborts construction after all earlier
        // listeners have already been attached.
        joinExerciseActivity.rlRoom = Utils.findRequiredViewAsType(view, R.id.rl_room, "field 'rlRoom'", RelativeLayout.class);
    }
}
