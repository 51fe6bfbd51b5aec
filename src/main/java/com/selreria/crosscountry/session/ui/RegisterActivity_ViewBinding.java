/*
 * Wires the register screen's views into a RegisterActivity. The constructor finds each required
 * view by resource id and casts it into the matching activity field. It then attaches text
 * watchers or click listeners, each built from this binding and the activity. Views that carry a
 * listener are also kept in this binding so unbind can detach them later. unbind may run only
 * once: it nulls the 19 activity view fields, removes the two watchers and clears the seven click
 * listeners, and a second call throws.
 */
package com.selreria.crosscountry.session.ui;

import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.session.listener.RegisterViewClickListener2;
import app.session.listener.RegisterViewClickListener3;
import app.session.listener.RegisterViewClickListener4;
import app.session.listener.RegisterViewClickListener5;
import app.session.listener.RegisterViewClickListener6;
import app.session.listener.RegisterFormTextWatcher;
import app.session.listener.RegisterTextWatcher;
import app.session.listener.RegisterViewClickListener;
import app.session.listener.RegisterViewClickListener7;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set first in the constructor and nulled at the start of unbind,
     * where a null value marks the binding as already cleared.
     */
    public RegisterActivity target;
    /**
     * Views that got a listener in the constructor, kept because unbind needs them to detach it.
     * The activity's fields cannot serve, since unbind nulls those first, and the back control has
     * no activity field at all.
     */
    public View etCaptchaView;
    public View etMobileView;
    public View getCaptchaView;
    public View oauthLoginView;
    public View passwordTypeView;
    public View registerBackView;
    public View submitStateView;
    /**
     * The watcher objects added to the mobile and captcha inputs. Removal needs these same
     * instances, so they must not be replaced between binding and unbinding.
     */
    public TextWatcher captchaWatcher;
    public TextWatcher mobileWatcher;
    /**
     * The agreement row and its selector, two more listener-carrying views handled like the ones
     * above.
     */
    public View agreementView;
    public View agreementSelectorView;

    /**
     * Searches the activity window's decor view, so ids are looked up across the whole window. The
     * content view must already be set, or the first required lookup finds nothing and throws.
     */
    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity registerActivity) {
        this(registerActivity, registerActivity.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. ButterKnife throws when an id is absent from view, quoting
     * the description string, and the cast step throws when the view has another class. A layout
     * change that drops or retypes one of these ids therefore fails at bind time.
     */
    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity registerActivity, View view) {
        this.target = registerActivity;
        registerActivity.loginHead = Utils.findRequiredViewAsType(view, R.id.login_head, "field 'loginHead'", HeadImageView.class);
        // For a view that also gets a listener, the lookup is split into three steps: find it as a
        // plain View, cast it into the activity field, then keep the uncast reference here for
        // unbind.
        View etMobileView = Utils.findRequiredView(view, R.id.et_register_mobile, "field 'etMobile' and method 'onTextChange'");
        registerActivity.etMobile = Utils.castView(etMobileView, R.id.et_register_mobile, "field 'etMobile'", AppCompatEditText.class);
        this.etMobileView = etMobileView;
        // The watcher is stored before it is added, so unbind removes the exact instance that was
        // attached.
        this.mobileWatcher = new RegisterTextWatcher(this, registerActivity);
        ((TextView) etMobileView).addTextChangedListener(this.mobileWatcher);
        View getCaptchaView = Utils.findRequiredView(view, R.id.tv_register_get_captcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
        registerActivity.tvGetCaptcha = Utils.castView(getCaptchaView, R.id.tv_register_get_captcha, "field 'tvGetCaptcha'", TextView.class);
        this.getCaptchaView = getCaptchaView;
        // The listener object itself is not stored, because unbind clears it by setting the view's
        // listener to null, which needs only the kept view.
        getCaptchaView.setOnClickListener(new RegisterViewClickListener(this, registerActivity));
        View etCaptchaView = Utils.findRequiredView(view, R.id.et_register_captcha, "field 'etCaptcha' and method 'onTextChange'");
        registerActivity.etCaptcha = Utils.castView(etCaptchaView, R.id.et_register_captcha, "field 'etCaptcha'", AppCompatEditText.class);
        this.etCaptchaView = etCaptchaView;
        // The captcha input gets a watcher of a different class from the mobile input's, built
        // from the same two arguments.
        this.captchaWatcher = new RegisterFormTextWatcher(this, registerActivity);
        ((TextView) etCaptchaView).addTextChangedListener(this.captchaWatcher);
        // Views with no listener are found and cast in one call and are not kept in this binding;
        // unbind only nulls their activity fields.
        registerActivity.llFirstStepLayout = Utils.findRequiredViewAsType(view, R.id.ll_register_first_step_layout, "field 'llFirstStepLayout'", LinearLayout.class);
        registerActivity.etUsername = Utils.findRequiredViewAsType(view, R.id.et_register_username, "field 'etUsername'", AppCompatEditText.class);
        registerActivity.etUserNic = Utils.findRequiredViewAsType(view, R.id.et_register_nic, "field 'etUserNic'", AppCompatEditText.class);
        registerActivity.etPassword = Utils.findRequiredViewAsType(view, R.id.et_register_password, "field 'etPassword'", AppCompatEditText.class);
        registerActivity.llSecondStepLayout = Utils.findRequiredViewAsType(view, R.id.ll_register_second_step_layout, "field 'llSecondStepLayout'", LinearLayout.class);
        View submitStateView = Utils.findRequiredView(view, R.id.tv_register_submit_state, "field 'tvSubmitState' and method 'onViewClicked'");
        registerActivity.tvSubmitState = Utils.castView(submitStateView, R.id.tv_register_submit_state, "field 'tvSubmitState'", TextView.class);
        this.submitStateView = submitStateView;
        // Each clickable view gets its own listener class, so the class chosen here decides what a
        // click on that view runs. Swapping two of these classes swaps the behaviour of the two
        // views.
        submitStateView.setOnClickListener(new RegisterViewClickListener7(this, registerActivity));
        View agreementView = Utils.findRequiredView(view, R.id.ll_register_agreement, "field 'llAgreementLayout' and method 'onViewClicked'");
        registerActivity.llAgreementLayout = Utils.castView(agreementView, R.id.ll_register_agreement, "field 'llAgreementLayout'", LinearLayout.class);
        this.agreementView = agreementView;
        agreementView.setOnClickListener(new RegisterViewClickListener2(this, registerActivity));
        registerActivity.flOauthValidateLoginLayout = Utils.findRequiredViewAsType(view, R.id.fl_oauth_validate_login_layout, "field 'flOauthValidateLoginLayout'", FrameLayout.class);
        registerActivity.tvOauthValidateMessage = Utils.findRequiredViewAsType(view, R.id.tv_oauth_validate_message, "field 'tvOauthValidateMessage'", TextView.class);
        View oauthLoginView = Utils.findRequiredView(view, R.id.tv_oauth_validate_login, "field 'tvOauthValidateLogin' and method 'onViewClicked'");
        registerActivity.tvOauthValidateLogin = Utils.castView(oauthLoginView, R.id.tv_oauth_validate_login, "field 'tvOauthValidateLogin'", TextView.class);
        this.oauthLoginView = oauthLoginView;
        oauthLoginView.setOnClickListener(new RegisterViewClickListener4(this, registerActivity));
        View passwordTypeView = Utils.findRequiredView(view, R.id.password_type, "field 'passwordType' and method 'onViewClicked'");
        registerActivity.passwordType = Utils.castView(passwordTypeView, R.id.password_type, "field 'passwordType'", ImageView.class);
        this.passwordTypeView = passwordTypeView;
        passwordTypeView.setOnClickListener(new RegisterViewClickListener5(this, registerActivity));
        registerActivity.title = Utils.findRequiredViewAsType(view, R.id.action_bar_title_tv, "field 'title'", TextView.class);
        registerActivity.etNickName = Utils.findRequiredViewAsType(view, R.id.et_register_nickname, "field 'etNickName'", AppCompatEditText.class);
        View agreementSelectorView = Utils.findRequiredView(view, R.id.tv_register_agreement_selector, "field 'tvRegisterAgreementSelector' and method 'onViewClicked'");
        registerActivity.tvRegisterAgreementSelector = Utils.castView(agreementSelectorView, R.id.tv_register_agreement_selector, "field 'tvRegisterAgreementSelector'", TextView.class);
        this.agreementSelectorView = agreementSelectorView;
        agreementSelectorView.setOnClickListener(new RegisterViewClickListener3(this, registerActivity));
        registerActivity.tvRegisterAgreement = Utils.findRequiredViewAsType(view, R.id.tv_register_agreement, "field 'tvRegisterAgreement'", TextView.class);
        // The back control is found but never cast or stored on the activity. This binding's field
        // is its only reference, used solely to clear its click listener in unbind.
        View registerBackView = Utils.findRequiredView(view, R.id.register_back, "method 'onViewClicked'");
        this.registerBackView = registerBackView;
        registerBackView.setOnClickListener(new RegisterViewClickListener6(this, registerActivity));
    }

    /**
     * Reverses the constructor in two passes: first the activity's fields, then the watchers and
     * listeners reached through the views kept here.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        RegisterActivity registerActivity = this.target;
        // A null target means unbind already ran, so a second call throws instead of dereferencing
        // the view fields that were already nulled.
        if (registerActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so the binding reads as unbound even if a later step
        // fails.
        this.target = null;
        // Each activity field the constructor assigned is reset here. A field added to the
        // constructor needs a matching line in this list, or it keeps its view.
        registerActivity.loginHead = null;
        registerActivity.etMobile = null;
        registerActivity.tvGetCaptcha = null;
        registerActivity.etCaptcha = null;
        registerActivity.llFirstStepLayout = null;
        registerActivity.etUsername = null;
        registerActivity.etUserNic = null;
        registerActivity.etPassword = null;
        registerActivity.llSecondStepLayout = null;
        registerActivity.tvSubmitState = null;
        registerActivity.llAgreementLayout = null;
        registerActivity.flOauthValidateLoginLayout = null;
        registerActivity.tvOauthValidateMessage = null;
        registerActivity.tvOauthValidateLogin = null;
        registerActivity.passwordType = null;
        registerActivity.title = null;
        registerActivity.etNickName = null;
        registerActivity.tvRegisterAgreementSelector = null;
        registerActivity.tvRegisterAgreement = null;
        ((TextView) this.etMobileView).removeTextChangedListener(this.mobileWatcher);
        // Nulled only after the removal above, which needs this exact instance. Reversing the two
        // steps would leave the original watcher attached to the input.
        this.mobileWatcher = null;
        this.etMobileView = null;
        // Each click listener is cleared through its kept view before that view reference is
        // dropped, because once the reference is gone the listener can no longer be reached.
        this.getCaptchaView.setOnClickListener(null);
        this.getCaptchaView = null;
        ((TextView) this.etCaptchaView).removeTextChangedListener(this.captchaWatcher);
        this.captchaWatcher = null;
        this.etCaptchaView = null;
        this.submitStateView.setOnClickListener(null);
        this.submitStateView = null;
        this.agreementView.setOnClickListener(null);
        this.agreementView = null;
        this.oauthLoginView.setOnClickListener(null);
        this.oauthLoginView = null;
        this.passwordTypeView.setOnClickListener(null);
        this.passwordTypeView = null;
        this.agreementSelectorView.setOnClickListener(null);
        this.agreementSelectorView = null;
        this.registerBackView.setOnClickListener(null);
        this.registerBackView = null;
    }
}
