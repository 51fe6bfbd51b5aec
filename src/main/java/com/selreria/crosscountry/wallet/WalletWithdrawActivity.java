/*
 * Runs the wallet withdrawal screen. The user enters an Alipay account, a real name and an amount.
 * On every edit the amount is checked against a 50000 limit and the balance field, and the
 * withdraw button turns active only when both are met. A max shortcut fills in the whole-unit part
 * of the balance. Pressing withdraw opens a password dialog whose input view compares the entry
 * through a WalletWithdrawPasswordCallback that is given this activity and the dialog.
 */
package com.selreria.crosscountry.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.wiget.PayPsdInputView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.util.AppUtils;
import common.mvp.BasePresenter;
import app.keyboard.KeyboardUtils;
import widget.swipe.dialog.KeyboardAdjustDialog;
import app.wallet.ui.WalletWithdrawPasswordCallback;

public class WalletWithdrawActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.et_withdraw_alipay_account)
    public EditText etWithdrawAlipayAccount;
    @BindView(R.id.et_withdraw_realname)
    public EditText etWithdrawRealname;
    @BindView(R.id.et_withdraw_amount)
    public EditText etWithdrawAmount;
    @BindView(R.id.tv_withdraw_wallet_amount)
    public TextView tvWithdrawWalletAmount;
    @BindView(R.id.tv_withdraw_max_amount)
    public TextView tvWithdrawMaxAmount;
    @BindView(R.id.btn_withdraw)
    public Button btnWithdraw;

    /**
     * Both the amount check and the max shortcut read this value. The shortcut casts it to int, so
     * 200.61 becomes 200.
     */
    public double balance = 200.61;

    @Override
    public int getContentID() {
        return R.layout.activity_wallet_withdraw;
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WalletWithdrawActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("余额提现"));
        initHints();
    }

    private void initHints() {
        SpannableString s = new SpannableString("请填写准确的支付宝账号");
        SpannableString s1 = new SpannableString("请填写真实姓名");
        // The second argument marks the size as dp, so both hints draw at 12dp. One span instance
        // is shared by both strings.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
        // The span covers each hint from index 0 to its full length, so the whole hint is resized.
        s.setSpan(span, 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        s1.setSpan(span, 0, s1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        etWithdrawAlipayAccount.setHint(s);
        etWithdrawRealname.setHint(s1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        item.setTitle("");
        return super.onCreateOptionsMenu(menu);
    }

    @OnTextChanged(R.id.et_withdraw_amount)
    public void onTextChanged(CharSequence text) {
        // Empty text gives 0, which disables the button without changing the message label.
        int amount = 0;
        if (!TextUtils.isEmpty(text)) {
            amount = Integer.parseInt(text.toString());
        }
        // The amount must pass both limits. With balance 200.61, an entry of 200 enables the
        // button, while 201 fails amount <= balance and shows the over-balance message.
        if (amount > 0 && amount <= 50000 && amount <= balance) {
            btnWithdraw.setAlpha(1);
            btnWithdraw.setClickable(true);
            tvWithdrawWalletAmount.setText("");
        } else {
            btnWithdraw.setAlpha(0.7f);
            btnWithdraw.setClickable(false);
            if (amount > 0) {
                tvWithdrawWalletAmount.setText("提现金额已超出可提现余额");
            }
        }
    }

    @OnClick({R.id.tv_withdraw_max_amount, R.id.tv_withdraw_announcement, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw_max_amount:
                // setText fires the amount TextWatcher, so validation reruns at once; the value
                // 200 passes and enables the button.
                etWithdrawAmount.setText(String.valueOf((int) balance));
                break;
            case R.id.tv_withdraw_announcement:
                // The cast picks the CharSequence overload of showToast.
                AppUtils.showToast((CharSequence) "免责声明");
                break;
            case R.id.btn_withdraw:
                showPasswordDialog();
                break;
        }
    }

    private void showPasswordDialog() {
        KeyboardAdjustDialog dialog = new KeyboardAdjustDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_wallet_withdraw_password, null);
        dialog.setContentView(dialogView);
        TextView tvWithdrawAmount = dialogView.findViewById(R.id.tv_withdraw_amount);
        // Shows the raw field text after a yuan sign, e.g. "¥ 150".
        tvWithdrawAmount.setText("\u00a5 " + etWithdrawAmount.getText());
        PayPsdInputView et_input_password = dialogView.findViewById(R.id.et_input_password);
        // Hands the input view a comparison string plus a callback that holds this activity and
        // the dialog.
        et_input_password.setComparePassword("123456", new WalletWithdrawPasswordCallback(this, dialog));
        dialogView.findViewById(R.id.iv_dialog_exit).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.tv_forget_pay_password).setOnClickListener(v -> {
            AppUtils.showToast((CharSequence) "忘记密码");
            dialog.dismiss();
        });
        dialog.show();
        // Asks for the keyboard on the password field 100 ms after the dialog is shown.
        KeyboardUtils.showKeyboardDelayed(et_input_password, 100);
    }
}
