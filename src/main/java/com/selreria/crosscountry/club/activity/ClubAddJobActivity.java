/*
 * Runs a form for adding a member title to a club. The save view's selected state tracks whether
 * the form is complete: a non-blank title is always needed, and a non-blank score as well while
 * the scLv switch is selected. clubId comes from a sticky ClubJobEvent picked up after initData
 * registers. The save tap posts the title, the optional score and the switch flag, and
 * ClubAddJobCallback handles the reply with this activity. The caller opens it for a result with
 * jobType as the request code.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.club.event.ClubJobEvent;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.bean.ClubJobManageRes;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;

import app.club.listener.ClubAddJobCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClubAddJobActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.tv_job)
    public TextView tvJob;
    @BindView(R.id.et_job)
    public EditText etJob;
    @BindView(R.id.et_enery)
    public EditText etEnery;
    @BindView(R.id.tv_lv)
    public TextView tvLV;
    @BindView(R.id.sc_lv)
    public ImageView scLv;
    @BindView(R.id.tv_action_bar_right)
    public TextView tvRight;
    @BindView(R.id.iv_enery_delete)
    public ImageView ivDelete;
    @BindView(R.id.rl_enery)
    public RelativeLayout rlEnery;

    /**
     * Zero until onEvent accepts an event.
     */
    public int clubId;

    /**
     * jobType becomes the request code, so the caller's onActivityResult gets it back.
     */
    public static void start(Activity activity, int jobType) {
        Intent intent = new Intent(activity, ClubAddJobActivity.class);
        activity.startActivityForResult(intent, jobType);
    }

    /**
     * Lets the request callback, which lives outside this class, read the club id.
     */
    public static int getClubId(ClubAddJobActivity activity) {
        return activity.clubId;
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_add_job;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        setToolBar(new NimToolBarOptions("编辑头衔"));
        // scLv starts selected, so the form starts out requiring a score as well as a title.
        scLv.setSelected(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Score field watcher: enables save only when both fields are non-blank, whatever the scLv
     * state. The delete icon shows for any non-empty text, even spaces, since this check does not
     * trim.
     */
    @OnTextChanged(value = R.id.et_enery, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChange(CharSequence text, int start) {
        tvRight.setSelected(!TextUtils.isEmpty(text.toString().trim()) && !TextUtils.isEmpty(etJob.getText().toString().trim()));
        ivDelete.setVisibility(TextUtils.isEmpty(text.toString()) ? View.GONE : View.VISIBLE);
    }

    @OnTextChanged(value = R.id.et_job, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChange(CharSequence text) {
        // Shows the raw length, spaces included; "ab c" shows 4/5.
        tvJob.setText(String.format("%s/5", text.length()));
        if (scLv.isSelected()) {
            tvRight.setSelected(!(TextUtils.isEmpty(text.toString().trim()) || TextUtils.isEmpty(etEnery.getText().toString().trim())));
        } else {
            tvRight.setSelected(!TextUtils.isEmpty(text.toString().trim()));
        }
    }


    @OnClick({R.id.tv_action_bar_right, R.id.iv_enery_delete, R.id.rl_lv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_action_bar_right:

                // Checks only the title, not tvRight's selected state, so a tap with a blank score
                // still submits without one.
                if (!TextUtils.isEmpty(etJob.getText().toString().trim())) {
                    showLoadingDialog();
                    submitJob();
                    AppUtils.hideKeyboard(getWindow().getDecorView());
                }
                break;
            case R.id.iv_enery_delete:
                etEnery.setText("");
                break;
            case R.id.rl_lv:
                // Switching off hides the score row and requires only the title. Switching on
                // shows the row and requires both fields again.
                if (scLv.isSelected()) {
                    scLv.setSelected(false);
                    tvLV.setText("头衔不可晋升");
                    rlEnery.setVisibility(View.GONE);
                    tvRight.setSelected(!TextUtils.isEmpty(etJob.getText().toString().trim()));
                } else {
                    scLv.setSelected(true);
                    tvLV.setText("头衔可晋升");
                    rlEnery.setVisibility(View.VISIBLE);
                    tvRight.setSelected(!TextUtils.isEmpty(etJob.getText().toString().trim()) && !TextUtils.isEmpty(etEnery.getText().toString().trim()));
                }
                break;
        }
    }


    /**
     * 提交数据
     */
    private void submitJob() {
        ClubJobManageRes jobManageRes = new ClubJobManageRes();
        jobManageRes.clubID = clubId;
        jobManageRes.typeName = etJob.getText().toString().trim();
        // The score is sent only when its text is non-empty and etEnery itself reports VISIBLE.
        // Integer.parseInt expects digits that fit in an int.
        if (!TextUtils.isEmpty(etEnery.getText()) && etEnery.getVisibility() == View.VISIBLE) {
            jobManageRes.lvScore = Integer.parseInt(etEnery.getText().toString());
        }
        // Sends 1 while the switch is selected and 0 otherwise.
        jobManageRes.isLv = this.scLv.isSelected() ? 1 : 0;
        HttpPost.postJson(this, "https://api.offroad.example/v17/ClubUser/AddUserType", GsonUtils.toJson3(jobManageRes), new ClubAddJobCallback(this));
    }

    /**
     * The sticky event sets clubId from jobType only when jobType is non-zero and jobManage is
     * null; any other event leaves clubId as it was.
     */
    @Subscribe(sticky = true)
    public void onEvent(ClubJobEvent event) {
        if (event.jobType != 0 && event.jobManage == null) {
            clubId = event.jobType;
        }
    }
}
