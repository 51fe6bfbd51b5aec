package com.selreria.crosscountry.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.TestBackend;

import static backend.Screens.click;
import static backend.Screens.next;
import static backend.Screens.toasted;
import static backend.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    @Test
    public void rechargeWithdrawAndBillsScreens() {
        TestBackend.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyWalletActivity.start(host);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, next(host, MyWalletActivity.class)).setup().get();

        click(wallet, R.id.tv_wallet_recharge);
        WalletRechargeActivity recharge = Robolectric.buildActivity(WalletRechargeActivity.class, next(wallet, WalletRechargeActivity.class)).setup().get();
        type(recharge, R.id.et_recharge_amount, "60000");
        assertEquals("充值金额已超出限额", recharge.tvRechargeAmountPrompt.getText().toString());
        assertFalse(recharge.btnRecharge.isClickable());
        type(recharge, R.id.et_recharge_amount, "100");
        assertEquals("", recharge.tvRechargeAmountPrompt.getText().toString());
        click(recharge, R.id.tv_recharge_type);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fl_wechatpay_container));
        assertEquals("微信", recharge.tvRechargeType.getText().toString());

        click(wallet, R.id.tv_wallet_withdraw);
        WalletWithdrawActivity withdraw = Robolectric.buildActivity(WalletWithdrawActivity.class, next(wallet, WalletWithdrawActivity.class)).setup().get();
        click(withdraw, R.id.tv_withdraw_max_amount);
        assertEquals("200", withdraw.etWithdrawAmount.getText().toString());
        click(withdraw, R.id.btn_withdraw);
        Dialog password = ShadowDialog.getLatestDialog();
        assertEquals("\u00a5 200", ((TextView) password.findViewById(R.id.tv_withdraw_amount)).getText().toString());
        ((EditText) password.findViewById(R.id.et_input_password)).setText("111111");
        assertTrue(toasted("密码输入错误"));
        click(withdraw, R.id.btn_withdraw);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input_password)).setText("123456");
        assertTrue(toasted("正确"));

        shadowOf(wallet).clickMenuItem(R.id.menu_save);
        Robolectric.buildActivity(BillDetailActivity.class, next(wallet, BillDetailActivity.class)).setup();
    }

    @Test
    public void screensNothingStartsStillOpen() {
        TestBackend.start();
        Robolectric.buildActivity(PayPasswordActivity.class).setup();
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class).setup().get();
        assertEquals("提现申请成功,请等待支付宝处理", success.tvPaySuccess.getText().toString());
        click(success, R.id.btn_pay_complete);
        assertEquals(true, success.isFinishing());
        Robolectric.buildActivity(ReceiptsPaymentDetailsActivity.class).setup();
    }

    @Test
    public void withdrawingMoreThanTheBalanceIsNotOffered() {
        TestBackend.start();
        WalletWithdrawActivity withdraw = Robolectric.buildActivity(WalletWithdrawActivity.class).setup().get();
        type(withdraw, R.id.et_withdraw_amount, "300");
        assertEquals("提现金额已超出可提现余额", withdraw.tvWithdrawWalletAmount.getText().toString());
        assertFalse(withdraw.btnWithdraw.isClickable());
        type(withdraw, R.id.et_withdraw_amount, "150");
        assertEquals("", withdraw.tvWithdrawWalletAmount.getText().toString());
        assertTrue(withdraw.btnWithdraw.isClickable());
    }
}
