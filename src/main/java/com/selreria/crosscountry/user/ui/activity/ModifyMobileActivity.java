/*
 * Changes the account's mobile number in two steps: first a captcha is requested for the new
 * number, then the captcha and password are submitted. ModifyMobilePresenter does the work and
 * answers through three callbacks. showText displays the masked current number, setTextResult
 * starts a countdown once a captcha is sent, and setPhoneResult returns the new number to the
 * caller and finishes. To receive that number, the caller must launch the screen through start,
 * which uses startActivityForResult.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.user.presenter.ModifyMobilePresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.comment.PhoneNumberMasker;
import app.comment.StatisticsTracker;
import app.listeners.CaptchaCountdownSubscriber;
import app.util.AppUtils;
import user.view.TextResultView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class ModifyMobileActivity extends MVPBaseActivity<ModifyMobilePresenter> implements TextResultView {

    @BindView(R.id.tv_modify_mobile_current_mobile) public TextView tvCurrentMobile;
    @BindView(R.id.et_modify_mobile_new_mobile) public AppCompatEditText etNewMobile;
    @BindView(R.id.et_modify_mobile_captcha) public AppCompatEditText etCaptcha;
    @BindView(R.id.tv_modify_mobile_get_captcha) public TextView tvGetCaptcha;
    @BindView(R.id.et_modify_mobile_password) public AppCompatEditText etPassword;

    /**
     * The old number travels under "user_mobile" and the presenter's init receives the whole
     * intent; the result comes back under requestCode with the new number under
     * "INTENT_KEY_MOBILE".
     */
    public static void start(Activity activity , String oldMobile , int requestCode){
        Intent intent = new Intent(activity,ModifyMobileActivity.class);
        intent.putExtra("user_mobile",oldMobile);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_modify_mobile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("更换手机号"));
        mPresenter.init(getIntent());
    }

    private void startCountdown() {
        //验证码点击后延时开启
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .takeUntil(waitSecond -> waitSecond > 60L)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Tick 0 arrives immediately: focus moves to the captcha field and the
                    // get-captcha view stops taking clicks, so it cannot be pressed again
                    // mid-countdown. Nothing in this class turns clicks back on.
                    if (aLong == 0L) {
                        etCaptcha.requestFocus();
                        tvGetCaptcha.setFocusable(false);
                        tvGetCaptcha.setClickable(false);
                    }
                })
                .subscribe(new CaptchaCountdownSubscriber(this));
    }

    @OnClick({R.id.tv_modify_mobile_get_captcha, R.id.tv_modify_mobile_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_modify_mobile_get_captcha://获取验证码
                // The new number is passed exactly as typed, while the captcha and password below
                // are trimmed.
                String newMobile = etNewMobile.getText().toString();
                // Each branch opens a loading dialog that only its own callback closes:
                // setTextResult for the captcha request and setPhoneResult for submit.
                showLoadingDialog("验证码获取中");
                mPresenter.getCaptcha(newMobile);
                StatisticsTracker.onEvent("mine_set_as_cp_gv");
                break;
            case R.id.tv_modify_mobile_submit://确认修改
                showLoadingDialog();
                String captcha = etCaptcha.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                mPresenter.modifyMobile(captcha,password);
                StatisticsTracker.onEvent("mine_set_as_cp_gv_ca");
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AppUtils.hideKeyboard(getWindow().getDecorView());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setPhoneResult(boolean isSuccess, String message) {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(message)){
            AppUtils.showToastText(message);
        }
        if (isSuccess){
            Intent data = new Intent();
            // The number is read from the field again at success time, so any edit made after the
            // captcha was requested is what the caller receives.
            data.putExtra("INTENT_KEY_MOBILE",etNewMobile.getText().toString());
            setResult(android.app.Activity.RESULT_OK, data);
            finish();
            StatisticsTracker.onEvent("mine_set_as_cp_gv_ca_SS");
        }
    }

    @Override
    public void setTextResult(boolean isSuccess, String message) {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showToastText(message);
        }
        if (isSuccess){
            startCountdown();
        }
    }

    @Override
    public void showText(String mobile) {
        // TextUtils.isEmpty also covers null; with no current number to show, the screen shows a
        // toast and closes.
        if (TextUtils.isEmpty(mobile)){
            AppUtils.showToastText("手机号码获取错误");
            finish();
            return;
        }
        tvCurrentMobile.setText("当前手机号："+PhoneNumberMasker.mask(mobile));
    }
}
