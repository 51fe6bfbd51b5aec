/*
 * Shows the payment password screen with its toolbar and layout. Through @OnClick, onViewClicked
 * declares the forget-password and modify-password views it handles, and
 * PayPasswordActivity_ViewBinding attaches listeners to those two views.
 */
package com.selreria.crosscountry.wallet;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;

public class PayPasswordActivity extends MVPBaseActivity<BasePresenter> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("支付服务密码"));

    }

    @Override
    public int getContentID() {
        return R.layout.activity_pay_password;
    }


    @OnClick({R.id.tv_pay_forget_password, R.id.tv_pay_modify_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_forget_password:
                break;
            case R.id.tv_pay_modify_password:
                break;
        }
    }
}
