/*
 * Binds BillDetailActivity's tab bar, pager and refresh layout to its fields, and clears them in
 * unbind. The one-argument constructor searches the window's decor view, so it must run after the
 * content view is set; otherwise the required lookups fail.
 */
package com.selreria.crosscountry.wallet;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
    public BillDetailActivity target;

    @UiThread
    public BillDetailActivity_ViewBinding(BillDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view has a
        // different type. The message names the field through the quoted description.
        target.qmuiTab = Utils.findRequiredViewAsType(source, R.id.qmui_tab, "field 'qmuiTab'", QMUITabSegment.class);
        target.vpBillDetail = Utils.findRequiredViewAsType(source, R.id.vp_bill_detail, "field 'vpBillDetail'", ViewPager.class);
        target.refreshBill = Utils.findRequiredViewAsType(source, R.id.refresh_bill, "field 'refreshBill'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillDetailActivity target = this.target;
        // Nulling target first makes any second unbind throw here instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qmuiTab = null;
        target.vpBillDetail = null;
        target.refreshBill = null;
    }
}
