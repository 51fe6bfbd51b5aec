/*
 * Drives a login screen that switches between a phone-number-plus-captcha mode and an
 * account-plus-password mode, and passes the actual requests to LoginPresenter. Whether the
 * captcha button is visible serves as the mode flag: the click handler and both text watchers
 * check it to choose their rules and the presenter call. The watchers and the agreement checkbox
 * recompute whether the captcha and submit buttons are enabled. The presenter answers through the
 * LoginView callbacks, which close the loading dialog, show a message and, on success, post a
 * LoginEvent and finish. A session listener is registered with NetworkUtils in initData and
 * unregistered in onDestroy, and activity results are forwarded to UMShareAPI.
 */
package com.selreria.crosscountry.session.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.bean.LoginEvent;
import com.selreria.crosscountry.bean.request.OauthValidateInfo;
import com.selreria.crosscountry.session.presenter.LoginPresenter;
import com.selreria.crosscountry.wiget.AgrementDialog;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.NimCache;
import com.netease.nim.demo.config.preference.UserPreferences;
import com.netease.nim.uikit.BuildConfig;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.yueyexia.app.R;

import core.auth.callback.SessionListener;

import session.ui.contract.LoginView;
import app.session.listener.LoginCaptchaSubscriber;
import app.session.listener.LoginFinishCallback;
import app.session.listener.LoginLocationObserver;
import app.session.listener.LoginQqClickListener;
import app.session.listener.LoginWeChatClickListener;
import app.comment.StatisticsTracker;
import app.chat.kit.util.NetworkUtils;
import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.keyboard.KeyboardUtils;
import app.statusbar.StatusBarUtils;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;

public class LoginActivity extends MVPBaseActivity<LoginPresenter> implements LoginView {

    /**
     * Built in the constructor so it already exists when initData registers it; onDestroy
     * unregisters it only if it is non-null.
     */
    public SessionListener sessionListener;
    /**
     * Boolean intent extra; when true, initListener shows the kicked-out dialog and starts the
     * delayed follow-up.
     */
    public static final String KICK_OUT_KEY = "KICK_OUT";
    /**
     * Written only through setFromOauth. When true, the password watcher in phone mode enables
     * submit without requiring a selected captcha button.
     */
    public boolean fromOauth;
    @BindView(R.id.tv_login_register)
    public TextView tvRegister;
    @BindView(R.id.tv_login_forget_pwd)
    public TextView tvPassWord;
    @BindView(R.id.tv_register_get_captcha)
    public TextView tvLoginCaptcha;
    @BindView(R.id.et_login_username)
    public EditText etUsername;
    @BindView(R.id.tv_login_type)
    public TextView tvLoginType;
    @BindView(R.id.et_login_password)
    public EditText etPassword;
    @BindView(R.id.tv_login_default)
    public TextView tvLoginDefault;
    @BindView(R.id.tv_register_agreement_selector)
    public TextView tvRegisterAgreementSelector;
    @BindView(R.id.tv_register_agreement)
    public TextView tvRegisterAgreement;
    @BindView(R.id.tv_login_submit)
    public TextView tvLoginSubmit;
    @BindView(R.id.password_type)
    public ImageView passwordType;
    @BindView(R.id.ll_login_oauth_layout)
    public LinearLayout llLoginOauthLayout;
    @BindView(R.id.ll_register_agreement_layout)
    public LinearLayout tvRegisterAgreementLayout;
    @BindView(R.id.ll_auth_login_container)
    public LinearLayout llautContainer;

    /**
     * Kept in step with the eye icon: false pairs with password_false and true with password_true.
     * Showing phone mode resets it to false.
     */
    public boolean passwordVisible = false;// 密码是否可见

    /**
     * Each of these fields is filled when its mode is left and read back when that mode is shown
     * again, so switching away and back restores what was typed.
     */
    public String phoneUsername;    // 记忆将手机登录的手机号码
    public String passwordUsername; // 记忆将账号密码登录的账号


    public LoginActivity() {
        // The callback receives this activity, so it can reach the page once login completes.
        sessionListener = new LoginFinishCallback(this);
    }

