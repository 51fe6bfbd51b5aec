/*
 * Edits one club title: its name, whether it can be promoted, and the score tied to promotion,
 * then posts the changes as JSON. The title to edit arrives as a sticky ClubJobEvent while
 * initData registers with EventBus, and it fills the form. Text-change and click handlers keep the
 * selected state of the right action-bar button in step with the form, and that state gates
 * submission. The name must be non-empty, and the score must be too while promotion is on.
 * EditJobCallback receives the network result.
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

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.bean.ClubJobManageRes;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.club.listener.EditJobCallback;
import app.club.event.ClubJobEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClubEditJobActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.tv_action_bar_right)
    public TextView tvRight;
    @BindView(R.id.et_job)
    public EditText etJob;
    @BindView(R.id.tv_job)
    public TextView tvJob;
    @BindView(R.id.et_enery)
    public EditText etEnery;
    @BindView(R.id.sc_lv)
    public ImageView scLv;
    @BindView(R.id.rl_enery)
    public RelativeLayout rlEnery;
    @BindView(R.id.tv_lv)
    public TextView tvLV;
    @BindView(R.id.iv_enery_delete)
    public ImageView ivDelete;
    /**
     * The title being edited. It stays null until a sticky ClubJobEvent with jobType 0 arrives,
     * and while it is null the form stays empty and submit does nothing.
     */
    public ClubJobManageRes jobInfo;

    @OnTextChanged(R.id.et_enery)
    public void onTextChange(CharSequence text, int start) {
        // Runs on each edit of the score field. Submit becomes selected only when both the trimmed
        // score and the trimmed name are non-empty.
        tvRight.setSelected(!TextUtils.isEmpty(text.toString().trim()) && !TextUtils.isEmpty(etJob.getText().toString().trim()));
        // This check does not trim, so the delete icon shows for any text, including spaces only.
        ivDelete.setVisibility(TextUtils.isEmpty(text.toString()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_edit_job;
    }

    @Override
    public void initData() {
        // Registering comes first because EventBus delivers a stored sticky ClubJobEvent to
        // onEvent during register, which lets jobInfo be set before the null check below.
        EventBus.getDefault().register(this);
        if (jobInfo != null) {
            setToolBar(new NimToolBarOptions("编辑头衔"));
            etJob.setText(jobInfo.typeName);
            // Places the cursor after the last character of the prefilled name.
            etJob.setSelection(jobInfo.typeName.length());
            // The counter shows the current length over 5. For example, a three-character name
            // gives "3/5".
            tvJob.setText(String.format("%s/5", jobInfo.typeName.length()));
            etEnery.setText(String.valueOf(jobInfo.lvScore));
            // Only isLv == 1 counts as promotable. Any other value shows the not-promotable label
            // and hides the score row.
            scLv.setSelected(jobInfo.isLv ==1);
            tvLV.setText(jobInfo.isLv == 1 ? "头衔可晋升" : "头衔不可晋升");
            rlEnery.setVisibility(jobInfo.isLv == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initData, so the bus stops delivering to this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnTextChanged(R.id.et_job)
    public void onTextChange(CharSequence text) {
        tvJob.setText(String.format("%s/5", text.length()));
        // While promotion is on, the score is required as well. Otherwise only the name decides
        // whether submit is selected.
        if (scLv.isSelected()) {
            tvRight.setSelected(!TextUtils.isEmpty(text.toString().trim()) && !TextUtils.isEmpty(etEnery.getText().toString().trim()));
        } else {
            tvRight.setSelected(!TextUtils.isEmpty(text.toString().trim()));
        }
    }

    /**
     * No extras are passed. The title to edit reaches the activity through the sticky event
     * instead.
     */
    public static void startForResult(Activity activity,int requestCode){
        Intent intent=new Intent(activity,ClubEditJobActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }

    @OnClick({R.id.tv_action_bar_right, R.id.rl_lv, R.id.iv_enery_delete})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_action_bar_right:
                // The selected state of tvRight serves as its enabled flag. Taps are ignored while
                // the form is incomplete or no title has arrived.
                if (tvRight.isSelected() && jobInfo != null) {
                    showLoadingDialog();
                    uploadJobInfo();
                    AppUtils.hideKeyboard(getWindow().getDecorView());
                }
                break;
            case R.id.rl_lv:
                // Toggles promotion, updates the label and the visibility of the score row, and
                // recomputes the submit state under the new rule.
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
            case R.id.iv_enery_delete:
                // Setting empty text notifies the score field's text watchers, just as a user edit
                // would.
                etEnery.setText("");
                break;
        }
    }

    private void uploadJobInfo() {
        // A fresh request object is built rather than changing jobInfo, and only the id is copied
        // from it.
        ClubJobManageRes info = new ClubJobManageRes();
        info.id = jobInfo.id;
        info.typeName = etJob.getText().toString();
        // The score is only sent while promotion is enabled
        if (!TextUtils.isEmpty(etEnery.getText()) && etEnery.getVisibility() == View.VISIBLE)
            info.lvScore = Integer.parseInt(etEnery.getText().toString());
        // isLv is sent as 1 or 0 from the toggle. When it is 0 the score row is hidden, so this
        // method leaves lvScore unset.
        info.isLv=scLv.isSelected()?1:0;
        // Posts the object as JSON. EditJobCallback is given this activity for handling the
        // response.
        HttpPost.postJson(this, "https://api.service.example/v17/ClubUser/UpdateUserType", GsonUtils.toJson(info), new EditJobCallback(this));
    }

    @Subscribe(sticky = true)
    public void onEvent(ClubJobEvent event) {
        // Only events carrying a non-null title with jobType 0 are accepted. Any other event
        // leaves jobInfo unchanged.
        if (event.jobManage!=null&&event.jobType==0){
            jobInfo = event.jobManage;
        }
    }
}
