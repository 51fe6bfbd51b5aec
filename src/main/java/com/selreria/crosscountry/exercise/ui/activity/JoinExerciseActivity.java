/*
 * Collects a sign-up form for one exercise: name, phone, adult and child counts, two room counts,
 * remarks, a car category and agreement to a disclaimer. It sends the form through the presenter's
 * joinActivity. initData registers with EventBus, prefills name and phone from user prefs, hides
 * the room row for day events and asks the presenter for the user's cars. The chosen car comes
 * back as an ActivityTarget event that sets categoryId. onViewClicked clamps and steps the
 * counters, and submitSignUp validates the fields before filling the JoinActivityReq. The
 * presenter replies through showRemark, which on success returns RESULT_OK, finishes and posts a
 * PageRequestHolder event.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.bean.request.JoinActivityReq;
import com.selreria.crosscountry.exercise.presenter.JoinExercisePresenter;
import com.selreria.crosscountry.user.ui.activity.MyGarageActivity;
import com.selreria.crosscountry.user.ui.activity.UserCarSelectActivity;
import com.selreria.crosscountry.wiget.AgrementDialog;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.exercise.callback2.ExerciseRemarkView;
import app.model.PageRequestHolder;
import app.user.model.ActivityTarget;
import app.util.AppUtils;
import app.util.UserPrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 报名参与活动
 */
