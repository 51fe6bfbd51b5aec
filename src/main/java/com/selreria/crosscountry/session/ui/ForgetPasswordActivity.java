/*
 * Runs a two-step password recovery screen. The user enters an 11-character mobile, requests a
 * captcha, submits it, and after a successful check enters two passwords. Each request goes to the
 * presenter (getCaptcha, validateCaptcha, modifyPassword) behind a loading dialog, and the outcome
 * returns through onSendCodeResult, onVerifyResult or onResetResult. One submit view serves both
 * steps, and the step field decides which request it sends. Text-change handlers keep the
 * get-captcha and submit views selected and clickable only while their inputs are filled; a
 * successful send starts a per-second countdown, and a successful verify animates the captcha
 * controls out and the password fields in.
 */
package com.selreria.crosscountry.session.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.session.presenter.ForgetPasswordPresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.comment.CommonUtils;
import app.session.listener.ForgetPasswordCaptchaSubscriber;
import app.session.listener.ForgetPasswordResetAnimatorListener;
import app.session.listener.ForgetPasswordFocusAnimatorListener;
import session.ui.contract.ForgetPasswordView;

import app.statusbar.StatusBarUtils;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;

public class ForgetPasswordActivity extends MVPBaseActivity<ForgetPasswordPresenter> implements ForgetPasswordView {
    /**
     * Values of step: the submit view validates the captcha at STEP_CAPTCHA and resets the
     * password at STEP_PASSWORD, and any other value makes submit do nothing.
     */
    public static final int STEP_CAPTCHA = 1;
    public static final int STEP_PASSWORD = 2;

    @BindView(R.id.rl_mobile_layout)
    public RelativeLayout rlMobileLayout;

    @BindView(R.id.tv_forget_pwd_mobile)
    public TextView tvForgetPwdMobile;

    @BindView(R.id.et_forget_pwd_mobile)
    public AppCompatEditText etForgetPwdMobile;

    @BindView(R.id.tv_forget_pwd_get_captcha)
    public TextView tvGetCaptcha;

    @BindView(R.id.et_forget_pwd_captcha)
    public AppCompatEditText etForgetPwdCaptcha;

    @BindView(R.id.et_forget_pwd_password)
    public AppCompatEditText etForgetPwdPassword;

    @BindView(R.id.et_new_forget_pwd_password)
    public AppCompatEditText etNewForgetPwdPassword;

    @BindView(R.id.tv_forget_pwd_submit_state)
    public TextView tvForgetPwdSubmitState;

    @BindView(R.id.iv_password)
    public ImageView ivPassword;

    @BindView(R.id.iv_new_password)
    public ImageView ivNewPassword;

    @BindView(R.id.rl_new_password_layout)
    public RelativeLayout rlNewPasswordLayout;

    public int step;
    /**
     * Track whether each password field currently shows plain text; each click on its eye icon
     * flips the flag and the input type together.
     */
    public boolean passwordVisible = false;
    public boolean newPasswordVisible = false;

    // 设置当前步骤并返回该值
    public static int setStep(ForgetPasswordActivity activity, int step) {
        // Returning the value lets a caller set the step and use it in the same expression.
        activity.step = step;
        return step;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views are touched right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        step = STEP_CAPTCHA;
        setToolBar(new NimToolBarOptions("", R.drawable.actionbar_dark_back_icon));

        // Submit starts unclickable and is re-enabled by the text-change handlers or by
        // onVerifyResult.
        tvForgetPwdSubmitState.setClickable(false);
    }

    @Override
    public int getContentID() {
        // Paints the status bar opaque white and applies its mode before handing back the layout
        // id.
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#ffffffff"));
        StatusBarUtils.applyStatusBarMode(this);
        return R.layout.activity_forget_password;
    }

    @OnTextChanged(R.id.et_forget_pwd_mobile)
    public void onTextChange(CharSequence mobile) {
        // Exactly 11 characters enable the get-captcha view: typing the eleventh digit selects it,
        // while 10 or 12 characters turn it off again.
        if (mobile.length() == 11) {
            tvGetCaptcha.setSelected(true);
            tvGetCaptcha.setFocusable(true);
            tvGetCaptcha.setClickable(true);

        } else {
            tvGetCaptcha.setSelected(false);
            tvGetCaptcha.setFocusable(false);
            tvGetCaptcha.setClickable(false);
        }

        // Submit needs the get-captcha view selected, and therefore an 11-character mobile, plus a
        // non-empty captcha; an 11-character mobile with an empty captcha leaves submit off.
        if (tvGetCaptcha.isSelected() && !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(etForgetPwdCaptcha.getText())) {
            tvForgetPwdSubmitState.setSelected(true);
            tvForgetPwdSubmitState.setClickable(true);
            tvForgetPwdSubmitState.setPressed(true);

        } else {
            tvForgetPwdSubmitState.setSelected(false);
            tvForgetPwdSubmitState.setClickable(false);
            tvForgetPwdSubmitState.setPressed(false);
        }
    }