    /**
     * 获取登录页的 Presenter
     */
    public static BasePresenter getPresenter(LoginActivity activity) {
        // Returns the same field as presenterOf; both give static access to the activity's
        // presenter.
        return activity.mPresenter;
    }

    /**
     * 获取登录页的 Presenter
     */
    public static BasePresenter presenterOf(LoginActivity activity) {
        return activity.mPresenter;
    }

    public static void start(Activity context) {
        // Plain launch with no extras, so the kick-out flag reads as false in initListener.
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void start(Fragment fragment) {
        // Same plain launch as the Activity overload, but started through the fragment, with its
        // host activity as the Intent context.
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
    }

    /**
     * @param from      需要跳转的Activity
     * @param redirect  是否需要跳转到首页，false则跳至登录界面
     */
    public static void startWithRedirect(Activity from, boolean redirect) {
        if (redirect) {
            // With redirect true, the home screen opens at position 3, and a fast repeated tap
            // makes the call do nothing; with false, the login page opens instead.
            if (!TimeUtil.isRouteFastDoubleClick())
                MyHomeActivity.startAtPosition(from, 3);
        } else
            from.startActivity(new Intent(from, LoginActivity.class));
    }

    /**
     * 通过第三方信息登录
     * @param from              需要跳转的Activity
     * @param validateInfo      第三方校验信息
     */
    public static void startWithOauthInfo(Activity from, OauthValidateInfo validateInfo) {
        Intent intent = new Intent(from, LoginActivity.class);
        // onOauthValidated writes the same extra key when it hands off to RegisterActivity;
        // mPresenter.initData receives this whole intent.
        intent.putExtra("INTENT_KEY_OAUTH_VALIDATE_PARAM", validateInfo);
        from.startActivity(intent);
    }

    /**
     * 设置第三方登录标志
     * @param activity  登录页
     * @param fromOauth 是否第三方登录
     * @return 设置后的标志
     */
    public static boolean setFromOauth(LoginActivity activity, boolean fromOauth) {
        // Returns the value it stored, so a caller can set and test the flag in one expression.
        activity.fromOauth = fromOauth;
        return fromOauth;
    }

    @Override
    public int getContentID() {
        // Styles the status bar as a side effect before returning the layout id.
        StatusBarUtils.applyDarkFont(this);
        StatusBarUtils.applyTranslucent(this);
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // Logs the page statistics event, then has UMShareAPI require authorization when it
        // fetches third-party user info, before the presenter reads the intent.
        StatisticsTracker.onEvent("loginPE");
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        // The presenter must read the launch intent here, because isFromOauth is checked right
        // after.
        mPresenter.initData(getIntent(), this);
        // 如果是通过第三方获取的信息进行登录，不显示注册按钮
        if (mPresenter.isFromOauth()) {
            // For an oauth launch, the social-login row is hidden along with the register entry.
            tvRegister.setVisibility(View.GONE);
            llLoginOauthLayout.setVisibility(View.GONE);
        }
        // The agreement label mixes plain text with a colored span, which is why Html.fromHtml is
        // used.
        tvRegisterAgreement.setText(Html.fromHtml("同意越野侠" + "<font color='#5AADFF'>《隐私条款和服务条款》</font>"));
        tvLoginType.setText("手机快捷登录");
        etPassword.setHint("请输入验证码");
        etUsername.setHint("请输入手机号");
        // The agreement starts ticked, but submit still starts unclickable below because both
        // fields are empty.
        tvRegisterAgreementSelector.setSelected(true);

        //设置输入内容长度限制
        etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        // Submit stays disabled until a text watcher or the agreement toggle finds both fields
        // filled. Running initData again from onNewIntent repeats every step here, including the
        // listener registration below.
        tvLoginSubmit.setClickable(false);
        // 监听登录结果
        NetworkUtils.getInstance().register(sessionListener);
    }

    @Override
    public void initListener() {
        // 被踢出
        if (getIntent().getBooleanExtra(KICK_OUT_KEY, false)) {
            // 踢出方的客户端类型
            int type = NIMClient.getService(AuthService.class).getKickedClientType();
            // Turns the kicking client's type code into a label for the dialog: 16 gives the web
            // label, 4 and 64 the desktop label, 32 the server label, and any other value the
            // mobile label.
            String client;
            switch (type) {
                case 16:
                    client = "网页端";
                    break;
                case 4:
                case 64:
                    client = "电脑端";
                    break;
                case 32:
                    client = "服务端";
                    break;
                default:
                    client = "移动端";
                    break;
            }
            // The label fills the placeholder in kickout_content. After that, a two-second
            // main-thread timer, bound to the activity lifecycle, hands off to
            // LoginLocationObserver.
            EasyAlertDialogHelper.showOneButtonDiolag(this, getString(R.string.kickout_notify),
                    getString(R.string.kickout_content, client), getString(R.string.ok), false, null);
            // 延迟2秒后处理
            Observable.timer(2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new LoginLocationObserver(this));
        }
    }

    /**
     * 手机登录状态
     */
    private void showPhoneLoginMode(){
         //记忆账号密码模式的用户名
        passwordUsername = etUsername.getText().toString().trim();
        // Clearing the field fires the username watcher, so the buttons are recomputed for an
        // empty username before any remembered number is put back.
        etUsername.setText("");

        // Making the captcha button visible switches every handler into phone mode. It is done
        // before the remembered number is restored, so the watcher already applies phone rules to
        // that text.
        tvLoginCaptcha.setVisibility(View.VISIBLE);
        tvRegisterAgreementLayout.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(phoneUsername)){
            etUsername.setText(phoneUsername);
            // Puts the cursor at the end of the restored text.
            etUsername.setSelection(etUsername.getText().length());
        }
        tvPassWord.setVisibility(View.GONE);
        passwordType.setVisibility(View.GONE);
        tvLoginType.setText("手机快捷登录");
        etUsername.setHint("请输入手机号");
        etPassword.setHint("请输入验证码");
        tvLoginDefault.setText("账号密码登录");
        // Both fields get numeric keyboards for the phone number and the captcha.
        etUsername.setInputType(InputType.TYPE_CLASS_NUMBER);
        etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Leaving password mode resets the eye toggle to hidden, so the flag and icon match the
        // masked state.
        passwordVisible = false;
        passwordType.setImageResource(R.drawable.password_false);
        // The filters are reapplied after the text is restored; they limit later input rather than
        // trimming text already in the field.
        etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    /**
     * 密码登录
     */
    private void showPasswordLoginMode(){
        // 记忆将手机登录的手机号码
        phoneUsername = etUsername.getText().toString().trim();
        // This clear and restore happen while the captcha button is still visible, so the watcher
        // runs phone-mode rules on the restored account name until the button is hidden below.
        etUsername.setText("");
        if(!TextUtils.isEmpty(passwordUsername)){
            etUsername.setText(passwordUsername);
            etUsername.setSelection(etUsername.getText().length());
        }
        // Hiding the captcha button flips every handler to password mode.
        tvLoginCaptcha.setVisibility(View.GONE);
        tvRegisterAgreementLayout.setVisibility(View.VISIBLE);
        tvPassWord.setVisibility(View.VISIBLE);
        passwordType.setVisibility(View.VISIBLE);
        tvLoginType.setText("账号密码登录");
        etUsername.setHint("请输入账号/手机号");
        etPassword.setHint("请输入密码");
        tvLoginDefault.setText("手机快捷登录");
        etUsername.setInputType(InputType.TYPE_CLASS_TEXT);
        // The password is masked through its input type; the password_type button swaps this
        // later.
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Both fields accept up to 100 characters for account names and passwords.
        etUsername.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        // 测试与开发环境预填测试账号
        if(BuildConfig.ENVIRONMENT == 1){
            // This prefill runs after the remembered account was restored and replaces it. It only
            // happens when ENVIRONMENT is 1 or 2.
            etUsername.setText("test30");
            etPassword.setText("<test-password>");
            etUsername.setSelection(etUsername.getText().length());
            etPassword.setSelection(etPassword.getText().length());
        }else if (BuildConfig.ENVIRONMENT == 2){
            etUsername.setText("dev10");
            etPassword.setText("<test-password>");
            etUsername.setSelection(etUsername.getText().length());
            etPassword.setSelection(etPassword.getText().length());
        }
    }

    private void syncNotificationConfig() {
        // The on/off switch comes from UserPreferences before the status-bar config is applied.
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        StatusBarNotificationConfig status = UserPreferences.getStatusConfig();
        // If no status config has been saved yet, the NimCache default is used and stored back, so
        // later calls read the saved copy.
        if (status == null) {
            status = NimCache.getNotificationConfig();
            UserPreferences.setStatusConfig(status);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(status);
    }

    private void startCaptchaCountdown(){
        // Ticks start at once and then come every second. takeUntil passes on the tick that meets
        // its condition and then completes, so ticks 0 through 61 reach the subscriber, 62 in all.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .takeUntil(aLong -> aLong > 60L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext( aLong -> {
                    // Re-disables the captcha button on every tick, so any state the username
                    // watcher sets in between is undone at the next tick.
                    tvLoginCaptcha.setFocusable(false);
                    tvLoginCaptcha.setClickable(false);
                })
                .subscribe(new LoginCaptchaSubscriber(this));
    }

