/*
 * Wires a LoginActivity to its layout: the constructor looks up each required view under a root
 * view, stores it in the matching activity field, and attaches a text watcher or click listener
 * built from this binding and the activity. Views that carry a listener are also kept in this
 * object's own fields, so unbind can later detach exactly the listeners it added. unbind is meant
 * to follow construction and can succeed once; it clears the activity's fields, removes the
 * watchers and listeners, and drops every held reference.
 */
package com.selreria.crosscountry.session.ui;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.session.listener.LoginViewClickListener10;
import app.session.listener.LoginViewClickListener11;
import app.session.listener.LoginViewClickListener2;
import app.session.listener.LoginViewClickListener3;
import app.session.listener.LoginViewClickListener4;
import app.session.listener.LoginFormTextWatcher;
import app.session.listener.LoginViewClickListener5;
import app.session.listener.LoginViewClickListener6;
import app.session.listener.LoginViewClickListener7;
import app.session.listener.LoginViewClickListener8;
import app.session.listener.LoginTextWatcher;
import app.session.listener.LoginViewClickListener;
import app.session.listener.LoginViewClickListener9;

/**
 * Holds the activity plus one reference per view that got a watcher or listener; all are set by
 * the constructor and all are nulled by unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;
    public View usernameView;
    /**
     * Kept as the exact instance added to the username field, because removeTextChangedListener
     * only removes the watcher object it is given.
     */
    public TextWatcher usernameWatcher;
    public View passwordView;
    public TextWatcher passwordWatcher;
    public View registerView;
    public View forgetPasswordView;
    public View agreementView;
    public View captchaView;
    public View defaultLoginView;
    public View passwordTypeView;
    public View submitView;
    public View agreementSelectorView;
    public View wechatView;
    public View qqView;
    public View exitView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity activity) {
        // Delegates with the activity's decor view as root, so the lookups below search the whole
        // window's view tree.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View view) {
        this.target = target;
        // The description string is used in the error Butter Knife raises when the id is not found
        // under the root; it names both the field and the handler bound to this view.
        View findRequiredView = Utils.findRequiredView(view, R.id.et_login_username, "field 'etUsername' and method 'onTextChange'");
        // castView checks the found view against EditText and fails with the field description
        // otherwise, so a widget type change in the layout shows up at bind time, not at first
        // use.
        target.etUsername = Utils.castView(findRequiredView, R.id.et_login_username, "field 'etUsername'", EditText.class);
        this.usernameView = findRequiredView;
        // Created before being attached and saved in a field, so unbind can pass this same watcher
        // back to removeTextChangedListener.
        this.usernameWatcher = new LoginTextWatcher(this, target);
        ((TextView) findRequiredView).addTextChangedListener(this.usernameWatcher);
        // The password field gets a different watcher class from the username field; both receive
        // this binding and the activity.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.et_login_password, "field 'etPassword' and method 'onTextChange'");
        target.etPassword = Utils.castView(findRequiredView2, R.id.et_login_password, "field 'etPassword'", EditText.class);
        this.passwordView = findRequiredView2;
        // The cast to TextView below is needed because text-watcher methods live on TextView,
        // which EditText extends.
        this.passwordWatcher = new LoginFormTextWatcher(this, target);
        ((TextView) findRequiredView2).addTextChangedListener(this.passwordWatcher);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_login_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(findRequiredView3, R.id.tv_login_register, "field 'tvRegister'", TextView.class);
        this.registerView = findRequiredView3;
        // The click listener is not stored, only the view; unbind clears it by setting the view's
        // listener to null.
        findRequiredView3.setOnClickListener(new LoginViewClickListener7(this, target));
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tv_login_forget_pwd, "field 'tvPassWord' and method 'onViewClicked'");
        target.tvPassWord = Utils.castView(findRequiredView4, R.id.tv_login_forget_pwd, "field 'tvPassWord'", TextView.class);
        this.forgetPasswordView = findRequiredView4;
        findRequiredView4.setOnClickListener(new LoginViewClickListener4(this, target));
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_register_agreement, "field 'tvRegisterAgreement' and method 'onViewClicked'");
        target.tvRegisterAgreement = Utils.castView(findRequiredView5, R.id.tv_register_agreement, "field 'tvRegisterAgreement'", TextView.class);
        this.agreementView = findRequiredView5;
        findRequiredView5.setOnClickListener(new LoginViewClickListener10(this, target));
        // Field-only binding: no listener is attached, so this view is not kept in the binding and
        // unbind only clears the activity field.
        target.tvLoginType = Utils.findRequiredViewAsType(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
        View findRequiredView6 = Utils.findRequiredView(view, R.id.tv_register_get_captcha, "field 'tvLoginCaptcha' and method 'onViewClicked'");
        target.tvLoginCaptcha = Utils.castView(findRequiredView6, R.id.tv_register_get_captcha, "field 'tvLoginCaptcha'", TextView.class);
        this.captchaView = findRequiredView6;
        findRequiredView6.setOnClickListener(new LoginViewClickListener11(this, target));
        View findRequiredView7 = Utils.findRequiredView(view, R.id.tv_login_default, "field 'tvLoginDefault' and method 'onViewClicked'");
        target.tvLoginDefault = Utils.castView(findRequiredView7, R.id.tv_login_default, "field 'tvLoginDefault'", TextView.class);
        this.defaultLoginView = findRequiredView7;
        findRequiredView7.setOnClickListener(new LoginViewClickListener2(this, target));
        // Like tvLoginType, these two layouts and tvRegisterAgreementLayout below are looked up
        // and typed in one call, with no handler.
        target.llLoginOauthLayout = Utils.findRequiredViewAsType(view, R.id.ll_login_oauth_layout, "field 'llLoginOauthLayout'", LinearLayout.class);
        target.llautContainer = Utils.findRequiredViewAsType(view, R.id.ll_auth_login_container, "field 'llautContainer'", LinearLayout.class);
        View findRequiredView8 = Utils.findRequiredView(view, R.id.password_type, "field 'passwordType' and method 'onViewClicked'");
        target.passwordType = Utils.castView(findRequiredView8, R.id.password_type, "field 'passwordType'", ImageView.class);
        this.passwordTypeView = findRequiredView8;
        findRequiredView8.setOnClickListener(new LoginViewClickListener5(this, target));
        View findRequiredView9 = Utils.findRequiredView(view, R.id.tv_login_submit, "field 'tvLoginSubmit' and method 'onViewClicked'");
        target.tvLoginSubmit = Utils.castView(findRequiredView9, R.id.tv_login_submit, "field 'tvLoginSubmit'", TextView.class);
        this.submitView = findRequiredView9;
        findRequiredView9.setOnClickListener(new LoginViewClickListener8(this, target));
        View findRequiredView10 = Utils.findRequiredView(view, R.id.tv_register_agreement_selector, "field 'tvRegisterAgreementSelector' and method 'onViewClicked'");
        target.tvRegisterAgreementSelector = Utils.castView(findRequiredView10, R.id.tv_register_agreement_selector, "field 'tvRegisterAgreementSelector'", TextView.class);
        this.agreementSelectorView = findRequiredView10;
        findRequiredView10.setOnClickListener(new LoginViewClickListener(this, target));
        target.tvRegisterAgreementLayout = Utils.findRequiredViewAsType(view, R.id.ll_register_agreement_layout, "field 'tvRegisterAgreementLayout'", LinearLayout.class);
        // Listener-only binding: the activity gets no field for this view, so the reference here
        // exists solely so unbind can detach the listener.
        View findRequiredView11 = Utils.findRequiredView(view, R.id.iv_login_wechat, "method 'onViewClicked'");
        this.wechatView = findRequiredView11;
        findRequiredView11.setOnClickListener(new LoginViewClickListener9(this, target));
        View findRequiredView12 = Utils.findRequiredView(view, R.id.iv_login_qq, "method 'onViewClicked'");
        this.qqView = findRequiredView12;
        findRequiredView12.setOnClickListener(new LoginViewClickListener6(this, target));
        View findRequiredView13 = Utils.findRequiredView(view, R.id.iv_login_exit, "method 'onViewClicked'");
        this.exitView = findRequiredView13;
        findRequiredView13.setOnClickListener(new LoginViewClickListener3(this, target));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field before anything else means a second
        // unbind call finds null and throws instead of touching the views again.
        LoginActivity loginActivity = this.target;
        if (loginActivity != null) {
            this.target = null;
            // Activity fields are cleared first; the views themselves stay reachable through this
            // binding's fields until their listeners are removed below.
            loginActivity.etUsername = null;
            loginActivity.etPassword = null;
            loginActivity.tvRegister = null;
            loginActivity.tvPassWord = null;
            loginActivity.tvRegisterAgreement = null;
            loginActivity.tvLoginType = null;
            loginActivity.tvLoginCaptcha = null;
            loginActivity.tvLoginDefault = null;
            loginActivity.llLoginOauthLayout = null;
            loginActivity.llautContainer = null;
            loginActivity.passwordType = null;
            loginActivity.tvLoginSubmit = null;
            loginActivity.tvRegisterAgreementSelector = null;
            loginActivity.tvRegisterAgreementLayout = null;
            ((TextView) this.usernameView).removeTextChangedListener(this.usernameWatcher);
            // The watcher and view are dropped only after removal, since the removal needs both
            // references.
            this.usernameWatcher = null;
            this.usernameView = null;
            ((TextView) this.passwordView).removeTextChangedListener(this.passwordWatcher);
            this.passwordWatcher = null;
            this.passwordView = null;
            // Setting the listener to null detaches the one added in the constructor before the
            // reference is released.
            this.registerView.setOnClickListener(null);
            this.registerView = null;
            this.forgetPasswordView.setOnClickListener(null);
            this.forgetPasswordView = null;
            this.agreementView.setOnClickListener(null);
            this.agreementView = null;
            this.captchaView.setOnClickListener(null);
            this.captchaView = null;
            this.defaultLoginView.setOnClickListener(null);
            this.defaultLoginView = null;
            this.passwordTypeView.setOnClickListener(null);
            this.passwordTypeView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            this.agreementSelectorView.setOnClickListener(null);
            this.agreementSelectorView = null;
            this.wechatView.setOnClickListener(null);
            this.wechatView = null;
            this.qqView.setOnClickListener(null);
            this.qqView = null;
            this.exitView.setOnClickListener(null);
            this.exitView = null;
            return;
        }
        // Reached only when target is already null, that is, on a call after a successful unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
