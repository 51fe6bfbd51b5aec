/*
 * Binds the six views of ModifyPasswordActivity's layout into its fields. It sends clicks on the
 * get-code text and on the submit frame to listener objects that get both this binding and the
 * activity. Both clickable views are also kept in fields, so unbind can remove their listeners
 * after it clears the activity's fields.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.listeners.ModifyPasswordClickListener;
import app.listeners.ModifyPasswordClickListenerAlt;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
    public ModifyPasswordActivity target;

    public View getCaptchaView;
    public View submitView;

    @UiThread
    public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_modify_pwd_mobile, "field 'tvMobile'", TextView.class);
        target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd_captcha, "field 'etCaptcha'", AppCompatEditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd_password, "field 'etPassword'", AppCompatEditText.class);
        // The raw view is fetched first because it is needed twice: once for the cast field and
        // once to attach the click listener.
        view = Utils.findRequiredView(source, R.id.tv_modify_pwd_get_captcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
        target.tvGetCaptcha = Utils.castView(view, R.id.tv_modify_pwd_get_captcha, "field 'tvGetCaptcha'", TextView.class);
        getCaptchaView = view;
        view.setOnClickListener(new ModifyPasswordClickListener(this, target));
        target.tvSubmitState = Utils.findRequiredViewAsType(source, R.id.tv_modify_pwd_submit_state, "field 'tvSubmitState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_modify_pwd_submit, "field 'flSubmitLayout' and method 'onViewClicked'");
        target.flSubmitLayout = Utils.castView(view, R.id.fl_modify_pwd_submit, "field 'flSubmitLayout'", FrameLayout.class);
        submitView = view;
        view.setOnClickListener(new ModifyPasswordClickListenerAlt(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPasswordActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the views, so the binding counts as unbound even if a later
            // step in this method fails.
            this.target = null;

            target.tvMobile = null;
            target.etCaptcha = null;
            target.etPassword = null;
            target.tvGetCaptcha = null;
            target.tvSubmitState = null;
            target.flSubmitLayout = null;

            getCaptchaView.setOnClickListener(null);
            getCaptchaView = null;
            submitView.setOnClickListener(null);
            submitView = null;
        }
    }
}