    @OnClick({R.id.tv_register_agreement_selector, R.id.tv_login_register, R.id.tv_login_forget_pwd, R.id.tv_login_submit, R.id.tv_register_get_captcha, R.id.tv_login_default, R.id.tv_register_agreement, R.id.iv_login_qq, R.id.iv_login_wechat, R.id.iv_login_exit, R.id.password_type})
    public void onViewClicked(View view) {
        // All bound clicks land here and are dispatched by view id.
        switch (view.getId()) {
            case R.id.password_type://密码显示隐藏
                // Swaps between masked and visible input types and keeps the flag and icon in
                // step.
                if (passwordVisible) {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisible = false;
                    passwordType.setImageResource(R.drawable.password_false);
                } else {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    passwordVisible = true;
                    passwordType.setImageResource(R.drawable.password_true);
                }
                // Changing the input type can move the cursor, so it is put back at the end.
                etPassword.setSelection(etPassword.getText().length());
                break;
            case R.id.iv_login_qq://QQ登录
                // Each social-login button first asks for confirmation in a NoTitleDialog, whose
                // confirm listener (LoginQqClickListener or LoginWeChatClickListener) receives
                // this activity.
                new NoTitleDialog(this, "\"越野侠\"想要打开\"QQ\"", new LoginQqClickListener(this)).setSubmitText("打开").getDialog().show();
                break;
            case R.id.iv_login_wechat://微信登录
                new NoTitleDialog(this, "\"越野侠\"想要打开\"微信\"", new LoginWeChatClickListener(this)).setSubmitText("打开").getDialog().show();
                break;
            case R.id.iv_login_exit://退出
                // Exiting follows the normal back-press path.
                onBackPressed();
                break;
            case R.id.tv_login_register://去注册
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_login_forget_pwd://忘记密码
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_register_get_captcha://获取验证码
                // The text is sent untrimmed; in phone mode the length filter already keeps it to
                // at most 11 characters.
                String s = etUsername.getText().toString();
                // An empty number disables the captcha button and returns, without showing the
                // loading dialog or calling the presenter.
                if(TextUtils.isEmpty(s)){
                    tvLoginCaptcha.setSelected(false);
                    tvLoginCaptcha.setFocusable(false);
                    tvLoginCaptcha.setClickable(false);
                    return;
                }
                // Each LoginView callback closes the loading dialog; onLoginResult also starts the
                // countdown on success.
                showLoadingDialog("验证码获取中");
                mPresenter.getCaptcha(s);
                StatisticsTracker.onEvent("loginPE_acn_code");
                break;
            case R.id.tv_login_default: // 判断当前显示是否为账号密码登录
                //强制获取焦点
                this.etUsername.setFocusable(true);
                this.etUsername.setFocusableInTouchMode(true);
                this.etUsername.setEnabled(true);
                this.etUsername.requestFocus();
                etPassword.setText("");
                etPassword.clearFocus();
                // A visible captcha button means phone mode is showing, so this tap switches to
                // password mode, and the other way round.
                if (tvLoginCaptcha.getVisibility() == View.VISIBLE) {
                    StatisticsTracker.onEvent("loginPE_login_password");
                    //当前为手机登录状态
                    showPasswordLoginMode();
                } else {
                    //当前为账号密码登录状态
                    showPhoneLoginMode();
                }
                break;
            case R.id.tv_register_agreement://用户协议
                new AgrementDialog(this, "http://api.service.example/h5/terms.html").getDialog().show();
                break;
            case R.id.tv_register_agreement_selector:
                // Toggling the agreement recomputes submit from scratch: ticked with both fields
                // non-empty enables it, anything else disables it. For example, ticked with an
                // empty captcha leaves submit disabled.
                tvRegisterAgreementSelector.setSelected(!tvRegisterAgreementSelector.isSelected());
                if (tvRegisterAgreementSelector.isSelected()) {
                    if (TextUtils.isEmpty(etUsername.getText()) || TextUtils.isEmpty(etPassword.getText())) {
                        tvLoginSubmit.setSelected(false);
                        tvLoginSubmit.setClickable(false);
                    } else {
                        tvLoginSubmit.setSelected(true);
                        tvLoginSubmit.setClickable(true);
                    }
                } else {
                    tvLoginSubmit.setSelected(false);
                    tvLoginSubmit.setClickable(false);
                }
                break;
            case R.id.tv_login_submit://登录
                // 用户协议是否勾选
                if (!tvRegisterAgreementSelector.isSelected()) {
                    AppUtils.showToast("请阅读并同意服务条款！");
                    return;
                }

                // Both values are trimmed here, unlike the captcha request above.
                String password = etPassword.getText().toString().trim();
                String loginName = etUsername.getText().toString().trim();
                showLoadingDialog();
                // The mode decides the request: captcha login in phone mode, password login
                // otherwise. Only password mode hides the keyboard first.
                if (tvLoginCaptcha.getVisibility() == View.VISIBLE) {
                    StatisticsTracker.onEvent("loginPE_acn_login");
                    mPresenter.captchaLogin(loginName, password);
                } else {
                    StatisticsTracker.onEvent("loginPE_password_login");
                    AppUtils.hideKeyboard(view);
                    // 执行登录
                    mPresenter.doLogin(loginName, password);
                }

                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // tvRegister only supplies a view for hiding the keyboard.
        KeyboardUtils.hideSoftInput(tvRegister);
    }

    @Override
    public void onDestroy() {
        // Mirrors the registration made in initData.
        if (sessionListener != null) {
            NetworkUtils.getInstance().unregister(sessionListener);
        }
        super.onDestroy();
    }

    @Override
    public void onLoginResult(boolean isSuccess, String msg) {
        // An empty message shows no toast; success starts the captcha countdown.
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showToastText(msg);
        }
        if (isSuccess) startCaptchaCountdown();
    }

