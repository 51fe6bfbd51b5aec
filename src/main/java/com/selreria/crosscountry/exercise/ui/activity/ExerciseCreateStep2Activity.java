/*
 * Second step of creating or editing an activity: the user picks a difficulty from one to seven
 * stars, and per-difficulty templates fill in the scenery and driving-fun ratings plus the
 * talkback, equipment, inspection and description texts. Every star listener and text handler
 * writes both to the presenter's request and to the template at index difficulty minus one in
 * modelList, so a user can switch difficulty and come back without losing earlier edits. The
 * static bindReq passes an existing request to showReqData, which restores the form once templates
 * are in modelList. Submitting calls the presenter, and showTaskResult, the ExerciseTaskView
 * callback, closes the loading dialog and routes on the result.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.wildfirechat.model.Conversation;

import com.selreria.crosscountry.bean.ExerciseCreateModel;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.exercise.presenter.ExerciseCreateStep2Presenter;
import com.selreria.crosscountry.wiget.CustomStarView;
import com.selreria.crosscountry.wiget.SelectDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.chat.kit.conversation.ConversationHelper;
import app.chat.kit.util.NetworkUtils;
import app.util.AppUtils;
import app.exercise.listener.Step2DataCallback;
import app.exercise.listener.Step2Callback;
import app.exercise.callback2.ExerciseTaskView;
import app.crosscountry.cache.CrossCountryDataCache;
import app.http.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
* 活动创建--难度
* */
public class ExerciseCreateStep2Activity extends MVPBaseActivity<ExerciseCreateStep2Presenter> implements ExerciseTaskView{

    @BindView(R.id.diff_star)
    public CustomStarView diffView;

    @BindView(R.id.scenery_star)
    public CustomStarView sceneryView;

    @BindView(R.id.drive_star)
    public CustomStarView driveView;

    @BindView(R.id.activity_talkback)
    public AppCompatEditText exerciseTalkBack;

    @BindView(R.id.activity_equipments)
    public AppCompatEditText activityEquipments;

    @BindView(R.id.activity_inspect)
    public AppCompatEditText activityInspect;

    @BindView(R.id.activity_description)
    public AppCompatEditText activityDescription;

    @BindView(R.id.ll_details_layout)
    public LinearLayout llDetailsLayout;

    @BindView(R.id.tv_diff_msg)
    public TextView tvDiffMsg;

    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    @BindView(R.id.top_view)
    public View topView;

    /**
     * Intent extra read in initData; only the value 1 makes topView visible, and any other value
     * or a missing extra leaves the view as the layout sets it.
     */
    public static final String IS_MORE_CHANGE_KEY = "IS_MORE_CHANGE";

