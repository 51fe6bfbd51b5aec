/*
 * Connects ExerciseCreateNewActivity's views to its fields with ButterKnife and attaches click
 * listeners and text watchers for the cover, counts, talkback, car number, club and detail
 * controls. The constructor finds each view by id, casts it when it backs a field, and keeps
 * listener-bearing views and their watchers in this object so unbind can detach them exactly.
 * unbind first nulls the target's view fields, then removes each listener or watcher before
 * dropping its reference. A null activity reference marks the binding as released, so a second
 * unbind throws.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.StarView;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ExerciseCreateNewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; cleared first in unbind and used as the guard against a repeated
     * unbind.
     */
    private ExerciseCreateNewActivity activity;
    /**
     * Raw views and watchers below exist only for unbind. Each watcher must be the same instance
     * that was added so removeTextChangedListener can find it.
     */
    private View activityNameView;
    private TextWatcher activityNameWatcher;
    private View coverSelectView;
    private View coverDeleteView;
    private View coverProgressView;
    private View userNumView;
    private TextWatcher userNumWatcher;

    private View freeView;
    private View talkBackView;
    private TextWatcher talkBackWatcher;

    private View carNumView;
    private TextWatcher carNumWatcher;

    private View infoView;
    private View doneView;
    private View clubLayoutView;
    private View exerciseDetailView;

    @UiThread
    public ExerciseCreateNewActivity_ViewBinding(ExerciseCreateNewActivity target) {
        // The decor view is the lookup root, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseCreateNewActivity_ViewBinding(ExerciseCreateNewActivity target, View source) {
        this.activity = target;
        View view;

        // findRequiredView fails with an error naming this field and handler if the id is missing.
        view = Utils.findRequiredView(source, R.id.activity_name, "field 'activityName' and method 'activityNameEdit'");
        // castView checks the found view against AppCompatEditText before it is stored on the
        // target.
        target.activityName = Utils.castView(view, R.id.activity_name, "field 'activityName'", AppCompatEditText.class);
        activityNameView = view;
        // The watcher is stored before it is attached, so unbind can remove this exact instance.
        activityNameWatcher = new NewActivityNameWatcher(this, target);
        ((TextView) view).addTextChangedListener(activityNameWatcher);
        // Views that need only a field use findRequiredViewAsType and keep no raw reference here.
        target.activityClub = Utils.findRequiredViewAsType(source, R.id.tv_activity_club, "field 'activityClub'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_cover, "field 'llDefaultCover' and method 'onClick'");
        target.llDefaultCover = Utils.castView(view, R.id.ll_select_cover, "field 'llDefaultCover'", LinearLayout.class);
        coverSelectView = view;
        view.setOnClickListener(new NewSelectCoverClick(this, target));
        target.llCover = Utils.findRequiredViewAsType(source, R.id.rl_exercise_cover_view, "field 'llCover'", RelativeLayout.class);
        target.coverImage = Utils.findRequiredViewAsType(source, R.id.iv_exercise_cover, "field 'coverImage'", AppCompatImageView.class);
        // The delete icon is both a field on the target and a click target, so it is cast and also
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_exercise_cover_delete_icon, "field 'refreshCover' and method 'onClick'");
        target.refreshCover = Utils.castView(view, R.id.iv_exercise_cover_delete_icon, "field 'refreshCover'", ImageView.class);
        coverDeleteView = view;
        view.setOnClickListener(new NewCoverDeleteClick(this, target));
        // The progress text is clickable as well as updated through its field.
        view = Utils.findRequiredView(source, R.id.tv_exercise_cover_progress, "field 'coverProgress' and method 'onClick'");
        target.coverProgress = Utils.castView(view, R.id.tv_exercise_cover_progress, "field 'coverProgress'", TextView.class);
        coverProgressView = view;
        view.setOnClickListener(new NewCoverProgressClick(this, target));
        target.exerciseInfoImage = Utils.findRequiredViewAsType(source, R.id.icon_activity_detail, "field 'exerciseInfoImage'", ImageView.class);
        // Changes to the user count reach the activity through NewUserNumWatcher for as long as
        // the binding lasts.
        view = Utils.findRequiredView(source, R.id.activity_user_num, "field 'exerciseUserNum' and method 'etAddUserNumTextChange'");
        target.exerciseUserNum = Utils.castView(view, R.id.activity_user_num, "field 'exerciseUserNum'", AppCompatEditText.class);
        userNumView = view;
        userNumWatcher = new NewUserNumWatcher(this, target);
        ((TextView) view).addTextChangedListener(userNumWatcher);

        view = Utils.findRequiredView(source, R.id.activity_free, "field 'exerciseFree' and method 'onClick'");
        target.exerciseFree = Utils.castView(view, R.id.activity_free, "field 'exerciseFree'", TextView.class);
        freeView = view;
        view.setOnClickListener(new NewFreeClick(this, target));
        // The three StarView fields are lookup-only and get no listener here.
        target.diffView = Utils.findRequiredViewAsType(source, R.id.diff_star, "field 'diffView'", StarView.class);
        target.sceneryView = Utils.findRequiredViewAsType(source, R.id.scenery_star, "field 'sceneryView'", StarView.class);
        target.driveView = Utils.findRequiredViewAsType(source, R.id.drive_star, "field 'driveView'", StarView.class);
        view = Utils.findRequiredView(source, R.id.activity_talkback, "field 'exerciseTalkBack' and method 'etTalkBackTextChange'");
        target.exerciseTalkBack = Utils.castView(view, R.id.activity_talkback, "field 'exerciseTalkBack'", AppCompatEditText.class);
        talkBackView = view;
        talkBackWatcher = new NewTalkBackWatcher(this, target);
        ((TextView) view).addTextChangedListener(talkBackWatcher);

        // Same pattern as talkback: stored field, kept raw view and a watcher that unbind removes.
        view = Utils.findRequiredView(source, R.id.activity_car_num, "field 'exerciseCarNum' and method 'etCarNumTextChange'");
        target.exerciseCarNum = Utils.castView(view, R.id.activity_car_num, "field 'exerciseCarNum'", AppCompatEditText.class);
        carNumView = view;
        carNumWatcher = new NewCarNumWatcher(this, target);
        ((TextView) view).addTextChangedListener(carNumWatcher);

        target.equipGrid = Utils.findRequiredViewAsType(source, R.id.equip_grid, "field 'equipGrid'", TagFlowLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.activity_detail_content, "field 'tvContent'", TextView.class);
        target.imageContent = Utils.findRequiredViewAsType(source, R.id.icon_activity_content, "field 'imageContent'", ImageView.class);
        target.detailImageList = Utils.findRequiredViewAsType(source, R.id.activity_detail_image_list, "field 'detailImageList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_activity_club, "field 'mClubLayout' and method 'onClick'");
        target.mClubLayout = Utils.castView(view, R.id.ll_activity_club, "field 'mClubLayout'", LinearLayout.class);
        clubLayoutView = view;
        view.setOnClickListener(new NewClubClick(this, target));
        // activity_info_view, btn_done and ll_exercise_detail get click listeners but no field on
        // the target, so only their raw views are kept.
        view = Utils.findRequiredView(source, R.id.activity_info_view, "method 'onClick'");
        infoView = view;
        view.setOnClickListener(new NewInfoViewClick(this, target));
        view = Utils.findRequiredView(source, R.id.btn_done, "method 'onClick'");
        doneView = view;
        view.setOnClickListener(new NewDoneClick(this, target));
        view = Utils.findRequiredView(source, R.id.ll_exercise_detail, "method 'onClick'");
        exerciseDetailView = view;
        view.setOnClickListener(new NewExerciseDetailClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding a second time finds null here and throws.
        ExerciseCreateNewActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining steps, so the binding counts as released from here on.
        activity = null;

        // Nulling these fields stops the activity from holding the views after unbinding.
        target.activityName = null;
        target.activityClub = null;
        target.llDefaultCover = null;
        target.llCover = null;
        target.coverImage = null;
        target.refreshCover = null;
        target.coverProgress = null;
        target.exerciseInfoImage = null;
        target.exerciseUserNum = null;

        target.exerciseFree = null;
        target.diffView = null;
        target.sceneryView = null;
        target.driveView = null;
        target.exerciseTalkBack = null;
        target.exerciseCarNum = null;
        target.equipGrid = null;
        target.tvContent = null;
        target.imageContent = null;
        target.detailImageList = null;
        target.mClubLayout = null;

        ((TextView) activityNameView).removeTextChangedListener(activityNameWatcher);
        // The watcher was removed using the stored instance, so only now can it be dropped.
        activityNameWatcher = null;
        activityNameView = null;
        // The click listener is removed before the reference is nulled, because each handler holds
        // the target activity.
        coverSelectView.setOnClickListener(null);
        coverSelectView = null;
        coverDeleteView.setOnClickListener(null);
        coverDeleteView = null;
        coverProgressView.setOnClickListener(null);
        coverProgressView = null;
        ((TextView) userNumView).removeTextChangedListener(userNumWatcher);
        userNumWatcher = null;
        userNumView = null;

        freeView.setOnClickListener(null);
        freeView = null;
        ((TextView) talkBackView).removeTextChangedListener(talkBackWatcher);
        talkBackWatcher = null;
        talkBackView = null;
        ((TextView) carNumView).removeTextChangedListener(carNumWatcher);
        carNumWatcher = null;
        carNumView = null;
        clubLayoutView.setOnClickListener(null);
        clubLayoutView = null;
        infoView.setOnClickListener(null);
        infoView = null;
        doneView.setOnClickListener(null);
        doneView = null;
        exerciseDetailView.setOnClickListener(null);
        // After this, every view and watcher kept by this binding has been detached and released.
        exerciseDetailView = null;
    }
}
