/*
 * Binds MyWalletActivity. It stores tvWalletBalance on the activity and keeps the recharge and
 * withdraw views in this object, so unbind can detach the click listeners set on them. Each
 * listener is constructed with this binding and the target activity.
 */
package com.selreria.crosscountry.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.wallet.ui.MyWalletClickListener;
import app.wallet.ui.MyWalletClickListenerSecond;

public class MyWalletActivity_ViewBinding implements Unbinder {
    public MyWalletActivity target;

    /**
     * The activity has no fields for these two views, so the binding keeps them itself; unbind
     * needs them to remove the listeners.
     */
    public View rechargeView;
    public View withdrawView;

    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
        this.target = target;

        target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'tvWalletBalance'", TextView.class);
        rechargeView = Utils.findRequiredView(source, R.id.tv_wallet_recharge, "method 'onViewClicked'");
        rechargeView.setOnClickListener(new MyWalletClickListener(this,target));
        withdrawView = Utils.findRequiredView(source, R.id.tv_wallet_withdraw, "method 'onViewClicked'");
        withdrawView.setOnClickListener(new MyWalletClickListenerSecond(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWalletActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWalletBalance = null;

        // Clearing the listeners stops these views from calling them after unbind, and only then
        // are the view references dropped.
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        withdrawView.setOnClickListener(null);
        withdrawView = null;
    }
}
