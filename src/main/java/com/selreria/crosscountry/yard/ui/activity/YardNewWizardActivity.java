/*
 * Collects a guide's name, optional phone number, fee choice, amount and summary for the place id
 * passed in the launching intent, and posts them as JSON when the save menu item is chosen.
 * initView wires the views to one shared YardNewWizardInfoRequest: the cost radio group writes the
 * cost flag into it and shows or hides the amount section, while text watchers handle the amount
 * field and the summary counter. submit validates the fields in a fixed order, fills the rest of
 * the request and hands the reply to YardNewWizardAddCallback. Callers open the screen through
 * start, which passes the place id and a request code.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selreria.crosscountry.bean.request.YardNewWizardInfoRequest;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.yard.listener.YardNewWizardAddCallback;
import app.yard.listener.YardNewWizardCounterWatcher;
import app.yard.listener.YardNewWizardDecimalWatcher;

import java.math.BigDecimal;

public class YardNewWizardActivity extends BaseActivity {

    public EditText inputName;
    public EditText inputContact;
    public EditText inputMoney;
    public RadioGroup costGroup;
    public TextView summaryNumView;
    public EditText summaryInput;
    public LinearLayout contentLayout;
    /**
     * Read from the "yard_id_key" extra, 0 when the extra is absent, and sent as the request's
     * place ID.
     */
    public int yardId;
    /**
     * Filled in two stages: the cost radio listener sets the cost flag as soon as the choice
     * changes, and submit sets every other field just before posting.
     */
    public YardNewWizardInfoRequest infoRequest; // 新建向导请求信息

    private void initView() {
        inputName = (EditText) findViewById(R.id.et_input_name);
        inputContact = (EditText) findViewById(R.id.et_input_contact);
        inputMoney = (EditText) findViewById(R.id.et_input_money);
        costGroup = (RadioGroup) findViewById(R.id.rg_Is_cost);
        summaryNumView = (TextView) findViewById(R.id.tv_yard_summary_num);
        summaryInput = (EditText) findViewById(R.id.et_yard_summary);
        contentLayout = (LinearLayout) findViewById(R.id.ll_layout);
        // Must exist before the cost listener below is registered, since that listener writes into
        // it.
        infoRequest = new YardNewWizardInfoRequest();

        // 监听输入的金额
        watchMoneyInput(inputMoney);

        // Choosing rb_collect_fees sets cost 1 and shows the amount section. Any other choice sets
        // cost 0 and clears the amount, so submit parses "" and falls back to zero. INVISIBLE
        // hides the section but keeps its layout space.
        costGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (group.getCheckedRadioButtonId() == R.id.rb_collect_fees) {
                infoRequest.setCost(1);
                contentLayout.setVisibility(View.VISIBLE);
            } else {
                infoRequest.setCost(0);
                inputMoney.setText("");
                contentLayout.setVisibility(View.INVISIBLE);
            }
        });
        // 简介
        summaryInput.addTextChangedListener(new YardNewWizardCounterWatcher(this));
    }

    @Override
    public void finish() {
        // Hiding the keyboard here covers every exit that goes through finish, not only the
        // toolbar one.
        AppUtils.hideKeyboard(inputName);
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yard_new_wizard_acvivity);
        setToolBar(new NimToolBarOptions(R.string.classic_wizard_new));
        yardId = getIntent().getIntExtra("yard_id_key", 0);
        // initView looks views up, so it has to run after setContentView.
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // The shared save menu resource is reused, and its single item is given this screen's own
        // title.
        menu.findItem(R.id.menu_save).setTitle(R.string.add_comment_text);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                // The statistics event is sent after submit returns, so it is counted even when
                // validation stopped the submission.
                submit();
                StatisticsTracker.onEvent("yard_add_guide");
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in order and stop at the first failure. The name must be non-empty, and its
     * trimmed form must pass isSafeText. The contact is optional, but when it is filled in, its
     * trimmed form must pass isMobileNumber.
     */
    public void submit() {
        if (infoRequest == null) {
            AppUtils.showToastResId(R.string.data_error);
            return;
        }
        String name = inputName.getText().toString();
        String contact = inputContact.getText().toString();
        if (TextUtils.isEmpty(name)) {
            AppUtils.showToastText("请先完善向导信息！");
            return;
        } else if (!TextUtils.isEmpty(name) && !CommonUtils.isSafeText(name.trim())) {
            AppUtils.showToastText("昵称不能包含特殊符号！");
            return;
        } else if (!TextUtils.isEmpty(contact) && !CommonUtils.isMobileNumber(contact.trim())) {
            AppUtils.showToastText("请输入正确手机号！");
            return;
        }

        // Any text that is not a decimal becomes zero. For example, "" or "12.3.4" gives 0, while
        // "12.50" keeps its scale as 12.50.
        BigDecimal money;
        try {
            money = new BigDecimal(inputMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            money = new BigDecimal(0);
            e.printStackTrace();
        }
        // 设置请求数据
        infoRequest.setSummary(summaryInput.getText().toString().trim());
        infoRequest.setCostAmount(money);
        infoRequest.setGuideName(name.trim());
        infoRequest.setMoblile(contact);
        // The loading dialog is shown before the post starts; this method does not dismiss it.
        showLoadingDialog();
        infoRequest.setPlaceID(yardId);
        HttpPost.postJson(this, "https://api.service.example/v17//Place/AddGuide", GsonUtils.toJson(infoRequest), new YardNewWizardAddCallback(this));
    }


    private void watchMoneyInput(EditText inputMoney) {
        inputMoney.addTextChangedListener(new YardNewWizardDecimalWatcher(this, inputMoney));
    }

    /**
     * Starts for a result, so the caller gets this screen's outcome under reqCode.
     */
    public static void start(Activity activity, int yardId, int reqCode) {
        Intent intent = new Intent(activity, YardNewWizardActivity.class);
        intent.putExtra("yard_id_key", yardId);
        activity.startActivityForResult(intent, reqCode);
    }

    public static TextView getSummaryNumView(YardNewWizardActivity activity) {
        return activity.summaryNumView;
    }
}
