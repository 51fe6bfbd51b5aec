/*
 * Binds and releases the three TextViews of AllBillAdapter.BillViewHolder. The constructor looks
 * each one up by id in the row's root view and stores it on the holder, and unbind nulls the same
 * fields. The target field shows whether the bindings are live: it is non-null from construction
 * until the first unbind.
 */
package com.selreria.crosscountry.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class AllBillAdapter$BillViewHolder_ViewBinding implements Unbinder {
    public AllBillAdapter.BillViewHolder target;

    @UiThread
    public AllBillAdapter$BillViewHolder_ViewBinding(AllBillAdapter.BillViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not a TextView, and puts the quoted field description into the message.
        target.tvBillTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_title, "field 'tvBillTitle'", TextView.class);
        target.tvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
        target.tvBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_amount, "field 'tvBillAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllBillAdapter.BillViewHolder target = this.target;
        // Nulling target before clearing the fields makes any second unbind fail here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBillTitle = null;
        target.tvBillTime = null;
        target.tvBillAmount = null;
    }
}
