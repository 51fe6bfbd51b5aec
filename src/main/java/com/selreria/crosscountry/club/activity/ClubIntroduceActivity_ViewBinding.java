/*
 * Attaches the views of the club introduction screen to a ClubIntroduceActivity and wires the
 * clicks on the introduction text and the exit button. The constructor looks up each id under a
 * root view and stores the result on the activity; the two clickable views are also kept here so
 * unbind can remove their listeners. unbind nulls everything and throws if it runs a second time.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.club.listener.ClubIntroduceClickListener;
import app.club.listener.ClubIntroduceClickListener2;

public class ClubIntroduceActivity_ViewBinding implements Unbinder {
    public ClubIntroduceActivity target;
    public View viewTvClubIntroduce;
    public View viewBtnExit;

    @UiThread
    public ClubIntroduceActivity_ViewBinding(ClubIntroduceActivity target) {
        // The decor view is the search root, so the content layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubIntroduceActivity_ViewBinding(ClubIntroduceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type; the field description goes into the message.
        target.tvClubCity = Utils.findRequiredViewAsType(source, R.id.tv_club_city, "field 'tvClubCity'", TextView.class);
        target.tvClubTime = Utils.findRequiredViewAsType(source, R.id.tv_club_time, "field 'tvClubTime'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvClubAddress = Utils.findRequiredViewAsType(source, R.id.tv_club_address, "field 'tvClubAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_club_introduce, "field 'tvClubIntroduce' and method 'onViewClicked'");
        target.tvClubIntroduce = Utils.castView(view, R.id.tv_club_introduce, "field 'tvClubIntroduce'", TextView.class);
        viewTvClubIntroduce = view;
        // Each clickable view gets its own listener class built with this binding and the
        // activity.
        view.setOnClickListener(new ClubIntroduceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
        target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
        viewBtnExit = view;
        view.setOnClickListener(new ClubIntroduceClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubIntroduceActivity target = this.target;
        // A null target means unbind already ran; the target is nulled next so a repeat call lands
        // here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvClubCity = null;
        target.tvClubTime = null;
        target.tvCategory = null;
        target.tvClubAddress = null;
        target.tvClubIntroduce = null;
        target.btnExit = null;

        // Listeners are cleared before the references are dropped so the views stop pointing at
        // this binding and the activity.
        viewTvClubIntroduce.setOnClickListener(null);
        viewTvClubIntroduce = null;
        viewBtnExit.setOnClickListener(null);
        viewBtnExit = null;
    }
}
