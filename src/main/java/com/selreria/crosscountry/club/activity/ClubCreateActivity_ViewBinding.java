/*
 * Connects the layout to ClubCreateActivity. It looks up each required view and stores it in the
 * activity's fields. It then attaches text watchers to the three text inputs and click listeners
 * to the image, the submit label and three row containers, building each listener with this
 * binding and the activity. The binding keeps its own references to those views and watchers, so
 * unbind can detach exactly what was attached and clear the activity's fields. Build it once per
 * view tree and unbind it once, because a second unbind throws.
 */
package com.selreria.crosscountry.club.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.club.listener.ClubNameTextWatcher;
import app.club.listener.ClubCreateAddressWatcher;
import app.club.listener.ClubCreateIntroWatcher;
import app.club.listener.ClubCreateClickListener;
import app.club.listener.ClubCreateClickListenerC;
import app.club.listener.ClubCreateClickListenerD;
import app.club.listener.ClubCreateClickListenerB;
import app.club.listener.CreateClubClickListener;

public class ClubCreateActivity_ViewBinding implements Unbinder {

    public ClubCreateActivity target;

    public View nameView;//名称
    public TextWatcher nameWatcher;
    public View addressView;//地址
    public TextWatcher addressWatcher;
    public View introView;//简介
    public TextWatcher introWatcher;
    public View uploadView;

    public View rightView;
    public View timeView;
    public View areaView;
    public View garageView;

    @UiThread
    public ClubCreateActivity_ViewBinding(ClubCreateActivity activity) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ClubCreateActivity_ViewBinding(ClubCreateActivity target, View source) {
        this.target = target;

        View view;
        // BindView
        target.etClubName = Utils.castView(view = Utils.findRequiredView(source, R.id.et_club_name, "field 'etClubName' and method 'onTextChange'"), R.id.et_club_name, "field 'etClubName'", EditText.class);
        // Kept so unbind can remove this same watcher from this same view.
        nameView = view;
        nameWatcher = new ClubNameTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(nameWatcher);
        target.tvClubNameNum = Utils.findRequiredViewAsType(source, R.id.tv_club_name_num, "field 'tvClubNameNum'", TextView.class);
        target.tvClubArea = Utils.findRequiredViewAsType(source, R.id.tv_club_area, "field 'tvClubArea'", TextView.class);
        target.tvClubTime = Utils.findRequiredViewAsType(source, R.id.tv_club_time, "field 'tvClubTime'", TextView.class);
        target.tvClubGarage = Utils.findRequiredViewAsType(source, R.id.tv_club_garage, "field 'tvClubGarage'", TextView.class);

        target.etClubAddress = Utils.castView(view = Utils.findRequiredView(source, R.id.et_club_address, "field 'etClubAddress' and method 'onAddressTextChange'"), R.id.et_club_address, "field 'etClubAddress'", EditText.class);
        addressView = view;
        addressWatcher = new ClubCreateAddressWatcher(this, target);
        ((TextView) view).addTextChangedListener(addressWatcher);
        target.tvClubAddressNum = Utils.findRequiredViewAsType(source, R.id.tv_address_num, "field 'tvClubAddressNum'", TextView.class);
        target.etClubIntroduct = Utils.castView(view = Utils.findRequiredView(source, R.id.et_club_introduct, "field 'etClubIntroduct' and method 'onIntroductTextChange'"), R.id.et_club_introduct, "field 'etClubIntroduct'", EditText.class);
        introView = view;
        introWatcher = new ClubCreateIntroWatcher(this, target);
        ((TextView) view).addTextChangedListener(introWatcher);
        target.tvClubIntroductNum = Utils.findRequiredViewAsType(source, R.id.tv_introduct_num, "field 'tvClubIntroductNum'", TextView.class);
        target.ivUploadImg = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_upload_img, "field 'ivUploadImg' and method 'onViewClicked'"), R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
        uploadView = view;
        view.setOnClickListener(new ClubCreateClickListener(this, target));

        // The submit label is both a field and a click target, and its selected state decides
        // whether submission runs.
        target.tvRight = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_action_bar_right, "field 'tvRight' and method 'onViewClicked'"), R.id.tv_action_bar_right, "field 'tvRight'", TextView.class);
        rightView = view;
        view.setOnClickListener(new ClubCreateClickListenerC(this, target));

        // onClick
        timeView = Utils.findRequiredView(source, R.id.ll_club_time, "method 'onViewClicked'");
        timeView.setOnClickListener(new ClubCreateClickListenerD(this, target));
        areaView = Utils.findRequiredView(source, R.id.ll_club_area, "method 'onViewClicked'");
        areaView.setOnClickListener(new ClubCreateClickListenerB(this, target));

        garageView = Utils.findRequiredView(source, R.id.ll_club_garage, "method 'onViewClicked'");
        garageView.setOnClickListener(new CreateClubClickListener(this, target));

    }

    @CallSuper
    @Override
    public void unbind() {

        ClubCreateActivity care = target;
        // target also serves as the bound flag: null means unbind has already run.
        if (care == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated call fails at the check above.
        target = null;
        // BindView
        care.etClubName = null;
        care.tvClubNameNum = null;
        care.tvClubArea = null;
        care.tvClubTime = null;
        care.tvClubGarage = null;
        care.etClubAddress = null;
        care.tvClubAddressNum = null;
        care.etClubIntroduct = null;
        care.tvClubIntroductNum = null;
        care.ivUploadImg = null;
        care.tvRight = null;

        ((TextView) nameView).removeTextChangedListener(nameWatcher);
        nameWatcher = null;
        nameView = null;
        ((TextView) addressView).removeTextChangedListener(addressWatcher);
        addressWatcher = null;
        addressView = null;
        ((TextView) introView).removeTextChangedListener(introWatcher);
        introWatcher = null;
        introView = null;

        // onClick
        uploadView.setOnClickListener(null);
        uploadView = null;
        rightView.setOnClickListener(null);
        rightView = null;

        timeView.setOnClickListener(null);
        timeView = null;
        areaView.setOnClickListener(null);
        areaView = null;
        garageView.setOnClickListener(null);
        garageView = null;
    }
}
