/*
 * Runs the wallet top-up screen: the amount field is checked on every edit, so the recharge button
 * turns active only for whole amounts from 1 to 50000. The payment type is chosen in a bottom
 * dialog. The dialog and the type label share the selectedPayType field, so the next time the
 * dialog opens it shows the current choice. Pressing recharge submits a file request through
 * ImageLoader2 and waits for its result off the UI thread.
 */
package com.selreria.crosscountry.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import chat.media.ImageLoader2;
import widget.swipe.dialog.KeyboardAdjustDialog;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class WalletRechargeActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.tv_recharge_type)
    public TextView tvRechargeType;
    @BindView(R.id.et_recharge_amount)
    public EditText etRechargeAmount;
    @BindView(R.id.tv_recharge_amount_prompt)
    public TextView tvRechargeAmountPrompt;
    @BindView(R.id.btn_recharge)
    public Button btnRecharge;

    /**
     * The dialog treats 0 as Alipay and any other value as WeChat Pay. Starting at 0 means the
     * first dialog opens with the Alipay tick shown.
     */
    public int selectedPayType = 0; // 0 支付宝 ， 1代表 微信

    @Override
    public int getContentID() {
        return R.layout.activity_wallet_recharge;
    }

    /**
     * Starts the screen with no extras, so nothing about the wallet is passed in.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WalletRechargeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("余额充值"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        // Clears the title of the inflated save item, so it shows no text label.
        item.setTitle("");
        return super.onCreateOptionsMenu(menu);
    }

    @OnTextChanged(R.id.et_recharge_amount)
    public void onTextChangged(CharSequence text){
        // Empty text leaves amount at 0, which takes the disabled branch without touching the
        // prompt, so the prompt keeps whatever it last showed.
        int amount = 0;
        if (!TextUtils.isEmpty(text)) {
            amount = Integer.parseInt(text.toString());
        }
        // Upper bound is inclusive: typing 50000 enables the button and clears the prompt, while
        // 50001 dims it and shows the over-limit message.
        if (amount > 0 && amount <= 50000) {
            btnRecharge.setAlpha(1);
            // Alpha only dims the button visually; clickability is what actually blocks the click
            // binding from firing.
            btnRecharge.setClickable(true);
            tvRechargeAmountPrompt.setText("");
        } else {
            btnRecharge.setAlpha(0.7f);
            btnRecharge.setClickable(false);
            if (amount > 0) {
                tvRechargeAmountPrompt.setText("充值金额已超出限额");
            }
        }
    }

    @OnClick({R.id.tv_recharge_type, R.id.btn_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge_type:
                showPayTypeDialog();
                break;
            case R.id.btn_recharge:
                // The request is submitted on the UI thread, but future.get() blocks, so the wait
                // runs on a new plain thread instead.
                Future future = ImageLoader2.from(this).fileRequest().submit();
                new Thread(() -> {
                    try {
                        // 注意，这里是同步获取，建议此请求放在子线程中进行
                        File file = (File) future.get();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                }).start();
                break;
        }
    }

    /**
     * Builds a new dialog and view on each call, so the ticks are set from selectedPayType every
     * time it opens.
     */
    private void showPayTypeDialog() {
        KeyboardAdjustDialog alipayDialog = new KeyboardAdjustDialog(this);
        View alipayDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_wallet_recharge_type, null);
        alipayDialog.setContentView(alipayDialogView);

        ImageView ivAlipaySelected = alipayDialogView.findViewById(R.id.iv_alipay_selected);
        ImageView ivWechatPaySelected = alipayDialogView.findViewById(R.id.iv_wechatpay_selected);
        ivAlipaySelected.setVisibility(selectedPayType== 0 ? View.VISIBLE : View.GONE);
        ivWechatPaySelected.setVisibility(selectedPayType == 0 ? View.GONE : View.VISIBLE);
        alipayDialogView.findViewById(R.id.fl_alipay_container).setOnClickListener(v -> {
            // Ticks and label change only when the choice actually changes; tapping either row
            // always closes the dialog.
            if (selectedPayType != 0) {
                ivAlipaySelected.setVisibility(View.VISIBLE);
                ivWechatPaySelected.setVisibility(View.GONE);
                selectedPayType = 0;
                tvRechargeType.setText("支付宝");
            }
            alipayDialog.dismiss();
        });
        alipayDialogView.findViewById(R.id.fl_wechatpay_container).setOnClickListener(v -> {
            if (selectedPayType == 0) {
                ivAlipaySelected.setVisibility(View.GONE);
                ivWechatPaySelected.setVisibility(View.VISIBLE);
                selectedPayType = 1;
                tvRechargeType.setText("微信");
            }
            alipayDialog.dismiss();
        });
        // The exit icon closes the dialog and leaves the current selection as it was.
        alipayDialogView.findViewById(R.id.iv_dialog_exit).setOnClickListener(v -> alipayDialog.dismiss());
        alipayDialog.show();
    }
}
