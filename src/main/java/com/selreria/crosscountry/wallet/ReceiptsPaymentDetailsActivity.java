/*
 * Shows the details of one income or expense transaction. It sets the toolbar title and layout,
 * and declares six TextViews that ReceiptsPaymentDetailsActivity_ViewBinding fills in: amount
 * type, amount, type, time, number and remarks. Nothing in this class writes text into them.
 */
package com.selreria.crosscountry.wallet;

import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import butterknife.BindView;

import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;

public class ReceiptsPaymentDetailsActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.tv_transaction_amount_type)
    public TextView tvTransactionAmountType;
    @BindView(R.id.tv_transaction_amount)
    public TextView tvTransactionAmount;
    @BindView(R.id.tv_transaction_type)
    public TextView tvTransactionType;
    @BindView(R.id.tv_transaction_time)
    public TextView tvTransactionTime;
    @BindView(R.id.tv_transaction_num)
    public TextView tvTransactionNum;
    @BindView(R.id.tv_transaction_remarks)
    public TextView tvTransactionRemarks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("收支详情"));

    }

    @Override
    public int getContentID() {
        return R.layout.activity_receipts_payment_detail;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_save and overwrites its item's title, reusing the same menu resource as
        // the other wallet screens.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle("");
        return super.onCreateOptionsMenu(menu);
    }
}