    /**
     * Per-difficulty templates, where position i holds level i+1; initData creates it empty, and
     * showReqData may replace it with the request's own list.
     */
    public List<ExerciseCreateModel> modelList;

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_create_step2;
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("活动介绍"));
        // The launch intent goes to the presenter first, because the star listeners and text
        // handlers below all work through mPresenter.getReq().
        mPresenter.initData(getIntent());
        // The list stays empty until templates are loaded, and showModelDetails and showReqData
        // return early while it is empty.
        modelList = new ArrayList<>();
        CrossCountryDataCache.loadActivityTemplates(ExerciseCreateStep2Activity.this, new Step2DataCallback(ExerciseCreateStep2Activity.this));

        initStarListeners();
        // A missing extra defaults to 0.
        int isMoreChange = getIntent().getIntExtra(IS_MORE_CHANGE_KEY, 0);
        if (isMoreChange == 1) topView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The current request, serialized with GsonUtils.toJson3, is compared with the presenter's
        // stored string; unchanged data or edit mode closes with no result. Otherwise the request
        // goes back with RESULT_OK under activity_create_info_tag, the same key launch used.
        if (GsonUtils.toJson3(mPresenter.getReq()).equals(mPresenter.getmExerciseReq()) || mPresenter.isEditState()) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent();
            intent.putExtra("activity_create_info_tag", mPresenter.getReq());
            setResult(Activity.RESULT_OK, intent);
            super.onBackPressed();
        }
    }

    /**
     * 初始化星级评分控件的监听
     */
    private void initStarListeners(){
        // Each star view is made editable; the scenery and drive listeners also write into the
        // template of the current difficulty, so those ratings survive a difficulty switch, and
        // they expect diffView to already hold a rating of at least one.
        diffView.setChange(true);
        diffView.setListener(rating -> {
            mPresenter.getReq().setDifficulty(rating);
            // Choosing a difficulty replaces every detail with that level's template.
            showModelDetails(rating);
       });
        sceneryView.setChange(true);
        sceneryView.setListener(rating -> {
            mPresenter.getReq().setScenery(rating);
            modelList.get(diffView.getRating()-1).setScenery(rating);
        });
        driveView.setChange(true);
        driveView.setListener(rating -> {
            mPresenter.getReq().setDriveFun(rating);
            modelList.get(diffView.getRating()-1).setDriveFun(rating);
        });
    }


    /**
     * 根据难度星级将后面的控件展示
     */
    private void showModelDetails(int diff) {
        // Nothing happens until templates are loaded, so an early tap leaves submit unselected.
        if(modelList.size() == 0) return;
        // onClicked checks this selected state before it submits.
        tvSubmit.setSelected(true);
        tvSubmit.setTextColor(getResources().getColor(R.color.color_black_222222));
        ExerciseCreateReq exerciseCreateReq = mPresenter.getReq();
        llDetailsLayout.setVisibility(View.VISIBLE);
        // Example: diff 4 reads modelList.get(3); each value below goes to both the widget and the
        // request, so the two stay equal.
        ExerciseCreateModel appBean = modelList.get(diff - 1);
        sceneryView.setRating(appBean.getScenery());
        exerciseCreateReq.setScenery(appBean.getScenery());

        driveView.setRating(appBean.getDriveFun());
        exerciseCreateReq.setDriveFun(appBean.getDriveFun());

        // Setting text here also fires the text watchers the binding attached to these fields.
        exerciseTalkBack.setText(appBean.getFrequency());
        exerciseCreateReq.setFrequency(appBean.getFrequency());

        activityDescription.setText(appBean.getDescription());
        exerciseCreateReq.setDescription(appBean.getDescription());

        activityInspect.setText(appBean.getInspect());
        exerciseCreateReq.setInspect(appBean.getInspect());

        activityEquipments.setText(appBean.getEquipments());
        exerciseCreateReq.setEquipments(appBean.getEquipments());


        // Terrain and vehicle requirement text for levels one to seven; any other value leaves the
        // previous message in place.
        switch (diff) {
            case 1:
                tvDiffMsg.setText("平整柏油/水泥路面，轿车可通过");
                break;
            case 2:
                tvDiffMsg.setText("非铺装路面代小坑洼土路面，两驱SUV可通过");
                break;
            case 3:
                tvDiffMsg.setText("沙硕、小坑洼土石带小坡路面，四驱SUV可通过");
                break;
            case 4:
                tvDiffMsg.setText("有尖石子、大坑洼路面，四驱SUV+AT胎可通过");
                break;
            case 5:
                tvDiffMsg.setText("有交叉轴的大角度爬坡土石路面，带低速四驱+电子限滑车辆可通过");
                break;
            case 6:
                tvDiffMsg.setText("有尖石子的高难度交叉轴大角度爬坡路面，低速四驱+电子限滑or后桥硬锁+AT胎车辆可通过");
                break;
            case 7:
                tvDiffMsg.setText("极复杂多路况越野赛道或越野场地，绞盘+后桥硬锁+中重度改装+MT泥地胎车辆可通过");
                break;
        }
    }

    @OnTextChanged(R.id.activity_talkback)
    public void etTalkBackTextChange(CharSequence s) {
        // Talkback text is stored even when empty, unlike the three handlers below; both writes
        // index the template by the current difficulty rating minus one.
        mPresenter.getReq().setFrequency(s.toString());
        modelList.get(diffView.getRating() - 1).setFrequency(s.toString());
    }

    @OnTextChanged(R.id.activity_equipments)
    public void etEquipmentsTextChange(CharSequence s) {
        // Empty text is ignored, so clearing this field keeps the last non-empty value in the
        // request and the template.
        if(!TextUtils.isEmpty(s)){
            mPresenter.getReq().setEquipments(s.toString());
            modelList.get(diffView.getRating()-1).setEquipments(s.toString());
        }
    }

    @OnTextChanged(R.id.activity_inspect)
    public void etInspectTextChange(CharSequence s) {
        // Same empty-text rule as equipments.
        if(!TextUtils.isEmpty(s)){
            mPresenter.getReq().setInspect(s.toString());
            modelList.get(diffView.getRating()-1).setInspect(s.toString());
        }
    }

    @OnTextChanged(R.id.activity_description)
    public void etDescriptionTextChange(CharSequence s) {
        // Same empty-text rule as equipments.
        if(!TextUtils.isEmpty(s)){
            mPresenter.getReq().setDescription(s.toString());
            modelList.get(diffView.getRating()-1).setDescription(s.toString());
        }
    }

    @OnClick({R.id.tv_submit, R.id.top_view})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.top_view:
                break;
            case R.id.tv_submit:
                // Submits only after a difficulty has been chosen or restored, which marks
                // tvSubmit selected; showTaskResult closes the loading dialog again.
                if (tvSubmit.isSelected()) {
                    showLoadingDialog();
                    mPresenter.createExercise();
                }
                break;
        }
    }

    /**
     * 根据已有的请求数据回显难度星级和各项介绍
     */
    private void showReqData(ExerciseCreateReq req) {
        // Needs both a request and loaded templates.
        if (req == null || modelList.size() == 0) return;
        int difficulty = req.difficulty;
        // Zero means no difficulty is chosen: edit mode defaults it to three and opens the
        // details, while a new activity keeps the form collapsed with submit unselected.
        if (difficulty == 0) {
            if (mPresenter.isEditState()) {//编辑状态下默认难度为3
                req.difficulty = 3;
                tvSubmit.setSelected(true);
                tvSubmit.setTextColor(getResources().getColor(R.color.color_black_222222));
                diffView.setRating(req.difficulty);
                llDetailsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            diffView.setRating(difficulty);
            llDetailsLayout.setVisibility(View.VISIBLE);
            tvSubmit.setSelected(true);
            tvSubmit.setTextColor(getResources().getColor(R.color.color_black_222222));
        }
        // Only positive ratings override the star views, so a zero keeps what is already shown.
        if (req.getScenery() > 0) sceneryView.setRating(req.getScenery());
        if (req.getDriveFun() > 0) driveView.setRating(req.getDriveFun());

        // A request without its own template list takes the loaded one and then calls the
        // presenter's setmExerciseReq; a request that already carries a list becomes modelList,
        // which keeps edits from an earlier visit.
        if (req.getExerciseCreateModelList().size() == 0) {
            req.setExerciseCreateModelList(modelList);
            mPresenter.setmExerciseReq();
        } else {
            modelList = req.getExerciseCreateModelList();
        }

        // For each text field the request's value wins and is copied into the template at
        // difficulty minus one; if it is empty and a difficulty is set, the template text is shown
        // instead. Example: difficulty 2 with an empty frequency shows
        // modelList.get(1).getFrequency().
        if (!TextUtils.isEmpty(req.getFrequency())) {
            exerciseTalkBack.setText(req.getFrequency());
            modelList.get(req.difficulty - 1).setFrequency(req.getFrequency());
        } else if (req.difficulty > 0) {
            exerciseTalkBack.setText(modelList.get(req.difficulty - 1).getFrequency());
        }

        if (!TextUtils.isEmpty(req.getEquipments())) {
            activityEquipments.setText(req.getEquipments());
            modelList.get(req.difficulty - 1).setEquipments(req.getEquipments());
        } else if (req.difficulty > 0) {
            activityEquipments.setText(modelList.get(req.difficulty - 1).getEquipments());
        }

        if (!TextUtils.isEmpty(req.getInspect())) {
            activityInspect.setText(req.getInspect());
            modelList.get(req.difficulty - 1).setInspect(req.getInspect());
        } else if (req.difficulty > 0) {
            activityInspect.setText(modelList.get(req.difficulty - 1).getInspect());
        }

        if (!TextUtils.isEmpty(req.getDescription())) {
            activityDescription.setText(req.getDescription());
            modelList.get(req.difficulty - 1).setDescription(req.getDescription());
        } else if (req.difficulty > 0) {
            activityDescription.setText(modelList.get(req.difficulty - 1).getDescription());
        }

        // Same level messages as showModelDetails, chosen from the possibly defaulted difficulty.
        switch (req.difficulty) {
            case 1:
                tvDiffMsg.setText("平整柏油/水泥路面，轿车可通过");
                break;
            case 2:
                tvDiffMsg.setText("非铺装路面代小坑洼土路面，两驱SUV可通过");
                break;
            case 3:
                tvDiffMsg.setText("沙硕、小坑洼土石带小坡路面，四驱SUV可通过");
                break;
            case 4:
                tvDiffMsg.setText("有尖石子、大坑洼路面，四驱SUV+AT胎可通过");
                break;
            case 5:
                tvDiffMsg.setText("有交叉轴的大角度爬坡土石路面，带低速四驱+电子限滑车辆可通过");
                break;
            case 6:
                tvDiffMsg.setText("有尖石子的高难度交叉轴大角度爬坡路面，低速四驱+电子限滑or后桥硬锁+AT胎车辆可通过");
                break;
            case 7:
                tvDiffMsg.setText("极复杂多路况越野赛道或越野场地，绞盘+后桥硬锁+中重度改装+MT泥地胎车辆可通过");
                break;
        }
    }

    /**
     * Starts this step for a result with request code 4, passing the edit flag, the request and
     * the IS_MORE_CHANGE value.
     */
    public static void launch(Activity activity, ExerciseCreateReq req, boolean isEdit, int isMoreChange) {
        Intent intent = new Intent();
        intent.putExtra("intent_is_exercise_edit_key", isEdit);
        intent.putExtra("activity_create_info_tag", req);
        intent.putExtra(IS_MORE_CHANGE_KEY,isMoreChange);
        intent.setClass(activity, ExerciseCreateStep2Activity.class);
        activity.startActivityForResult(intent, 4);
    }

    @Override
    public void showTaskResult(final int result, String errorMassage, boolean needDismiss) {
        // A positive result counts as success, and the same number is the id handed to the detail
        // screen.
        boolean success = result > 0;
        dismissLoadingDialog();
        AppUtils.hideKeyboard(getWindow().getDecorView());
        // With needDismiss the loading dialog and keyboard are cleared, but no toast, navigation
        // or retry follows.
        if (needDismiss) return;
        if (!TextUtils.isEmpty(errorMassage)) AppUtils.showToastText(errorMassage);
        if (success) {
            if(!mPresenter.isEditState()){//非编辑状态,发布成功
                // A saved draft, one with a positive id, is deleted once publishing succeeds.
                if (ExerciseCreateStep1Activity.draftInfo.id > 0)//发布成功删除草稿
                    ExerciseCreateStep1Activity.draftInfo.delete();
                // The group conversation is added only while the network is connected.
                if (NetworkUtils.isConnected()) {
                    Conversation conversation = new Conversation(Conversation.ConversationType.Group, mPresenter.getWildFireGroupId());
                    ConversationHelper.addConversation(conversation, true, new Step2Callback(ExerciseCreateStep2Activity.this));
                }
                // Finishes the entry at index size minus two in the application's store, then this
                // activity, before opening the detail screen; the store must hold at least two
                // entries.
                MyApplication.getInstance().store.elementAt(MyApplication.getInstance().store.size() - 2).finish();
                finish();
                ExerciseDetailActivity.startExerciseDetail(ExerciseCreateStep2Activity.this, result, 1);
            }else{
                MyApplication.getInstance().store.elementAt(MyApplication.getInstance().store.size() - 2).finish();
                finish();
                // Edit mode opens the detail screen through the id-based entry point instead.
                ExerciseDetailActivity.startExerciseDetailById(ExerciseCreateStep2Activity.this, result);
            }
        } else {
            // A failed edit ends after the toast; a failed new publish offers either finishing, to
            // keep the draft, or a retry that reruns createExercise behind the loading dialog.
            if(mPresenter.isEditState()) return;
            new SelectDialog().setTitle("发布失败")
                    .setLeftButton("保存草稿箱", () -> finish())
                    .setRightButton("重新发布", () -> {
                        showLoadingDialog();
                        mPresenter.createExercise();
                    }).showInActivity(this,"exercise_publish");
        }
    }

    /**
     * Static entry to the private showReqData.
     */
    public static void bindReq(ExerciseCreateStep2Activity activity, ExerciseCreateReq req) {
        activity.showReqData(req);
    }
}