    @Override
    public void onOauthValidated(OauthValidateInfo info) {
        // The validated third-party info is kept in the presenter and passed to RegisterActivity
        // under the same extra key that startWithOauthInfo uses.
        dismissLoadingDialog();
        mPresenter.setValidateInfo(info);
        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
        intent.putExtra("INTENT_KEY_OAUTH_VALIDATE_PARAM", info);
        startActivity(intent);
    }

    @Override
    public void onLoginCode(boolean isSuccess, int code) {
        // Turns the string resource id into text and reuses onLoginFailed, so a true flag here
        // also posts LoginEvent and finishes.
        onLoginFailed(isSuccess, getString(code));
    }

    @Override
    public void onLoginFailed(boolean isSuccess, String msg) {
        // With isSuccess true this is the completion path: LoginEvent is posted, notification
        // settings are synced and the page closes. With false, only the message is shown.
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showToastText(msg);
        }
        if(isSuccess) {
            // 发送登录成功事件
            EventBus.getDefault().post(new LoginEvent());
            syncNotificationConfig();
            finish();
        }
    }

    @Override
    public void showLoginMessage(String message) {
        // Only closes the dialog and shows the message; no button or mode state changes.
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showToastText(message);
        }
    }

    /**
     * 监听EditText输入框变化
     *
     * @param charSequence EditText实时内容
     */
    @OnTextChanged(value = R.id.et_login_username, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChange(CharSequence charSequence) {
        // 判断是否为手机登录模式
        if (tvLoginCaptcha.getVisibility() == View.VISIBLE) {
            // 发送验证码按钮可用状态
            if (charSequence.length() == 11) {
                // In phone mode, the captcha button is enabled only at exactly 11 characters. For
                // example, 10 digits keep it disabled and the 11th digit enables it.
                tvLoginCaptcha.setSelected(true);
                tvLoginCaptcha.setFocusable(true);
                tvLoginCaptcha.setClickable(true);
            } else {
                tvLoginCaptcha.setSelected(false);
                tvLoginCaptcha.setFocusable(false);
                tvLoginCaptcha.setClickable(false);
            }
            // Submit needs a non-empty username, a non-empty captcha field and the agreement
            // ticked. setPressed mirrors the same state for the button's look.
            if (!TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(etPassword.getText()) && tvRegisterAgreementSelector.isSelected()) {
                // 提交按钮可用状态
                tvLoginSubmit.setSelected(true);
                tvLoginSubmit.setClickable(true);
                tvLoginSubmit.setPressed(true);
            } else {
                tvLoginSubmit.setSelected(false);
                tvLoginSubmit.setClickable(false);
                tvLoginSubmit.setPressed(false);
            }
        } else {
            // 提交按钮可用状态
            if (!TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(etPassword.getText()) && tvRegisterAgreementSelector.isSelected()) {
                // Password mode uses the same three conditions, without the length rule.
                tvLoginSubmit.setSelected(true);
                tvLoginSubmit.setClickable(true);
                tvLoginSubmit.setPressed(true);
            } else {
                tvLoginSubmit.setSelected(false);
                tvLoginSubmit.setClickable(false);
                tvLoginSubmit.setPressed(false);
            }
        }
    }

    /**
     * 监听EditText输入框变化
     *
     * @param charSequence EditText实时内容
     */
    @OnTextChanged(value = R.id.et_login_password, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChange(CharSequence charSequence, int start, int before, int count) {
        // 判断是否为手机登录模式
        if (tvLoginCaptcha.getVisibility() == View.VISIBLE) {
            // 是否为第三方绑定跳转
            if (fromOauth) {
                // 提交按钮可用状态
                if (!TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(etUsername.getText()) && tvRegisterAgreementSelector.isSelected()) {
                    // For a fromOauth launch in phone mode, submit does not check whether the
                    // captcha button is selected.
                    tvLoginSubmit.setSelected(true);
                    tvLoginSubmit.setClickable(true);
                    tvLoginSubmit.setPressed(true);
                } else {
                    tvLoginSubmit.setSelected(false);
                    tvLoginSubmit.setClickable(false);
                    tvLoginSubmit.setPressed(false);
                }
            } else {
                // 提交按钮可用状态
                if (tvLoginCaptcha.isSelected() && !TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(etUsername.getText()) && tvRegisterAgreementSelector.isSelected()) {
                    // Otherwise phone mode also needs the captcha button selected, which the
                    // username watcher sets only for an 11-character number. For example, a
                    // 10-digit number with a typed code keeps submit disabled.
                    tvLoginSubmit.setSelected(true);
                    tvLoginSubmit.setClickable(true);
                    tvLoginSubmit.setPressed(true);
                } else {
                    tvLoginSubmit.setSelected(false);
                    tvLoginSubmit.setClickable(false);
                    tvLoginSubmit.setPressed(false);
                }
            }
        } else {
            // 提交按钮可用状态
            if (!TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(etUsername.getText()) && tvRegisterAgreementSelector.isSelected()) {
                // Password mode needs both fields non-empty and the agreement ticked.
                tvLoginSubmit.setSelected(true);
                tvLoginSubmit.setClickable(true);
                tvLoginSubmit.setPressed(true);
            } else {
                tvLoginSubmit.setSelected(false);
                tvLoginSubmit.setClickable(false);
                tvLoginSubmit.setPressed(false);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that getIntent inside initData returns the new intent and
        // the presenter sees its extras; initData then reruns in full.
        setIntent(intent);
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarding lets UMShareAPI finish third-party authorization flows that return their
        // results to this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
