/*
 * Binds PaySuccessActivity. Five plain TextViews are looked up and assigned. The pay-type value
 * and the complete button are each found once, cast to their field types and given click
 * listeners. Those two views are kept here so unbind can remove their listeners after clearing all
 * seven activity fields.
 */
package com.selreria.crosscountry.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.wallet.ui.PaySuccessClickListener;
import app.wallet.ui.PaySuccessClickListenerSecond;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    public PaySuccessActivity target;

    public View typeValueView;
    public View completeView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set.
     */
    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.target = target;

        target.tvPaySuccess = Utils.findRequiredViewAsType(source, R.id.tv_pay_success, "field 'tvPaySuccess'", TextView.class);
        target.tvPaySuccessPrompt = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_prompt, "field 'tvPaySuccessPrompt'", TextView.class);
        target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
        target.tvPayAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount_value, "field 'tvPayAmountValue'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        // One lookup serves both the field and the listener: findRequiredView fetches the view,
        // castView checks that it is a TextView before assigning it, and the listener goes on the
        // uncast view.
        typeValueView = Utils.findRequiredView(source, R.id.tv_pay_type_value, "field 'tvPayTypeValue' and method 'onViewClicked'");
        target.tvPayTypeValue = Utils.castView(typeValueView, R.id.tv_pay_type_value, "field 'tvPayTypeValue'", TextView.class);
        typeValueView.setOnClickListener(new PaySuccessClickListener(this,target));
        completeView = Utils.findRequiredView(source, R.id.btn_pay_complete, "field 'btnPayComplete' and method 'onViewClicked'");
        // castView throws IllegalStateException if the view with id btn_pay_complete is not a
        // Button.
        target.btnPayComplete = Utils.castView(completeView, R.id.btn_pay_complete, "field 'btnPayComplete'", Button.class);
        completeView.setOnClickListener(new PaySuccessClickListenerSecond(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPaySuccess = null;
        target.tvPaySuccessPrompt = null;
        target.tvPayAmount = null;
        target.tvPayAmountValue = null;
        target.tvPayType = null;
        target.tvPayTypeValue = null;
        target.btnPayComplete = null;

        // Listeners are detached only after the fields are cleared, using the views this binding
        // kept; by this point the target check above has already stopped any repeated unbind.
        typeValueView.setOnClickListener(null);
        typeValueView = null;
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
