/*
 * Shows the wallet balance screen and routes its actions. The toolbar menu item opens
 * BillDetailActivity, and the recharge and withdraw views open WalletRechargeActivity and
 * WalletWithdrawActivity. MyWalletActivity_ViewBinding binds tvWalletBalance and attaches
 * listeners to the two action views.
 */
package com.selreria.crosscountry.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;

public class MyWalletActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.tv_wallet_balance)
    public TextView tvWalletBalance;


    public static void start(Activity activity){
        Intent intent = new Intent(activity, MyWalletActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("我的钱包"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the menu_save resource but retitles its item as the bill details entry, which is
        // why onOptionsItemSelected checks R.id.menu_save.
        getMenuInflater().inflate(R.menu.menu_save,menu);
        menu.findItem(R.id.menu_save).setTitle("明细");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After the bill screen is opened, control still falls through to super, and super's
        // result is returned for every item, this one included.
        if(item.getItemId() ==  R.id.menu_save){
            BillDetailActivity.start(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.tv_wallet_recharge, R.id.tv_wallet_withdraw})
    public void onViewClicked(View view) {
        // The view id is matched against the two ids listed in @OnClick; any other id leaves the
        // switch with no action.
        switch (view.getId()) {
            case R.id.tv_wallet_recharge:
                WalletRechargeActivity.start(this);
                break;
            case R.id.tv_wallet_withdraw:
                WalletWithdrawActivity.start(this);
                break;
        }
    }



    @Override
    public int getContentID() {
        return R.layout.activity_mywallet;
    }


}
