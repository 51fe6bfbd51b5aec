/*
 * Two-step registration screen that forwards input to a RegisterPresenter and reacts to its
 * callbacks. onCreate initializes the presenter from the launching intent, sets the title and
 * agreement text, and shows a notice when the presenter reports the screen was opened from
 * third-party login. In step one the submit button sends the captcha for validation; a successful
 * onUnbindResult fades the first-step layout out and the second in and switches currentStep, after
 * which submit calls doRegister with nickname, mobile and captcha. Text-change handlers keep the
 * get-captcha and submit buttons' selected state in step with what is typed, and onBindResult
 * closes the screen, opening the home screen first on success.
 */
package com.selreria.crosscountry.session.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.session.presenter.RegisterPresenter;
import com.selreria.crosscountry.wiget.AgrementDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.NimCache;
import com.netease.nim.demo.config.preference.UserPreferences;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.yueyexia.app.R;

import app.statusbar.StatusBarUtils;
import app.util.AppUtils;
import app.comment.StatisticsTracker;
import app.session.listener.RegisterCaptchaSubscriber;
import app.session.listener.RegisterStepAnimatorListener;
import session.ui.contract.RegisterView;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * The presenter is initialized from the intent in onCreate; the title and initView read it
 * afterwards, so they rely on that order.
 */
public class RegisterActivity extends MVPBaseActivity<RegisterPresenter> implements RegisterView {
    @BindView(R.id.action_bar_title_tv)
    public TextView title;
    @BindView(R.id.et_register_username)
    public AppCompatEditText etUsername;
    @BindView(R.id.et_register_password)
    public AppCompatEditText etPassword;
    @BindView(R.id.et_register_nickname)
    public AppCompatEditText etNickName;
    @BindView(R.id.et_register_nic)
    public AppCompatEditText etUserNic;
    @BindView(R.id.et_register_mobile)
    public AppCompatEditText etMobile;
    @BindView(R.id.et_register_captcha)
    public AppCompatEditText etCaptcha;
    @BindView(R.id.tv_register_get_captcha)
    public TextView tvGetCaptcha;
    @BindView(R.id.ll_register_first_step_layout)
    public LinearLayout llFirstStepLayout;
    @BindView(R.id.fl_oauth_validate_login_layout)
    public FrameLayout flOauthValidateLoginLayout;
    @BindView(R.id.ll_register_second_step_layout)
    public LinearLayout llSecondStepLayout;

    @BindView(R.id.ll_register_agreement)
    public LinearLayout llAgreementLayout;

    @BindView(R.id.tv_register_submit_state)
    public TextView tvSubmitState;
    @BindView(R.id.tv_oauth_validate_login)
    public TextView tvOauthValidateLogin;

    @BindView(R.id.tv_oauth_validate_message)
    public TextView tvOauthValidateMessage;
    @BindView(R.id.tv_register_agreement)
    public TextView tvRegisterAgreement;

    @BindView(R.id.tv_register_agreement_selector)
    public TextView tvRegisterAgreementSelector;
    @BindView(R.id.login_head)
    public HeadImageView loginHead;

    /**
     * Set to STEP_FIRST in initData and to STEP_SECOND after a successful onUnbindResult. Only
     * STEP_FIRST and STEP_SECOND are acted on.
     */
    public int currentStep;
    public static final int STEP_FIRST = 1;
    public static final int STEP_SECOND = 2;
    /**
     * True while the password field shows plain text; only the password_type click changes it,
     * together with the eye icon.
     */
    public boolean passwordVisible = false;
    @BindView(R.id.password_type)
    public ImageView passwordType;

    /**
     * Changes nothing unless the screen was opened from third-party login. The message view is
     * shown here, with its text chosen by QQ or not QQ.
     */
    private void initView() {
        //从第三方登录跳转过来时
        if (mPresenter.isFromOauth()) {
            flOauthValidateLoginLayout.setVisibility(View.VISIBLE);
            tvOauthValidateMessage.setVisibility(View.VISIBLE);
            if (!mPresenter.isOauthQQ()) {
                //微信授权登录展示信息
                tvOauthValidateMessage.setText("注册后，您的微信号和云途账号都可以登录");
            } else {
                //QQ授权登录展示信息
                tvOauthValidateMessage.setText("注册后，您的QQ号和云途账号都可以登录");
            }
        }
    }

    @Override
    public int getContentID() {
        // Status bar setup runs as a side effect each time the base class asks for the layout id.
        StatusBarUtils.initStatusBar(this);
        return R.layout.activity_register;
    }

    @Override
    public void initData() {
        super.initData();
        // Caps the username field at 11 characters for step one; playStepAnimation raises the cap
        // to 25 when step two begins.
        limitInputLength(etUsername, 11);
        currentStep = STEP_FIRST;
    }

