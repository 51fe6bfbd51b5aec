/*
 * Attaches click listeners to PayPasswordActivity's modify-password and forget-password views and
 * detaches them in unbind. It assigns no activity fields, so it keeps the two views itself. The
 * target reference is passed to each listener and shows whether the binding is still live.
 */
package com.selreria.crosscountry.wallet;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.wallet.ui.PayPasswordClickListener;
import app.wallet.ui.PayPasswordClickListenerSecond;

public class PayPasswordActivity_ViewBinding implements Unbinder {
    public PayPasswordActivity target;

    public View modifyPasswordView;
    public View forgetPasswordView;

    @UiThread
    public PayPasswordActivity_ViewBinding(PayPasswordActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayPasswordActivity_ViewBinding(PayPasswordActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException if the id is missing, and puts the quoted
        // description into the message.
        modifyPasswordView = Utils.findRequiredView(source, R.id.tv_pay_modify_password, "method 'onViewClicked'");
        modifyPasswordView.setOnClickListener(new PayPasswordClickListener(this,target));
        forgetPasswordView = Utils.findRequiredView(source, R.id.tv_pay_forget_password, "method 'onViewClicked'");
        forgetPasswordView.setOnClickListener(new PayPasswordClickListenerSecond(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PayPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        modifyPasswordView.setOnClickListener(null);
        modifyPasswordView = null;
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
    }
}
