/*
 * Shows the result of a withdrawal or a payment. start puts the type into the "type" extra,
 * initData reads it back and fills the toolbar and labels for that type, and the complete button
 * closes the screen.
 */
package com.selreria.crosscountry.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.IntDef;

import butterknife.BindView;
import butterknife.OnClick;

import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PaySuccessActivity extends MVPBaseActivity<BasePresenter> {
    /**
     * These are the values carried in the "type" extra. TYPE_WITHDRAW is also used when the extra
     * is absent.
     */
    public static final int TYPE_WITHDRAW = 0;
    public static final int TYPE_PAY = 1;
    @BindView(R.id.tv_pay_success)
    public TextView tvPaySuccess;
    @BindView(R.id.tv_pay_success_prompt)
    public TextView tvPaySuccessPrompt;
    @BindView(R.id.tv_pay_amount)
    public TextView tvPayAmount;
    @BindView(R.id.tv_pay_amount_value)
    public TextView tvPayAmountValue;
    @BindView(R.id.tv_pay_type)
    public TextView tvPayType;
    @BindView(R.id.tv_pay_type_value)
    public TextView tvPayTypeValue;
    @BindView(R.id.btn_pay_complete)
    public Button btnPayComplete;

    /**
     * type is expected to be TYPE_WITHDRAW or TYPE_PAY. Any other value still reaches initData but
     * matches neither case.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, PaySuccessActivity.class).putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra reads as 0. For example, start(this, TYPE_PAY) stores 1 and takes the
        // payment branch, while an intent without the extra takes the withdrawal branch. Any other
        // value skips both branches and sets no toolbar.
        int type = getIntent().getIntExtra("type", TYPE_WITHDRAW);
        switch (type) {
            case TYPE_WITHDRAW:
                setToolBar(new NimToolBarOptions("提现结果"));
                // Only the withdrawal case rewrites the headline and labels and shows the prompt;
                // the payment case keeps what the layout defines.
                tvPaySuccess.setText("提现申请成功,请等待支付宝处理");
                tvPaySuccessPrompt.setVisibility(View.VISIBLE);
                tvPayAmount.setText("提现金额");
                tvPayType.setText("提现方式");
                break;
            case TYPE_PAY:
                setToolBar(new NimToolBarOptions("支付结果"));
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle("");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_pay_success;
    }

    @OnClick({R.id.tv_pay_type_value, R.id.btn_pay_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_type_value:
                break;
            case R.id.btn_pay_complete:
                finish();
                break;
        }
    }


    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {TYPE_WITHDRAW, TYPE_PAY})
    public @interface PayResultType {
    }
}
