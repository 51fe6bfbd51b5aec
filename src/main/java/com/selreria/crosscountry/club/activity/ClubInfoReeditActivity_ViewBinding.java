/*
 * Attaches the views of the club info re-edit screen to fields of a ClubInfoReeditActivity and
 * gives each clickable one a click listener, then undoes that in unbind. The constructor finds
 * each view by id under a root view, casts it to the field's type and stores it on the activity.
 * The clickable views are also kept in this object's own fields, so unbind can remove their
 * listeners after the activity's fields are nulled. unbind may run only once per binding; a second
 * call throws. Each listener is built with both this binding and the activity.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.club.listener.ClubInfoReeditClickListenerFour;
import app.club.listener.ClubInfoReeditClickListenerOne;
import app.club.listener.ClubInfoReeditClickListenerFive;
import app.club.listener.ClubInfoReeditClickListenerSeven;
import app.club.listener.ClubInfoReeditClickListenerTwo;
import app.club.listener.ClubInfoReeditClickListenerThree;
import app.club.listener.ClubInfoReeditClickListenerSix;
import app.club.listener.InfoReeditClickListener;
import app.club.listener.InfoReeditSecondClickListener;

public class ClubInfoReeditActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value is how unbind detects that
     * it has already run.
     */
    public ClubInfoReeditActivity target;
    /**
     * These view fields duplicate the activity's clickable views so unbind can still reach them to
     * clear listeners after it has nulled the activity's own fields.
     */
    public View viewIvClubChangeCover;
    public View viewIvClubLogo;
    public View viewTvClubName;
    public View viewIvClubVarification;
    public View viewSwitchClubMsgDiaturb;
    public View viewTvCategory;
    public View viewTvClubCity;
    public View viewTvClubAddress;
    public View viewTvClubIntroduce;
    public View viewTvClubVarificationQuestion;
    public View viewIvBack;
    public View viewTvChangeLogo;
    public View viewFlPreview;

    @UiThread
    public ClubInfoReeditActivity_ViewBinding(ClubInfoReeditActivity target) {
        // Uses the window's decor view as the search root, so every id below must already be in
        // the activity's content by the time this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubInfoReeditActivity_ViewBinding(ClubInfoReeditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is missing, using the
        // description string in the message; castView throws the same way when the view is not of
        // the requested class.
        view = Utils.findRequiredView(source, R.id.iv_club_change_cover, "field 'ivClubChangeCover' and method 'onViewClicked'");
        target.ivClubChangeCover = Utils.castView(view, R.id.iv_club_change_cover, "field 'ivClubChangeCover'", TextView.class);
        viewIvClubChangeCover = view;
        // The cover view gets a ClubInfoReeditClickListenerFive, the same listener class later
        // attached to the address view.
        view.setOnClickListener(new ClubInfoReeditClickListenerFive(this, target));
        // Views bound with findRequiredViewAsType get no listener and no field here, so unbind
        // only nulls them on the activity.
        target.tvCoverProgress = Utils.findRequiredViewAsType(source, R.id.tv_cover_progress, "field 'tvCoverProgress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_club_logo, "field 'ivClubLogo' and method 'onViewClicked'");
        target.ivClubLogo = Utils.castView(view, R.id.iv_club_logo, "field 'ivClubLogo'", HeadImageView.class);
        viewIvClubLogo = view;
        // The logo image gets its own listener class here; the separate change-logo text view
        // below gets ClubInfoReeditClickListenerThree.
        view.setOnClickListener(new ClubInfoReeditClickListenerSix(this, target));
        view = Utils.findRequiredView(source, R.id.tv_club_name, "field 'tvClubName' and method 'onViewClicked'");
        target.tvClubName = Utils.castView(view, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
        viewTvClubName = view;
        view.setOnClickListener(new ClubInfoReeditClickListenerSeven(this, target));
        view = Utils.findRequiredView(source, R.id.iv_club_varification, "field 'ivClubVarification' and method 'onViewClicked'");
        target.ivClubVarification = Utils.castView(view, R.id.iv_club_varification, "field 'ivClubVarification'", ImageView.class);
        viewIvClubVarification = view;
        // The verification and do-not-disturb views use the InfoReedit listener classes, not the
        // numbered ClubInfoReedit ones.
        view.setOnClickListener(new InfoReeditClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.switch_club_msg_diaturb, "field 'switchClubMsgDiaturb' and method 'onViewClicked'");
        target.switchClubMsgDiaturb = Utils.castView(view, R.id.switch_club_msg_diaturb, "field 'switchClubMsgDiaturb'", SwitchCompat.class);
        viewSwitchClubMsgDiaturb = view;
        // The switch's click listener is attached like the other clickable views, and unbind
        // removes it the same way.
        view.setOnClickListener(new InfoReeditSecondClickListener(this, target));
        target.flClubCover = Utils.findRequiredViewAsType(source, R.id.fl_club_cover, "field 'flClubCover'", FrameLayout.class);
        target.clubCover = Utils.findRequiredViewAsType(source, R.id.club_cover, "field 'clubCover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
        target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
        viewTvCategory = view;
        // ClubInfoReeditClickListenerFour is attached here and again to the preview frame at the
        // end.
        view.setOnClickListener(new ClubInfoReeditClickListenerFour(this, target));
        target.flClubMsgDisturb = Utils.findRequiredViewAsType(source, R.id.fl_club_msg_diaturb, "field 'flClubMsgDisturb'", FrameLayout.class);
        target.tvClubTime = Utils.findRequiredViewAsType(source, R.id.tv_club_time, "field 'tvClubTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_club_city, "field 'tvClubCity' and method 'onViewClicked'");
        target.tvClubCity = Utils.castView(view, R.id.tv_club_city, "field 'tvClubCity'", TextView.class);
        viewTvClubCity = view;
        // ClubInfoReeditClickListenerOne is shared with the verification question view further
        // down.
        view.setOnClickListener(new ClubInfoReeditClickListenerOne(this, target));
        view = Utils.findRequiredView(source, R.id.tv_club_address, "field 'tvClubAddress' and method 'onViewClicked'");
        target.tvClubAddress = Utils.castView(view, R.id.tv_club_address, "field 'tvClubAddress'", TextView.class);
        viewTvClubAddress = view;
        view.setOnClickListener(new ClubInfoReeditClickListenerFive(this, target));
        view = Utils.findRequiredView(source, R.id.tv_club_introduce, "field 'tvClubIntroduce' and method 'onViewClicked'");
        target.tvClubIntroduce = Utils.castView(view, R.id.tv_club_introduce, "field 'tvClubIntroduce'", TextView.class);
        viewTvClubIntroduce = view;
        // ClubInfoReeditClickListenerSeven is shared with the club name view above.
        view.setOnClickListener(new ClubInfoReeditClickListenerSeven(this, target));
        view = Utils.findRequiredView(source, R.id.tv_club_varification_question, "field 'tvClubVarificationQuestion' and method 'onViewClicked'");
        target.tvClubVarificationQuestion = Utils.castView(view, R.id.tv_club_varification_question, "field 'tvClubVarificationQuestion'", TextView.class);
        viewTvClubVarificationQuestion = view;
        view.setOnClickListener(new ClubInfoReeditClickListenerOne(this, target));
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The back icon is the only view bound to ClubInfoReeditClickListenerTwo.
        view.setOnClickListener(new ClubInfoReeditClickListenerTwo(this, target));
        target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_logo, "field 'tvChangeLogo' and method 'onViewClicked'");
        target.tvChangeLogo = Utils.castView(view, R.id.tv_change_logo, "field 'tvChangeLogo'", TextView.class);
        viewTvChangeLogo = view;
        view.setOnClickListener(new ClubInfoReeditClickListenerThree(this, target));
        view = Utils.findRequiredView(source, R.id.fl_preview, "field 'flPreview' and method 'onViewClicked'");
        target.flPreview = Utils.castView(view, R.id.fl_preview, "field 'flPreview'", FrameLayout.class);
        viewFlPreview = view;
        view.setOnClickListener(new ClubInfoReeditClickListenerFour(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and nulled before the work below, so any later call sees
        // null and throws instead of clearing twice.
        ClubInfoReeditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field drops the activity's references to views after unbind.
        target.ivClubChangeCover = null;
        target.tvCoverProgress = null;
        target.ivClubLogo = null;
        target.tvClubName = null;
        target.ivClubVarification = null;
        target.switchClubMsgDiaturb = null;
        target.flClubCover = null;
        target.clubCover = null;
        target.tvCategory = null;
        target.flClubMsgDisturb = null;
        target.tvClubTime = null;
        target.tvClubCity = null;
        target.tvClubAddress = null;
        target.tvClubIntroduce = null;
        target.tvClubVarificationQuestion = null;
        target.ivBack = null;
        target.ivPreview = null;
        target.tvChangeLogo = null;
        target.flPreview = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listeners that reference this binding and the activity.
        viewIvClubChangeCover.setOnClickListener(null);
        viewIvClubChangeCover = null;
        viewIvClubLogo.setOnClickListener(null);
        viewIvClubLogo = null;
        viewTvClubName.setOnClickListener(null);
        viewTvClubName = null;
        viewIvClubVarification.setOnClickListener(null);
        viewIvClubVarification = null;
        viewSwitchClubMsgDiaturb.setOnClickListener(null);
        viewSwitchClubMsgDiaturb = null;
        viewTvCategory.setOnClickListener(null);
        viewTvCategory = null;
        viewTvClubCity.setOnClickListener(null);
        viewTvClubCity = null;
        viewTvClubAddress.setOnClickListener(null);
        viewTvClubAddress = null;
        viewTvClubIntroduce.setOnClickListener(null);
        viewTvClubIntroduce = null;
        viewTvClubVarificationQuestion.setOnClickListener(null);
        viewTvClubVarificationQuestion = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvChangeLogo.setOnClickListener(null);
        viewTvChangeLogo = null;
        viewFlPreview.setOnClickListener(null);
        viewFlPreview = null;
    }
}
