/*
 * Binds ReceiptsPaymentDetailsActivity's six transaction TextViews by id and clears them in
 * unbind. No listeners are set, so the activity's fields are all it touches. The target field
 * serves as the live flag: it is non-null from construction until the first unbind.
 */
package com.selreria.crosscountry.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ReceiptsPaymentDetailsActivity_ViewBinding implements Unbinder {
    public ReceiptsPaymentDetailsActivity target;

    @UiThread
    public ReceiptsPaymentDetailsActivity_ViewBinding(ReceiptsPaymentDetailsActivity target) {
        // The decor view covers the whole window, so the lookups succeed only after the activity
        // has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiptsPaymentDetailsActivity_ViewBinding(ReceiptsPaymentDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if its id is absent or its view is not a
        // TextView, and the message carries the field description, for example field
        // 'tvTransactionAmountType'.
        target.tvTransactionAmountType = Utils.findRequiredViewAsType(source, R.id.tv_transaction_amount_type, "field 'tvTransactionAmountType'", TextView.class);
        target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_amount, "field 'tvTransactionAmount'", TextView.class);
        target.tvTransactionType = Utils.findRequiredViewAsType(source, R.id.tv_transaction_type, "field 'tvTransactionType'", TextView.class);
        target.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_transaction_time, "field 'tvTransactionTime'", TextView.class);
        target.tvTransactionNum = Utils.findRequiredViewAsType(source, R.id.tv_transaction_num, "field 'tvTransactionNum'", TextView.class);
        target.tvTransactionRemarks = Utils.findRequiredViewAsType(source, R.id.tv_transaction_remarks, "field 'tvTransactionRemarks'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiptsPaymentDetailsActivity target = this.target;
        // Copying target into a local before nulling the field lets the lines below clear the
        // activity after this binding has released it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTransactionAmountType = null;
        target.tvTransactionAmount = null;
        target.tvTransactionType = null;
        target.tvTransactionTime = null;
        target.tvTransactionNum = null;
        target.tvTransactionRemarks = null;
    }
}
