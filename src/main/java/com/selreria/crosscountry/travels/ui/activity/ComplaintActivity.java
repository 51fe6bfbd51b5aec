/*
 * Lets the user report a travel item: a caller starts it with an item id, the user taps one of
 * seven reason labels and may type details, and the submit button posts a complaint as JSON. The
 * chosen reason lives both in each label's selected flag and in selectedReason, which submit
 * reads. initData must run before any click, because it builds the tvOptions list that
 * selectReason walks. The server reply is handed to ComplaintSubmitCallback, which is constructed
 * with this activity.
 */
package com.selreria.crosscountry.travels.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.request.ComplaintReq;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.travels.listener.ComplaintSubmitCallback;

import java.util.Arrays;
import java.util.List;

public class ComplaintActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.tv_1)
    public TextView tv_1;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_3)
    public TextView tv_3;
    @BindView(R.id.tv_4)
    public TextView tv_4;
    @BindView(R.id.tv_5)
    public TextView tv_5;
    @BindView(R.id.tv_6)
    public TextView tv_6;
    @BindView(R.id.tv_7)
    public TextView tv_7;
    /**
     * Intent extra key shared by start and initData.
     */
    public static final String TRAVELS_ID_KEY = "travels_id";
    public int travelsId;
    /**
     * Starts empty so that submit refuses to send until a label has been tapped; afterwards it
     * holds that label's text.
     */
    public String selectedReason = "";

    /**
     * All seven reason labels, used to clear the previous selection; this is null until initData
     * runs.
     */
    public List<TextView> tvOptions;


    public static void start(Activity activity, int travels_id) {
        Intent intent = new Intent(activity, ComplaintActivity.class);
        intent.putExtra(TRAVELS_ID_KEY, travels_id);
        // Request code 102 lets the caller match this screen's result in its onActivityResult.
        activity.startActivityForResult(intent, 102);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_complaint;
    }


    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("举报"));
        // Defaults to 0 when the extra is absent, so a start without an id sends itemID 0.
        travelsId = getIntent().getIntExtra(TRAVELS_ID_KEY, 0);
        tvOptions = Arrays.asList(tv_1, tv_2, tv_3, tv_4, tv_5, tv_6, tv_7);
    }

    private void submit() {
        // An empty reason means no label was chosen yet, so a toast is shown and nothing is sent.
        if (selectedReason.isEmpty()) {
            AppUtils.showToastText("请选择举报原因");
            return;
        }
        ComplaintReq req = new ComplaintReq();
        req.type = 1;
        req.title = selectedReason;
        req.itemID = travelsId;
        // The details text may be empty; only the reason is checked.
        req.content = etContent.getText().toString();
        HttpPost.postJson(this, "https://api.app.example/v17/Complaint/Add", GsonUtils.toJson3(req), new ComplaintSubmitCallback(this));
    }

    private void selectReason(TextView textView) {
        // Tapping the label that is already selected does nothing, so a reason can never be
        // toggled off.
        if (textView.isSelected()) return;
        // Every label is cleared first so that at most one stays selected. For example, tapping
        // tv_3 after tv_1 leaves only tv_3 selected and sets selectedReason to tv_3's text.
        for (TextView tv : tvOptions) {
            tv.setSelected(false);
        }
        textView.setSelected(true);
        selectedReason = textView.getText().toString();
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Maps each label id to its own field and the submit id to submit; any other id falls
        // through and is ignored.
        switch (view.getId()) {
            case R.id.tv_1:
                selectReason(tv_1);
                break;
            case R.id.tv_2:
                selectReason(tv_2);
                break;
            case R.id.tv_3:
                selectReason(tv_3);
                break;
            case R.id.tv_4:
                selectReason(tv_4);
                break;
            case R.id.tv_5:
                selectReason(tv_5);
                break;
            case R.id.tv_6:
                selectReason(tv_6);
                break;
            case R.id.tv_7:
                selectReason(tv_7);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }
}
