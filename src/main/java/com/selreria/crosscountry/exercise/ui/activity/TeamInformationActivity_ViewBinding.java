/*
 * Binds TeamInformationActivity's views with ButterKnife. The constructor finds each required view
 * in the source tree and stores it in the activity's matching field. For the six clickable views
 * it also attaches a listener and keeps a reference to the view. unbind nulls the activity's
 * fields, detaches and drops those kept views, and may run only once per binding.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.exercise.listener.TeamInfoClickA;
import app.exercise.listener.TeamInfoClickC;
import app.exercise.listener.TeamInfoClickB;
import app.exercise.listener.TeamInfoClickD;
import app.exercise.listener.TeamInfoClickE;
import app.exercise.listener.TeamInformationClickListener;

public class TeamInformationActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity being bound; unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    public TeamInformationActivity target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    public View viewTeamCreater;

    public View viewTeamMember;

    public View viewTeamDescribe;

    public View viewTeamNotify;

    public View viewTeamSend;

    public View viewExerciseCost;

    /**
     * Binds against the activity's window decor view, so the content layout must already be in
     * place.
     */
    @UiThread
    public TeamInformationActivity_ViewBinding(TeamInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamInformationActivity_ViewBinding(final TeamInformationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the ID is missing or has the wrong type, and its
        // message names the field.
        target.uiEmptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'uiEmptyView'", UIEmptyView.class);
        target.ivTeamHead = Utils.findRequiredViewAsType(source, R.id.iv_team_information_head, "field 'ivTeamHead'", HeadImageView.class);
        target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_information_name, "field 'tvTeamName'", TextView.class);
        target.tvTeamId = Utils.findRequiredViewAsType(source, R.id.tv_team_information_id, "field 'tvTeamId'", TextView.class);
        // A view that is both a field and a click target is found once, cast into its field, kept,
        // and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_team_creater, "field 'tvTeamCreater' and method 'onViewClicked'");
        target.tvTeamCreater = Utils.castView(view, R.id.tv_team_creater, "field 'tvTeamCreater'", TextView.class);
        viewTeamCreater = view;
        // Each listener receives both this binding and the target activity.
        view.setOnClickListener(new TeamInfoClickA(this, target));
        view = Utils.findRequiredView(source, R.id.tv_team_member, "field 'tvTeamMember' and method 'onViewClicked'");
        target.tvTeamMember = Utils.castView(view, R.id.tv_team_member, "field 'tvTeamMember'", TextView.class);
        viewTeamMember = view;
        view.setOnClickListener(new TeamInfoClickC(this, target));
        view = Utils.findRequiredView(source, R.id.tv_team_describe, "field 'tvTeamDescribe' and method 'onViewClicked'");
        target.tvTeamDescribe = Utils.castView(view, R.id.tv_team_describe, "field 'tvTeamDescribe'", TextView.class);
        viewTeamDescribe = view;
        view.setOnClickListener(new TeamInfoClickB(this, target));
        view = Utils.findRequiredView(source, R.id.switch_team_notify, "field 'switchTeamNotify' and method 'onViewClicked'");
        target.switchTeamNotify = Utils.castView(view, R.id.switch_team_notify, "field 'switchTeamNotify'", SwitchCompat.class);
        viewTeamNotify = view;
        view.setOnClickListener(new TeamInfoClickD(this, target));
        view = Utils.findRequiredView(source, R.id.tv_team_send, "field 'tvTeamSend' and method 'onViewClicked'");
        target.tvTeamSend = Utils.castView(view, R.id.tv_team_send, "field 'tvTeamSend'", TextView.class);
        viewTeamSend = view;
        view.setOnClickListener(new TeamInfoClickE(this, target));
        // The cost row is bound as a LinearLayout, not a TextView.
        view = Utils.findRequiredView(source, R.id.ll_exercise_cost, "field 'llCost' and method 'onViewClicked'");
        target.llCost = Utils.castView(view, R.id.ll_exercise_cost, "field 'llCost'", LinearLayout.class);
        viewExerciseCost = view;
        view.setOnClickListener(new TeamInformationClickListener(this, target));
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        TeamInformationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that a repeat call fails at the check above.
        this.target = null;

        // Nulling the fields stops the activity from holding on to its views after unbinding.
        target.uiEmptyView = null;
        target.ivTeamHead = null;
        target.tvTeamName = null;
        target.tvTeamId = null;
        target.tvTeamCreater = null;
        target.tvTeamMember = null;
        target.tvTeamDescribe = null;
        target.switchTeamNotify = null;
        target.tvTeamSend = null;
        target.llCost = null;

        // Listeners are removed before the kept views are dropped, so the views no longer point
        // back to this binding.
        viewTeamCreater.setOnClickListener(null);
        viewTeamCreater = null;
        viewTeamMember.setOnClickListener(null);
        viewTeamMember = null;
        viewTeamDescribe.setOnClickListener(null);
        viewTeamDescribe = null;
        viewTeamNotify.setOnClickListener(null);
        viewTeamNotify = null;
        viewTeamSend.setOnClickListener(null);
        viewTeamSend = null;
        viewExerciseCost.setOnClickListener(null);
        viewExerciseCost = null;
    }
}
