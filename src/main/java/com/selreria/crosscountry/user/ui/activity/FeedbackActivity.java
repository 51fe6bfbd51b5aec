/*
 * Collects feedback text and a contact entry, checks both when the menu's save item is chosen, and
 * passes them to FeedbackPresenter. The presenter answers through setNameResult, which closes the
 * screen on success. The presenter gets an optional rescue ID from the launch intent during
 * creation; when the screen was opened by start, that ID is 0. A text watcher is attached in
 * initListener and removed in onDestroy, and the content field is capped at 500 characters.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.selreria.crosscountry.user.presenter.FeedbackPresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.listeners.FeedbackTextLimitWatcher;
import user.view.NameResultView;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.util.AppUtils;

/**
 * 意见反馈
 */
public class FeedbackActivity extends MVPBaseActivity<FeedbackPresenter> implements NameResultView {
    @BindView(R.id.et_feedback_content) public AppCompatEditText etContent;
    @BindView(R.id.et_feedback_contact_way) public AppCompatEditText etContactWay;
    @BindView(R.id.tv_num)
    public TextView num;

    /**
     * A single instance is created per activity so that onDestroy can remove the same listener
     * object that initListener registered; a fresh instance there would not match.
     */
    public TextWatcher textWatcher = new FeedbackTextLimitWatcher(this);

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,FeedbackActivity.class));
    }

    public static void startForRescue(Activity activity,int mRescueId){
        Intent intent = new Intent(activity,FeedbackActivity.class);
        // The key must match the one read in initView; when this extra is absent, getIntExtra
        // returns the default 0.
        intent.putExtra("rescue_ID",mRescueId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onDestroy() {
        etContent.removeTextChangedListener(textWatcher);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    @Override
    public void initListener() {
        etContent.addTextChangedListener(textWatcher);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle(R.string.submit_string);
        return super.onCreateOptionsMenu(menu);
    }

    private void initView() {
        setToolBar(new NimToolBarOptions("意见反馈"));
        mPresenter.setRescueId(getIntent().getIntExtra("rescue_ID",0));
        // setFilters replaces the whole filter array, so any filters set in the layout are
        // dropped; LengthFilter(500) rejects input past 500 characters.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            String content = etContent.getText().toString().trim();
            String contactWay = etContactWay.getText().toString();
            // The contact is checked first, so an invalid contact shows the contact error even
            // when the content is also empty. Content is trimmed, so "   " counts as empty, but
            // the contact is checked exactly as typed.
            if (CommonUtils.isMobileNumber(contactWay)
                    || CommonUtils.isQqNumber(contactWay)
                    || CommonUtils.isEmail(contactWay)) {
                if (content.isEmpty()) {
                    AppUtils.showToastText("请输入内容");
                } else {
                    // The dialog stays up until setNameResult dismisses it.
                    showLoadingDialog();
                    mPresenter.addFeedback(content, contactWay);
                    StatisticsTracker.onEvent("mine_set_feedback_CE");
                }
            } else {
                AppUtils.showToastText("请输入正确联系方式");
            }
        }
        // Runs for every menu item, not only save, before the base class handles the item.
        AppUtils.hideKeyboard(getWindow().getDecorView());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setNameResult(boolean isSuccess, String message) {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showToastText(message);
        }
        if (isSuccess) {
            StatisticsTracker.onEvent("mine_set_feedback_SS");
            finish();
        }
    }


}