public class JoinExerciseActivity extends MVPBaseActivity<JoinExercisePresenter>
        implements ExerciseRemarkView {
    /**
     * Extra key for the exercise id; initData reads it with a default of 0.
     */
    public static final String EXTRA_EXERCISE_ID = "exercise_id";
    @BindView(R.id.tv_select_car_type)
    public TextView tvSelectCarType;
    @BindView(R.id.ll_select_car_type)
    public LinearLayout llSelcetCarType;
    @BindView(R.id.tv_name)
    public EditText tvName;
    @BindView(R.id.tv_telephone)
    public EditText tvTelephone;
    @BindView(R.id.tv_num)
    public EditText tvNum;
    @BindView(R.id.tv_kid_num)
    public EditText tvKidNum;
    @BindView(R.id.rl_room)
    public RelativeLayout rlRoom;
    @BindView(R.id.tv_room)
    public EditText tvRoom;
    @BindView(R.id.tv_kid_roomm_num)
    public EditText tvKidRoomNum;
    @BindView(R.id.tv_remarks)
    public EditText tvRemarks;
    @BindView(R.id.tv_suggest_selector)
    public TextView tvSuggestSelector;
    @BindView(R.id.tv_suggest)
    public TextView tvSuggest;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.tv_num_jia)
    public ImageView tvNumJia;
    @BindView(R.id.tv_num_jian)
    public ImageView tvNumJian;
    @BindView(R.id.tv_kid_num_jia)
    public ImageView tvKidNumJia;
    @BindView(R.id.tv_kid_num_jian)
    public ImageView tvKidNumJian;
    @BindView(R.id.tv_room_jia)
    public ImageView tvRoomJia;
    @BindView(R.id.tv_room_jian)
    public ImageView tvRoomJian;
    @BindView(R.id.tv_kid_room_jia)
    public ImageView tvKidRoomJia;
    @BindView(R.id.tv_kid_room_jian)
    public ImageView tvKidRoomJian;

    public int exerciseId;
    /**
     * Created once in initData and refilled on every submit, so a retried submit overwrites the
     * earlier values.
     */
    public JoinActivityReq joinRequest;
    /**
     * onActivityResult matches REQUEST_NAME, REQUEST_TELEPHONE, REQUEST_NUM and REQUEST_REMARKS;
     * results for any other code, including REQUEST_CODE_FIRST, fall to the default branch and are
     * ignored.
     */
    public static final int REQUEST_CODE_FIRST = 1311;
    public static final int REQUEST_NAME = 1312;
    public static final int REQUEST_TELEPHONE = 1313;
    public static final int REQUEST_NUM = 1314;
    public static final int REQUEST_REMARKS = 1315;
    /**
     * Car category sent with the request; it stays 0 until an ActivityTarget event arrives.
     */
    public int categoryId;

    public static void start(Activity context, int exerciseId, Boolean isDay) {

        Intent intent = new Intent();
        intent.setClass(context, JoinExerciseActivity.class);
        intent.putExtra(EXTRA_EXERCISE_ID, exerciseId);
        intent.putExtra("isDay", isDay);
        // The caller gets the outcome under request code 350; showRemark sets RESULT_OK only after
        // a successful sign-up.
        context.startActivityForResult(intent, 350);
    }


    @Override
    public int getContentID() {
        return R.layout.activity_join_exercise;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("参与活动"));
    }


    @Override
    public void initData() {
        // Registration is needed for onEvent to receive the car choice; onDestroy unregisters.
        EventBus.getDefault().register(this);
        tvSuggest.setText(Html.fromHtml("已阅读并同意<font color='#4C9BFC'>《免责声明》</font>"));
        exerciseId = getIntent().getIntExtra(EXTRA_EXERCISE_ID, 0);
        boolean aBoolean = getIntent().getBooleanExtra("isDay", false);
        // A true isDay extra hides the room row; an absent extra counts as false and keeps it
        // visible.
        rlRoom.setVisibility(aBoolean?View.GONE:View.VISIBLE);
        joinRequest = new JoinActivityReq();
        tvName.setText(UserPrefs.getNickName());
        tvName.setSelection(tvName.length());
        tvTelephone.setText(UserPrefs.getMobile());
        // The disclaimer starts out agreed, so submit goes straight to validation unless the user
        // unticks it.
        tvSuggestSelector.setSelected(true);
        showLoadingDialog();
        mPresenter.getMyCarData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are dropped before any field is touched.
        if (resultCode != RESULT_OK || data == null) return;
        String result = data.getStringExtra("info_data");
        switch (requestCode) {
            case REQUEST_NAME:
                if (!TextUtils.isEmpty(result)) {
                    // Text is replaced only when it is non-empty and differs, so an identical
                    // value does not re-fire text watchers such as onTextChange on tv_num.
                    if (!result.equals(tvName.getText().toString())) {
                        tvName.setText(result);
                    }
                }
                break;
            case REQUEST_TELEPHONE:
                if (!TextUtils.isEmpty(result)) {
                    if (!result.equals(tvTelephone.getText().toString())) {
                        tvTelephone.setText(result);
                    }
                }
                break;
            case REQUEST_NUM:
                if (!TextUtils.isEmpty(result)) {
                    if (!result.equals(tvNum.getText().toString())) {
                        tvNum.setText(result);
                    }
                }
                break;
            case REQUEST_REMARKS:
                if (!TextUtils.isEmpty(result)) {
                    if (!result.equals(tvRemarks.getText().toString())) {
                        tvRemarks.setText(result);
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_num_jia, R.id.tv_num_jian, R.id.tv_kid_num_jia, R.id.tv_kid_num_jian,
            R.id.tv_room_jia, R.id.tv_room_jian, R.id.tv_kid_room_jia, R.id.tv_kid_room_jian,
            R.id.tv_suggest_selector, R.id.tv_suggest, R.id.tv_submit,
            R.id.ll_select_car_type})
    public void onViewClicked(View view) {
        // Every click first normalizes the four counters from their text, so the steppers below
        // always work on valid values.
        String numStr = tvNum.getText().toString();
        String kidNumStr = tvKidNum.getText().toString();
        String roomStr = tvRoom.getText().toString();
        String kidRoomStr = tvKidRoomNum.getText().toString();
        int num = 0;
        int kidNum = 0;
        int room = 0;
        int kidRoom = 0;
        if (!TextUtils.isEmpty(numStr)) {
            num = Integer.parseInt(numStr);
        }
        // Adults have a floor of 1: an empty field or a value such as "0" is rewritten to "1" and
        // num becomes 1.
        if (TextUtils.isEmpty(numStr) || num < 1) {
            tvNum.setText("1");
            num = 1;
        }
        if (!TextUtils.isEmpty(kidNumStr)) {
            kidNum = Integer.parseInt(kidNumStr);
        }
        // Children have a floor of 0; an empty or negative entry is rewritten to "0".
        if (TextUtils.isEmpty(kidNumStr) || kidNum < 0) {
            tvKidNum.setText("0");
            kidNum = 0;
        }
        if (!TextUtils.isEmpty(roomStr)) {
            room = Integer.parseInt(roomStr);
        }
        // Rooms use a "below 1" test, so an existing "0" is written back as "0" and room stays 0.
        if (TextUtils.isEmpty(roomStr) || room < 1) {
            tvRoom.setText("0");
            room = 0;
        }
        if (!TextUtils.isEmpty(kidRoomStr)) {
            kidRoom = Integer.parseInt(kidRoomStr);
        }
        // Kid rooms follow the children rule: an empty or negative entry becomes "0".
        if (TextUtils.isEmpty(kidRoomStr) || kidRoom < 0) {
            tvKidRoomNum.setText("0");
            kidRoom = 0;
        }
        switch (view.getId()) {
            // All four plus buttons cap at 999. At 999 the plus icon is greyed and the method
            // returns unchanged. At 998 the icon is greyed because this step reaches 999, for
            // example 998 becomes 999. The minus icon is re-enabled first because the value can
            // now be lowered.
            case R.id.tv_num_jia:  //成人
                tvNumJian.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jian));
                if (num == 999) {
                    tvNumJia.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jia_no));
                    return;
                } else if (num == 998) {
                    tvNumJia.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jia_no));
                } else {
                    tvNumJia.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jia));

                }
                num = num + 1;
                tvNum.setText(String.valueOf(num));
                tvNum.setSelection(tvNum.getText().length());

                break;
            // At 1 the adult count stays and a toast explains the minimum. At 2 the minus icon
            // greys because this step brings it down to 1.
            case R.id.tv_num_jian:        //成人
                tvNumJia.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jia));
                if (num == 1) {//当前数为1  不可继续减
                    tvNumJian.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jian_no));
                    AppUtils.showToastText("参与人数最少为1人");
                    break;
                } else if (num == 2) {
                    tvNumJian.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jian_no));

                } else {
                    tvNumJian.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jian));
                }
                num--;
                tvNum.setText(String.valueOf(num));
                tvNum.setSelection(tvNum.getText().length());
                break;
            case R.id.tv_kid_num_jia:   //儿童
                tvKidNumJian.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jian));
                if (kidNum == 999) {
                    tvKidNumJia.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jia_no));
                    return;
                } else if (kidNum == 998) {
                    tvKidNumJia.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jia_no));
                } else {
                    tvKidNumJia.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jia));
                }
                kidNum = kidNum + 1;
                tvKidNum.setText(String.valueOf(kidNum));
                tvKidNum.setSelection(tvKidNum.getText().length());
                break;
            // Children stop at 0; stepping from 1 greys the minus icon, and at 0 the icon is only
            // greyed with no change.
            case R.id.tv_kid_num_jian:   //儿童
                tvKidNumJia.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jia));
                if (kidNum > 0) {
                    if (kidNum == 1) {
                        tvKidNumJian.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jian_no));
                    } else {
                        tvKidNumJian.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jian));
                    }
                    kidNum = kidNum - 1;
                    tvKidNum.setText(String.valueOf(kidNum));
                    tvKidNum.setSelection(tvKidNum.getText().length());
                } else {
                    tvKidNumJian.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jian_no));
                }
                break;
            case R.id.tv_room_jia:
                tvRoomJian.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jian));
                if (room == 999) {
                    tvRoomJia.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jia_no));
                    return;
                } else if (room == 998) {
                    tvRoomJia.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jia_no));
                } else {
                    tvRoomJia.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jia));
                }
                room = room + 1;
                tvRoom.setText(String.valueOf(room));
                tvRoom.setSelection(tvRoom.getText().length());
                break;
            // Same floor of 0 as children; the cursor is moved to the end in both branches.
            case R.id.tv_room_jian:
                tvRoomJia.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jia));
                if (room > 0) {
                    if (room == 1) {
                        tvRoomJian.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jian_no));
                    } else {
                        tvRoomJian.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jian));
                    }

                    room = room - 1;
                    tvRoom.setText(String.valueOf(room));
                } else {
                    tvRoomJian.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jian_no));
                }
                tvRoom.setSelection(tvRoom.getText().length());
                break;
            case R.id.tv_kid_room_jia:
                tvKidRoomJian.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jian));
                if (kidRoom == 999) {
                    tvKidRoomJia.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jia_no));
                    return;
                } else if (kidRoom == 998) {
                    tvKidRoomJia.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jia_no));
                } else {
                    tvKidRoomJia.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jia));
                }
                kidRoom = kidRoom + 1;
                tvKidRoomNum.setText(String.valueOf(kidRoom));
                tvKidRoomNum.setSelection(tvKidRoomNum.getText().length());
                break;
            // Kid rooms step down to a floor of 0 the same way as rooms.
            case R.id.tv_kid_room_jian:
                tvKidRoomJia.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jia));
                if (kidRoom > 0) {
                    if (kidRoom == 1) {
                        tvKidRoomJian.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jian_no));
                    } else {
                        tvKidRoomJian.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jian));
                    }

                    kidRoom = kidRoom - 1;
                    tvKidRoomNum.setText(String.valueOf(kidRoom));
                    tvKidRoomNum.setSelection(tvKidRoomNum.getText().length());
                } else {
                    tvKidRoomJian.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exercise_join_jian_no));
                }
                break;
            // Toggles the agreement flag that tv_submit checks.
            case R.id.tv_suggest_selector:
                tvSuggestSelector.setSelected(!tvSuggestSelector.isSelected());  //是否同意免责声明
                break;
            case R.id.tv_suggest:
                // Opens the disclaimer text in a dialog.
                new AgrementDialog(this, "http://www.app.example/Disclaimer/index.html").getDialog().show();
                break;
            //点击提交按钮
            case R.id.tv_submit:
                // When the box is unticked, a confirmation dialog stands in for agreement, and
                // confirming takes the same submit path. The tracker event is logged whether or
                // not validation in submitSignUp then passes.
                if (!tvSuggestSelector.isSelected()) {
                    NoTitleDialog dlg = new NoTitleDialog(this, "发起人对本次活动发起免责\n声明，报名则视为知晓并同意", () -> {
                        submitSignUp();//提交报名信息
                        StatisticsTracker.onEvent("activity_join_sign_determine");
                    });
                    dlg.getDialog().show();
                    break;
                }
                submitSignUp();//提交报名信息
                StatisticsTracker.onEvent("activity_join_sign_determine");
                break;
            case R.id.ll_select_car_type:
                // Users with at least one car pick from their garage without delete actions;
                // otherwise the flow goes through UserCarSelectActivity.checkPermission. Either
                // way the choice returns as an ActivityTarget event.
                if (mPresenter.getMyCarList() != null && !mPresenter.getMyCarList().isEmpty()) {
                    MyGarageActivity.startWithDeleteFlag(JoinExerciseActivity.this, false);
                } else {
                    UserCarSelectActivity.checkPermission(JoinExerciseActivity.this, false);
                }
                break;
            default:
        }

    }

    /**
     * 提交报名信息
     */
    private void submitSignUp() {
        // Checks run in order: name, phone present, phone format, adult count present and above 0.
        // The first failure shows a toast and returns without sending.
        if (TextUtils.isEmpty(tvName.getText())) {
            AppUtils.showToastText("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvTelephone.getText())) {
            AppUtils.showToastText("手机号不能为空");
            return;
        }
        if (!TextUtils.isEmpty(tvTelephone.getText().toString())) {
            if (!CommonUtils.isMobileNumber(tvTelephone.getText().toString())) {
                AppUtils.showToastText("请填写正确的手机号");
                return;
            }
        }
        if (TextUtils.isEmpty(tvNum.getText().toString())) {
            AppUtils.showToastText("人数不能为空");
            return;
        }
        //人数必须大于0
        if (Integer.parseInt(tvNum.getText().toString()) <= 0) {
            AppUtils.showToastText("请输入正确人数");
            return;
        }
        // The form is copied into the reused request; the disabled flag is always "1", and the
        // room and child counts are parsed from their fields' current text.
        joinRequest.setId(exerciseId);
        joinRequest.setDisabled("1");
        joinRequest.setUserCount(Long.parseLong(tvNum.getText().toString()));
        joinRequest.setPhoneNum(tvTelephone.getText().toString());
        joinRequest.setStandardRoom(Integer.parseInt(tvRoom.getText().toString()));
        joinRequest.setKingSizeRoom(Integer.parseInt(tvKidRoomNum.getText().toString()));
        joinRequest.setRemark(tvRemarks.getText().toString());
        joinRequest.setRealName(tvName.getText().toString());
        joinRequest.setUserCountChild(Long.parseLong(tvKidNum.getText().toString()));
        joinRequest.setCategoryID(categoryId);
        mPresenter.joinActivity(joinRequest);
        // The loading dialog is shown after the request is issued and is dismissed in showRemark
        // or showRemarkResult.
        showLoadingDialog();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showRemark(boolean success, int code, String message) {
        dismissLoadingDialog();
        // On success the caller is told RESULT_OK and the screen closes. A PageRequestHolder event
        // is then posted on the default bus for its subscribers.
        if (success) {
            setResult(RESULT_OK, new Intent());
            finish();
            EventBus.getDefault().post(new PageRequestHolder());
            StatisticsTracker.onEvent("activity_sign_SS");
            return;
        }
        // Code 5013 shows a dialog whose button closes the screen; any other failure only shows
        // the server message as a toast.
        if (code == 5013) {
            new NoTitleDialog(this, "人数已满，报名失败", this::finish)
                    .setSubmitText("知道了").getDialog().show();
        } else {
            AppUtils.showToastText(message);
        }
    }

    @Override
    public void showRemarkResult(boolean success, boolean isJoin) {
        dismissLoadingDialog();
    }


    @Subscribe
    public void onEvent(ActivityTarget event) {     //选车
        categoryId = event.requestCode;
        tvSelectCarType.setText(event.title);
    }

    @OnTextChanged(value = R.id.tv_num, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChange(CharSequence s) {
        // A lone "0" becomes "1"; setting the text re-enters this callback with "1", which does
        // not match, so there is no loop.
        if ("0".equals(s.toString())) {
            tvNum.setText("1");
            tvNum.setSelection(s.length());
            AppUtils.showToastText("参与人数最少为一人");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden before toolbar items, such as back, are handled.
        AppUtils.hideKeyboard(getWindow().getDecorView());
        return super.onOptionsItemSelected(item);
    }
}