    /**
     * The four onTextChange overloads differ only in parameter count, which lets each annotation
     * pick its own method; this one mirrors the mobile check from the captcha side.
     */
    @OnTextChanged(R.id.et_forget_pwd_captcha)
    public void onTextChange(CharSequence captcha, int start, int hintLength, int textLength) {
        if (tvGetCaptcha.isSelected() && !TextUtils.isEmpty(captcha) && !TextUtils.isEmpty(etForgetPwdMobile.getText())) {
            tvForgetPwdSubmitState.setSelected(true);
            tvForgetPwdSubmitState.setClickable(true);
            tvForgetPwdSubmitState.setPressed(true);

        } else {
            tvForgetPwdSubmitState.setSelected(false);
            tvForgetPwdSubmitState.setClickable(false);
            tvForgetPwdSubmitState.setPressed(false);
        }
    }

    @OnTextChanged(R.id.et_forget_pwd_password)
    public void onTextChange(CharSequence password, int start, int hintLength) {
        // Submit is switched on here only when both password fields hold text; clearing either one
        // switches it off.
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(etNewForgetPwdPassword.getText())) {
            tvForgetPwdSubmitState.setSelected(true);
            tvForgetPwdSubmitState.setClickable(true);
            tvForgetPwdSubmitState.setPressed(true);

        } else {
            tvForgetPwdSubmitState.setSelected(false);
            tvForgetPwdSubmitState.setClickable(false);
            tvForgetPwdSubmitState.setPressed(false);
        }
    }

    @OnTextChanged(R.id.et_new_forget_pwd_password)
    public void onTextChange(CharSequence newPassword, int start) {
        if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(etForgetPwdPassword.getText())) {
            tvForgetPwdSubmitState.setSelected(true);
            tvForgetPwdSubmitState.setClickable(true);
            tvForgetPwdSubmitState.setPressed(true);

        } else {
            tvForgetPwdSubmitState.setSelected(false);
            tvForgetPwdSubmitState.setClickable(false);
            tvForgetPwdSubmitState.setPressed(false);
        }
    }

    @OnClick({R.id.tv_forget_pwd_get_captcha, R.id.tv_forget_pwd_submit_state, R.id.iv_password,R.id.iv_new_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_pwd_get_captcha:
                String mobile = etForgetPwdMobile.getText().toString();
                // An empty mobile switches the button off and returns without calling the
                // presenter; any non-empty text is sent untrimmed.
                if (TextUtils.isEmpty(mobile)) {
                    tvGetCaptcha.setSelected(false);
                    tvGetCaptcha.setFocusable(false);
                    tvGetCaptcha.setClickable(false);
                    return;
                }

                showLoadingDialog("验证码获取中");
                // The answer arrives in onSendCodeResult, which also closes the loading dialog.
                mPresenter.getCaptcha(mobile);
                break;

            case R.id.tv_forget_pwd_submit_state:
                switch (step) {
                    case STEP_CAPTCHA:
                        String captcha = etForgetPwdCaptcha.getText().toString().trim();
                        showLoadingDialog("验证中...");
                        // Submit stays disabled while the captcha is checked, which blocks
                        // repeated requests; onVerifyResult turns it back on whatever the outcome.
                        tvForgetPwdSubmitState.setClickable(false);
                        tvForgetPwdSubmitState.setFocusable(false);
                        mPresenter.validateCaptcha(captcha);
                        break;

                    case STEP_PASSWORD:
                        String password = etForgetPwdPassword.getText().toString().trim();
                        String newPassword = etNewForgetPwdPassword.getText().toString().trim();
                        showLoadingDialog("请稍候");
                        // Both trimmed passwords go to the presenter, whose answer comes back in
                        // onResetResult.
                        mPresenter.modifyPassword(password, newPassword);
                        break;
                }
                break;

            case R.id.iv_password:
                // Switches between masked and visible password input and swaps the eye icon to
                // match the new state.
                if (passwordVisible) {
                    etForgetPwdPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisible = false;
                    ivPassword.setImageResource(R.drawable.password_false);
                } else {
                    etForgetPwdPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordVisible = true;
                    ivPassword.setImageResource(R.drawable.password_true);
                }

                etForgetPwdPassword.requestFocus();
                // After the input type changes, the field is refocused and the cursor is moved
                // after the last character, so typing continues at the end.
                etForgetPwdPassword.setSelection(etForgetPwdPassword.getText().length());
                break;

            // Same toggle as above for the second password field, driven by newPasswordVisible.
            case R.id.iv_new_password:
                if(newPasswordVisible){
                    etNewForgetPwdPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    newPasswordVisible=false;
                    ivNewPassword.setImageResource(R.drawable.password_false);
                }else{
                    etNewForgetPwdPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    newPasswordVisible=true;
                    ivNewPassword.setImageResource(R.drawable.password_true);
                }

                etNewForgetPwdPassword.requestFocus();
                etNewForgetPwdPassword.setSelection(etNewForgetPwdPassword.getText().length());
                break;
        }
    }

    @Override
    public void onSendCodeResult(boolean isSuccess, String msg) {
        // Each result callback closes the loading dialog first and shows the message only when it
        // is non-empty.
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showToastText(msg);
        }
        // Only a successful send starts the resend countdown.
        if (isSuccess) {
            startCountdown();
        }
    }

    @Override
    public void onVerifyResult(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        // Re-enabled before the result is checked so that a failed verify can be retried.
        tvForgetPwdSubmitState.setClickable(true);
        tvForgetPwdSubmitState.setFocusable(true);

        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showToastText(msg);
        }
        if (isSuccess) {
            playEntranceAnimation();
        }
    }

    @Override
    public void onResetResult(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showToastText(msg);
        }
        // A successful reset closes the screen; on failure the user stays on it with the fields as
        // typed.
        if (isSuccess) {
            finish();
        }
    }

    /**
     * The set runs the slide, text enlargement and height update together with the fade-out, then
     * the fade-in; setDuration(800) applies to each child, so the fade-in ends about 1600 ms after
     * start.
     */
    private void playEntranceAnimation() {
        // Slides the mobile field sideways by the gap between the left edge of tvForgetPwdMobile
        // and its own; for example, lefts of 40 px and 200 px give a shift of -160 px.
        final ObjectAnimator mobileMoveAnimator = ObjectAnimator.ofFloat(etForgetPwdMobile, "translationX", 0, tvForgetPwdMobile.getLeft() - etForgetPwdMobile.getLeft());
        // Grows the mobile text from 14 sp to 16 sp.
        final ValueAnimator enlargeAnimator = ValueAnimator.ofFloat(14, 16);
        enlargeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                etForgetPwdMobile.setTextSize(TypedValue.COMPLEX_UNIT_SP, value);
            }
        });

        // Fades the captcha controls and the submit view from fully opaque to transparent.
        final ValueAnimator hideValidateParentAnimator = ValueAnimator.ofFloat(1, 0);
        hideValidateParentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                tvGetCaptcha.setAlpha(value);
                etForgetPwdCaptcha.setAlpha(value);
                tvForgetPwdSubmitState.setAlpha(value);
            }
        });

        // Start and end are both 120, so every frame sets the mobile row to 120 dp converted to
        // pixels.
        final ValueAnimator getMobileParentHeightAnimator = ValueAnimator.ofFloat(120, 120);
        getMobileParentHeightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = rlMobileLayout.getLayoutParams();
                params.height = CommonUtils.dipToPx(ForgetPasswordActivity.this, value);
                rlMobileLayout.setLayoutParams(params);
            }
        });

        hideValidateParentAnimator.addListener(new ForgetPasswordResetAnimatorListener(ForgetPasswordActivity.this));

        // Fades both password fields in and brings the same submit view back, so it serves the
        // password step after the captcha step.
        final ValueAnimator showPasswordParentAnimator = ValueAnimator.ofFloat(0, 1);
        showPasswordParentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                etForgetPwdPassword.setAlpha(value);
                etNewForgetPwdPassword.setAlpha(value);
                tvForgetPwdSubmitState.setAlpha(value);
            }
        });

        showPasswordParentAnimator.addListener(new ForgetPasswordFocusAnimatorListener(ForgetPasswordActivity.this));


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(mobileMoveAnimator, enlargeAnimator, getMobileParentHeightAnimator);

        // The fade-out has no dependency on the first group, so it starts with it; the fade-in
        // waits for the fade-out to finish.
        animatorSet.play(hideValidateParentAnimator).before(showPasswordParentAnimator);

        animatorSet.setDuration(800);
        animatorSet.start();
    }

    /**
     * takeUntil passes the first value above 60 before completing, so ticks 0 through 61, 62 in
     * all, reach the subscriber about one second apart.
     */
    private void startCountdown() {
        // Called only after a successful send, and tied to this activity's lifecycle through
        // bindToLifecycle(). The emitted value is compared with 60L. The last lambda moves focus
        // to the captcha field on the first tick and makes the get-captcha button unfocusable and
        // unclickable.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .takeUntil(aLong -> aLong > 60L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    if (aLong == 0L) {
                        etForgetPwdCaptcha.requestFocus();
                    }
                    // Repeated on every tick so the get-captcha view stays disabled even if a
                    // mobile text change re-enables it during the countdown.
                    tvGetCaptcha.setFocusable(false);
                    tvGetCaptcha.setClickable(false);
                })
                .subscribe(new ForgetPasswordCaptchaSubscriber(ForgetPasswordActivity.this));
    }

}
