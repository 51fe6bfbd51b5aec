/*
 * Wires ModifyMobileActivity's views: five fields are filled by ID lookup, and the get-captcha and
 * submit views get click listeners built with this binding and the activity. Both clicked views
 * are kept in fields so that unbind can remove their listeners as well as null the activity's
 * fields. Build this only after the activity's layout is set, since each lookup throws when its
 * view is missing.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.listeners.ModifyMobileClickListener;
import app.listeners.ModifyMobileClickListenerAlt;

public class ModifyMobileActivity_ViewBinding implements Unbinder {

    public ModifyMobileActivity target;

    /**
     * Kept only so unbind can detach the listener set on it; the submit view has no activity field
     * of its own.
     */
    public View getCaptchaView;
    public View submitView;

    @UiThread
    public ModifyMobileActivity_ViewBinding(ModifyMobileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyMobileActivity_ViewBinding(ModifyMobileActivity target, View source) {
        this.target = target;

        View view;
        target.tvCurrentMobile = Utils.findRequiredViewAsType(source, R.id.tv_modify_mobile_current_mobile, "field 'tvCurrentMobile'", TextView.class);
        target.etNewMobile = Utils.findRequiredViewAsType(source, R.id.et_modify_mobile_new_mobile, "field 'etNewMobile'", AppCompatEditText.class);
        target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_modify_mobile_captcha, "field 'etCaptcha'", AppCompatEditText.class);
        // findRequiredView followed by castView yields one View that serves both as the typed
        // field and as the click target, unlike the single typed lookups above.
        view = Utils.findRequiredView(source, R.id.tv_modify_mobile_get_captcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
        target.tvGetCaptcha = Utils.castView(view, R.id.tv_modify_mobile_get_captcha, "field 'tvGetCaptcha'", TextView.class);
        getCaptchaView = view;
        view.setOnClickListener(new ModifyMobileClickListener(this, target));
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_modify_mobile_password, "field 'etPassword'", AppCompatEditText.class);
        // The submit view is looked up only to attach its listener, which is why its description
        // names just the method.
        view = Utils.findRequiredView(source, R.id.tv_modify_mobile_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new ModifyMobileClickListenerAlt(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyMobileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvCurrentMobile = null;
        target.etNewMobile = null;
        target.etCaptcha = null;
        target.tvGetCaptcha = null;
        target.etPassword = null;

        // Listeners are cleared before the references are dropped, so after unbind these views no
        // longer call into the old target.
        getCaptchaView.setOnClickListener(null);
        getCaptchaView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
