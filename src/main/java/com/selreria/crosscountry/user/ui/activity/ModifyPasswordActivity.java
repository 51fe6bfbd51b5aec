/*
 * Runs a two-step password change for the mobile number passed in the start intent: the user first
 * requests and enters an SMS code, then enters a new password. The submit button dispatches on
 * step, which starts at STEP_CAPTCHA. The public static helpers let code outside the class start
 * the countdown, store the validated RequestRegisterInfo, run the crossfade, toggle the keyboard
 * and move step forward. Code validation must store registerInfo before submitPassword runs,
 * because the password hashes are built from its user name and mobile.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.request.RequestMobileCodeInfo;
import com.selreria.crosscountry.bean.request.RequestRegisterInfo;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.listeners.ModifyPasswordSendCodeCallback;
import app.listeners.ModifyPasswordResultSubscriber;
import app.listeners.CaptchaCountdownSubscriber2;
import app.listeners.ModifyPasswordSubmitSubscriber;
import app.listeners.ModifyPasswordHideCaptchaListener;
import app.listeners.ModifyPasswordConfirmAnimatorListener;
import app.comment.ApiRequests;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.comment.Md5Util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class ModifyPasswordActivity extends BaseActivity {
    public static final String TAG = ModifyPasswordActivity.class.getName();

    public static String getLogTag() {
        return TAG;
    }

    @BindView(R.id.tv_modify_pwd_mobile)
    public TextView tvMobile;
    @BindView(R.id.et_modify_pwd_captcha)
    public AppCompatEditText etCaptcha;
    @BindView(R.id.et_modify_pwd_password)
    public AppCompatEditText etPassword;
    @BindView(R.id.tv_modify_pwd_get_captcha)
    public TextView tvGetCaptcha;
    @BindView(R.id.tv_modify_pwd_submit_state)
    public TextView tvSubmitState;
    @BindView(R.id.fl_modify_pwd_submit)
    public FrameLayout flSubmitLayout;

    /**
     * These are the values of step. onViewClicked handles only these two, so any other value makes
     * the submit button do nothing.
     */
    public static final int STEP_CAPTCHA = 1;
    public static final int STEP_PASSWORD = 2;
    public int step;

    public String mobile;
    public RequestMobileCodeInfo mobileCodeInfo; //验证码
    /**
     * Set from outside through setRegisterInfo. submitPassword reads its user name and mobile as
     * hash prefixes.
     */
    public RequestRegisterInfo registerInfo;
    /**
     * Rebuilt on every password submit. It holds only the two hashes plus the mobile and user
     * name.
     */
    public RequestRegisterInfo passwordInfo;

    /**
     * Each static accessor takes an instance and forwards to its private method or writes its
     * field, so other classes can drive this screen.
     */
    public static void runCountdown(ModifyPasswordActivity activity) {
        activity.startCountdown();
    }

    public static RequestRegisterInfo getRegisterInfo(ModifyPasswordActivity activity) {
        return activity.registerInfo;
    }

    public static void runCrossfade(ModifyPasswordActivity activity) {
        activity.crossfadeViews();
    }

    public static RequestRegisterInfo setRegisterInfo(ModifyPasswordActivity activity, RequestRegisterInfo registerInfo) {
        activity.registerInfo = registerInfo;
        return registerInfo;
    }

    public static void setKeyboardVisible(ModifyPasswordActivity activity, boolean show) {
        activity.showKeyboard(show);
    }

    /**
     * Returns the value written, so a caller can assign it and use it in one expression.
     */
    public static int setStep(ModifyPasswordActivity activity, int step) {
        activity.step = step;
        return step;
    }

    /**
     * Reads the mobile under the same extra key that start() writes. On null or empty it shows a
     * toast and calls finish(), which only schedules closing, so the rest of this method and
     * initView still run.
     */
    private void initData() {
        step = STEP_CAPTCHA;
        mobile = getIntent().getStringExtra("user_mobile");
        if(TextUtils.isEmpty(mobile)) {
            AppUtils.showToastText("手机号获取失败，请检查后重试");
            finish();
        }
        mobileCodeInfo = new RequestMobileCodeInfo();
    }

    private void initView() {
        tvMobile.setText(mobile);
        setToolBar(new NimToolBarOptions(R.string.revise_password));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Binding has to follow setContentView and come before initView, which writes into
        // tvMobile.
        ButterKnife.bind(this);

        initData();
        initView();
    }

    @OnClick({R.id.tv_modify_pwd_get_captcha, R.id.fl_modify_pwd_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_modify_pwd_submit:
                // The same button serves both steps. step decides whether the captcha field or the
                // password field is read.
                if(step == STEP_CAPTCHA) {
                    submitCode(etCaptcha.getText().toString().trim());
                    StatisticsTracker.onEvent("mine_set_caPassword_gv_step");
                } else if(step == STEP_PASSWORD){
                    submitPassword(etPassword.getText().toString().trim());
                    StatisticsTracker.onEvent("mine_set_caPassword_gv_CE");
                }
                break;
            case R.id.tv_modify_pwd_get_captcha:
                if(TextUtils.isEmpty(mobile)){
                    AppUtils.showToastText("手机号码为空");
                    return;
                }
                showLoadingDialog("验证码获取中");
                StatisticsTracker.onEvent("mine_set_caPassword_gv");
                // mobileCodeInfo is shared with submitCode, which only adds the code. The mobile
                // therefore reaches the validation request only after this branch has run at least
                // once.
                mobileCodeInfo.setMobile(mobile);
                HttpPost.postJson(ModifyPasswordActivity.this, "http://api.app.example/v17/Sms/SendEditPwdCode", GsonUtils.toJson3(mobileCodeInfo), new ModifyPasswordSendCodeCallback(this));
                break;
        }
    }

    /**
     * Runs two fades one after the other. First the captcha field, the get-code button and the
     * submit label go from opaque to transparent. Then the submit label and the password field go
     * from transparent to opaque. setDuration on the set applies to each child, so each fade lasts
     * 800 ms and the whole change takes 1600 ms.
     */
    private void crossfadeViews() {
        ValueAnimator buttonFade = ValueAnimator.ofFloat(1.0f, 0.0f);
        buttonFade.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            etCaptcha.setAlpha(progress);
            tvGetCaptcha.setAlpha(progress);
            tvSubmitState.setAlpha(progress);
        });
        buttonFade.addListener(new ModifyPasswordHideCaptchaListener(this));

        ValueAnimator editFade = ValueAnimator.ofFloat(0.0f, 1.0f);
        editFade.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            tvSubmitState.setAlpha(progress);
            etPassword.setAlpha(progress);
        });
        editFade.addListener(new ModifyPasswordConfirmAnimatorListener(this));

        AnimatorSet buttonSet = new AnimatorSet();
        buttonSet.play(buttonFade).before(editFade);
        buttonSet.setDuration(800);
        buttonSet.start();
    }

    /**
     * interval emits 0 at once, and takeUntil still passes on the item that meets its predicate.
     * So the values 0 through 61 are emitted, 62 ticks in all, before the stream completes.
     */
    private void startCountdown() {
        // ticks once per second until the count passes 60
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .takeUntil(l -> l > 60L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(l -> {
                    // Focus moves to the code field only on the first tick, while the get-code
                    // button is made non-clickable again on every tick.
                    if (l == 0L) {
                        etCaptcha.requestFocus();
                    }
                    tvGetCaptcha.setFocusable(false);
                    tvGetCaptcha.setClickable(false);
                })
                .subscribe(new CaptchaCountdownSubscriber2(this));
    }

    private void submitPassword(String password){
        if(TextUtils.isEmpty(password)){
            AppUtils.showToastText("密码输入不能为空");
            return;
        }

        // The pattern requires 6 to 20 characters from its character class. An empty string was
        // already rejected above.
        if(!CommonUtils.regexMatches(password, "^[a-z,A-Z,0-9]{6,20}")) {
            AppUtils.showToastText("密码格式有误，为6-20位");
            return;
        }

        passwordInfo = new RequestRegisterInfo();
        // hashes are salted with the lower-cased user name and mobile
        String passwordMd5 = Md5Util.md5Lowercase(registerInfo.getUsername().toLowerCase() + password);
        String mobilePasswordMd5 = Md5Util.md5Lowercase(  registerInfo.getMobile().toLowerCase() + password);

        passwordInfo.setPassword(passwordMd5);
        passwordInfo.setMobilepassword(mobilePasswordMd5);
        passwordInfo.setMobile(registerInfo.getMobile());
        passwordInfo.setUserName(registerInfo.getUserName());

        showLoadingDialog("请稍候");
        ApiRequests.requestTyped("http://api.app.example/v17/user/EditPassword", GsonUtils.toJson3(passwordInfo), Object.class)
                .compose(bindToLifecycle())
                .subscribe(new ModifyPasswordResultSubscriber(this));
    }

    private void submitCode(String code) {
        // Only an empty code is rejected here; whether the code is correct is decided by the
        // server response.
        if(TextUtils.isEmpty(code)) {
            AppUtils.showToastText("验证码不能为空");
            return;
        }

        mobileCodeInfo.setCode(code);
        showLoadingDialog("验证中...");
        ApiRequests.<RequestRegisterInfo>requestTyped("http://api.app.example/v17/user/ValidateMobile", GsonUtils.toJson3(mobileCodeInfo), RequestRegisterInfo.class)
                .compose(bindToLifecycle())
                .doOnNext(s -> {
                    flSubmitLayout.setClickable(false);
                    flSubmitLayout.setFocusable(false);
                })
                .subscribe(new ModifyPasswordSubmitSubscriber(this));
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. The result comes back to
     * that activity's onActivityResult under requestCode.
     */
    public static void start(Context context, String mobile, int requestCode) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        intent.putExtra("user_mobile", mobile);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
