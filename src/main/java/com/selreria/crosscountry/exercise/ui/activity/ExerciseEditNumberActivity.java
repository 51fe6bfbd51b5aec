/*
 * Lets the user change how many people may sign up for an exercise. startExerciseEditNumber passes
 * the exercise id, the current limit and the current sign-up count as extras. initData reads them,
 * builds the request object and shows the values. submit checks the typed number against the
 * sign-up count and posts the request as JSON, with a callback built from this activity.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.request.ExerciseEditLimitCount;
import com.telbelix.MVPBaseActivity;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.exercise.listener.ExerciseEditNumberRequestCallback;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.AppUtils;

/**
 * 活动修改可报名人数
 */
public class ExerciseEditNumberActivity extends MVPBaseActivity<BasePresenter> {
    /**
     * Key for the current limit-count extra; startExerciseEditNumber writes it and initData reads
     * it.
     */
    public static String ARG_COMMUNITY_ID = "LIMITCOUNT";
    public static String ARG_USER_COUNT = "USER_COUNT";
    public int limitCountValue;
    public int userCount;
    public ExerciseEditLimitCount limitCount;

    @BindView(R.id.action_bar_title_tv)
    public TextView actionBarTitleTv;
    @BindView(R.id.et_number)
    public EditText etNumber;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.action_bar_submit_tv)
    public TextView actionBarSubmit;

    /**
     * Static access to the request object that initData creates and submit fills with the new
     * limit.
     */
    public static ExerciseEditLimitCount getLimitCount(ExerciseEditNumberActivity activity) {
        return activity.limitCount;
    }

    @Override
    public void initData() {
        super.initData();
        actionBarTitleTv.setText("编辑活动");
        actionBarSubmit.setText("保存");
        // Missing extras default to 0. Without them the field shows 0, and any entry of 0 or more
        // passes the check in submit.
        limitCountValue = getIntent().getIntExtra(ARG_COMMUNITY_ID,0);
        userCount = getIntent().getIntExtra(ARG_USER_COUNT,0);
        limitCount = new ExerciseEditLimitCount();
        limitCount.setActivityID(getIntent().getIntExtra("INTENT_KEY_EXERCISE_ID", 0));
        etNumber.setText(limitCountValue + "");
        tvNumber.setText(String.format("当前已报名：%s人", userCount));
    }

    @OnClick({R.id.action_bar_back_tv, R.id.action_bar_submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_bar_back_tv:
                finish();
                break;
            case R.id.action_bar_submit_tv:
                submit();
                break;
        }
    }

    private void submit() {
        int value;
        // Empty, non-numeric or out-of-int-range input throws here, so the method only shows a
        // toast and returns.
        try {
            value = Integer.valueOf(etNumber.getText().toString());
        } catch (NumberFormatException e) {
            AppUtils.showToast((CharSequence) "请输入活动人数");
            return;
        }
        // Example: with 12 people already signed up, 10 is rejected, while 12 or more is sent.
        if (value < userCount) {
            AppUtils.showToast((CharSequence) "活动人数不可少于已报名人数");
            return;
        }
        limitCount.setLimitCount(value);
        // Only the limit changes on the request here; its activity id was set once in initData.
        HttpPost.postJson(this, "http://api.example/v17/Activity/UpdateLimitCount", GsonUtils.toJson3(limitCount), new ExerciseEditNumberRequestCallback(this));
    }

    public static void startExerciseEditNumber(Activity activity, int exerciseID, int limitCount, int userCount) {
        Intent intent = new Intent(activity, ExerciseEditNumberActivity.class);
        intent.putExtra("INTENT_KEY_EXERCISE_ID", exerciseID);
        intent.putExtra(ARG_COMMUNITY_ID, limitCount);
        intent.putExtra(ARG_USER_COUNT, userCount);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_edit_number;
    }
}