    @Override
    public void onBindResult(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showToastText(msg);
        }
        if (isSuccess) {
            syncNotificationConfig();
            MyHomeActivity.start(this);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onCheckResult(boolean isSuccess, int msg) {
        // Resolves the string resource id and reuses onBindResult, so a check result has the same
        // toast and finish behavior.
        onBindResult(isSuccess, getString(msg));
    }

    @Override
    public void onUnbindResult(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        // Re-enables submit, which the step-one click disabled during validation; this runs on
        // failure too, so the user can try again.
        tvSubmitState.setClickable(true);
        tvSubmitState.setFocusable(true);
        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showToastText(msg);
        }
        if (isSuccess) {
            // The step changes in the same call that starts the fade, so the next submit click
            // already takes the step-two branch even while the animation runs.
            playStepAnimation();
            currentStep = STEP_SECOND;
        }

    }

    @Override
    public void onStatusResult(boolean isSuccess, int msg) {
        // Turns the resource id into text and handles it as onPhoneResult does: dismiss loading,
        // then toast if the text is non-empty.
        onPhoneResult(isSuccess, getString(msg));

    }

    @Override
    public void onRegisterError(String message) {
        etNickName.setText(message);
    }

    private void syncNotificationConfig() {
        // 同步通知栏消息提醒配置
        boolean toggle = UserPreferences.getNotificationToggle();
        NIMClient.toggleNotification(toggle);
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // When no config is stored, the cached default is used and saved, so later calls read the
        // stored copy.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = NimCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    private void playStepAnimation() {
        // Raises the username cap from 11 to 25 as the screen leaves step one.
        limitInputLength(etUsername, 25);
        ValueAnimator alphaOutAnimator = ValueAnimator.ofFloat(1.0f, 0f);
        alphaOutAnimator.addUpdateListener(valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();
            llFirstStepLayout.setAlpha(value);
            tvSubmitState.setAlpha(value);

        });
        alphaOutAnimator.addListener(new RegisterStepAnimatorListener(this));
        ValueAnimator alphaInAnimator = ValueAnimator.ofFloat(0f, 1.0f);
        alphaInAnimator.addUpdateListener(valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();
            llSecondStepLayout.setAlpha(value);
            tvSubmitState.setAlpha(value);
        });
        AnimatorSet animatorSet = new AnimatorSet();
        // before() chains the fades: the first-step layout goes from opaque to transparent, then
        // the second-step layout from transparent to opaque; tvSubmitState follows both, so it
        // dips to 0 and comes back to 1.
        animatorSet.play(alphaOutAnimator).before(alphaInAnimator);
        // Duration set on the AnimatorSet applies to each child animator, so each fade lasts 1000
        // ms and the whole change about 2 seconds.
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    /**
     * interval with zero initial delay emits 0 at once, then one more value each second; takeUntil
     * passes the first value above 60 and then completes, so 62 values (0 to 61) reach doOnNext
     * over about 61 seconds. bindToLifecycle stops the stream with the activity's lifecycle.
     */
    private void startCountdown() {
        // 每秒计数一次，超过60后结束
        Observable.interval(0L, 1L,
                TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .takeUntil(aLong -> aLong > 60)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Moves input to the captcha field on the first tick and blocks the get-captcha
                    // button. Typing a mobile of exactly 11 characters makes the button clickable
                    // again.
                    if (aLong == 0L) {
                        etCaptcha.requestFocus();
                    }
                    tvGetCaptcha.setFocusable(false);
                    tvGetCaptcha.setClickable(false);
                })
                .subscribe(new RegisterCaptchaSubscriber(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must come before the title line and initView, since both ask the presenter whether
        // the screen came from third-party login.
        mPresenter.init(getIntent());
        title.setText(mPresenter.isFromOauth() ? "绑定手机号" : "注册");
        tvRegisterAgreement.setText(
                Html.fromHtml("同意示例应用<font color='#5AADFF'>《隐私条款和服务条款》</font>"));
        // The agreement starts selected; the submit-state checks in the text handlers require it
        // to be selected.
        tvRegisterAgreementSelector.setSelected(true);
        initView();
        StatisticsTracker.onEvent("loginPE_bindphone");
    }

    @OnClick({R.id.ll_register_agreement, R.id.tv_register_agreement_selector, R.id.tv_oauth_validate_login, R.id.tv_register_get_captcha, R.id.tv_register_submit_state, R.id.register_back, R.id.password_type})
    public void onViewClicked(View view) {
        String mobile;
        switch (view.getId()) {
            case R.id.register_back:
                finish();
                break;
            case R.id.tv_oauth_validate_login:
                finish();
                break;
            case R.id.tv_register_get_captcha:
                mobile = etMobile.getText().toString();
                // Accepts 11 or more characters; shorter or empty input gets the hint toast and
                // sends no request.
                if (!TextUtils.isEmpty(mobile) && mobile.length() >= 11) {
                    showLoadingDialog("验证码获取中");
                    mPresenter.getCaptcha(mobile);
                } else {
                    AppUtils.showToastText("请输入正确的手机号");
                }
                break;
            case R.id.ll_register_agreement:
                new AgrementDialog(this, "http://api.sample-host.example/h5/terms.html").getDialog().show();
                break;
            case R.id.tv_register_submit_state:
                // currentStep chooses what submit does; any value other than the two step
                // constants falls to default and does nothing.
                switch (currentStep) {
                    case STEP_FIRST:
                        String captcha = etCaptcha.getText().toString();
                        showLoadingDialog("验证中...");
                        // Submit stays disabled until onUnbindResult re-enables it, which blocks
                        // repeated validation requests while one is pending.
                        tvSubmitState.setClickable(false);
                        tvSubmitState.setFocusable(false);
                        mPresenter.validateCaptcha(captcha);
                        break;
                    case STEP_SECOND:
                        showLoadingDialog();
                        // Step two sends trimmed values, while the step-one captcha is sent as
                        // typed.
                        String nickName = etNickName.getText().toString().trim();
                        String mobile1 = etMobile.getText().toString().trim();
                        String captcha1 = etCaptcha.getText().toString().trim();
                        mPresenter.doRegister(nickName, mobile1, captcha1);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_register_agreement_selector:
                // Toggles the agreement, then marks submit selected only if the agreement is now
                // on and both the username and password fields have text.
                tvRegisterAgreementSelector.setSelected(!tvRegisterAgreementSelector.isSelected());
                if (tvRegisterAgreementSelector.isSelected() && !TextUtils.isEmpty(etUsername
                        .getText()) && !TextUtils.isEmpty(etPassword.getText())) {
                    tvSubmitState.setSelected(true);
                } else {
                    tvSubmitState.setSelected(false);
                }
                break;
            case R.id.password_type:
                // Switches between masked and visible password input types and swaps the icon to
                // match the new state.
                if (passwordVisible) {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType
                            .TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisible = false;
                    passwordType.setImageResource(R.drawable.password_false);
                } else {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType
                            .TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordVisible = true;
                    passwordType.setImageResource(R.drawable.password_true);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void showMessage(String message) {
        // Loads the given string as an image source into the head view, center-cropped, showing
        // the default head icon while loading and on error.
        com.bumptech.glide.Glide.with(this).load(message)
                .apply(com.bumptech.glide.request.RequestOptions.centerCropTransform().placeholder(R.drawable.icon_login_head).error(R.drawable.icon_login_head))
                .into(loginHead);
    }

    @Override
    public void onPhoneResult(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showToastText(msg);
        }
    }

    @OnTextChanged(R.id.et_register_captcha)
    public void onTextChange(CharSequence text, int start, int before, int count) {
        // Submit is highlighted only when get-captcha is selected (mobile of exactly 11
        // characters), the captcha and mobile are non-empty and the agreement is selected; any
        // other case clears it.
        if (tvGetCaptcha.isSelected() && !TextUtils.isEmpty(text) && !TextUtils
                .isEmpty(etMobile.getText()) && tvRegisterAgreementSelector.isSelected()) {
            tvSubmitState.setSelected(true);
            tvSubmitState.setPressed(true);
        } else {
            tvSubmitState.setSelected(false);
            tvSubmitState.setPressed(false);
        }
    }

    @OnTextChanged(value = R.id.et_register_mobile)
    public void onTextChange(CharSequence char1) {
        // Exactly 11 characters enables get-captcha; for example 10 or 12 characters disable it.
        // The submit check below then reads the selected state just set.
        if (char1.length() == 11) {
            tvGetCaptcha.setSelected(true);
            tvGetCaptcha.setFocusable(true);
            tvGetCaptcha.setClickable(true);
        } else {
            tvGetCaptcha.setSelected(false);
            tvGetCaptcha.setFocusable(false);
            tvGetCaptcha.setClickable(false);
        }
        if (tvGetCaptcha.isSelected() && !TextUtils.isEmpty(char1) && !TextUtils
                .isEmpty(etCaptcha.getText()) && tvRegisterAgreementSelector.isSelected()) {
            tvSubmitState.setSelected(true);
            tvSubmitState.setPressed(true);
        } else {
            tvSubmitState.setSelected(false);
            tvSubmitState.setPressed(false);
        }
    }

    private void limitInputLength(EditText editText, int length) {
        // setFilters replaces all existing filters on the field with this single length cap.
        InputFilter[] filters = {new InputFilter.LengthFilter(length)};
        editText.setFilters(filters);
    }

    @Override
    public void onRegisterResult(boolean isSuccess, String msg) {
        // Dismisses loading first and shows the message only if it is non-empty.
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showToastText(msg);
        }
        if (isSuccess) {
            startCountdown();
        }
    }
}
