/*
 * Screen for entering an exercise leader's name and mobile number, with loading and saving
 * delegated to ExerciseCreateLeaderPresenter and the outcome returned to the caller as an activity
 * result. start launches the screen with the request and an edit flag as extras. initData hands
 * the launch intent to the presenter, and fillInitiator and onSaveResult are the
 * ExerciseCreateView3 callbacks that prefill the inputs and react to a save. Back returns the raw
 * typed values without publishing. The complete button saves the trimmed values, and onSaveResult
 * then finishes, offers a retry or draft dialog, or only shows the error.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.ToastUtil;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.exercise.view.ExerciseCreateView3;
import com.selreria.crosscountry.exercise.presenter.ExerciseCreateLeaderPresenter;
import com.selreria.crosscountry.wiget.SelectDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

public class ExerciseCreateLeaderActivity extends MVPBaseActivity<ExerciseCreateLeaderPresenter> implements ExerciseCreateView3 {
    /**
     * Result extra keys: IS_UPDATE is true after a successful save or the draft choice, and false
     * on back, where name and mobile are also returned.
     */
    public static final String IS_UPDATE_EXTRA = "isUpdate";
    public static final String LEADER_NAME_EXTRA = "LEADER_NAME";
    public static final String LEADER_MOBILE_EXTRA = "LEADER_MOBILE";

    @BindView(R.id.et_exercise_create_leader_name)
    AppCompatEditText etName;

    @BindView(R.id.et_exercise_create_leader_mobile)
    AppCompatEditText etMobile;

    /**
     * The caller receives the outcome in its onActivityResult under requestCode.
     */
    public static void start(Activity context, ExerciseCreateReq req, boolean isEditState, int requestCode) {
        Intent intent = new Intent(context, ExerciseCreateLeaderActivity.class);
        intent.putExtra("create_exercise_info", req);
        intent.putExtra("INTENT_KEY_IS_EXERCISE_EDIT", isEditState);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_create_leader;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks one of two toolbar titles from the presenter's edit state: editing an existing
        // exercise versus creating one.
        if (mPresenter.isEditState()) {
            setToolBar(new NimToolBarOptions("修改领队信息"));
        } else {
            setToolBar(new NimToolBarOptions("领队信息"));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // The save item is inflated with an empty title.
        menu.findItem(R.id.menu_save).setTitle("");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save: {

                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        // The presenter reads the request and edit flag from the launch intent.
        mPresenter.init(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard after destruction, so it does not stay open over the previous
        // screen.
        ToastUtil.hideKeyboard(getWindow().getDecorView());
    }

    @Override
    public void onSaveResult(boolean success, String errorMsg, boolean isDraft) {
        // The loading dialog shown before each save is dismissed on every outcome, including
        // drafts.
        dismissLoadingDialog();
        // Draft results return here with no toast, result or navigation.
        if (isDraft) {
            return;
        }
        // A non-empty message is shown whether or not the save succeeded.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showToast(errorMsg);
        }
        if (success) {
            Intent intent = new Intent();
            intent.putExtra(IS_UPDATE_EXTRA, true);
            setResult(RESULT_OK, intent);
            finish();
            // finish only schedules closing, so this still runs. In create mode the shared
            // ExerciseCreateActivity.draftInfo is deleted after success; in edit mode it is left
            // alone.
            if (!mPresenter.isEditState()) {
                ExerciseCreateActivity.draftInfo.delete();
            }
        } else {
            // Failure in create mode opens a dialog. The left button returns RESULT_OK with
            // IS_UPDATE true without saving, and the right button retries the save with the
            // current trimmed inputs. Failure in edit mode only shows the toast.
            if (!mPresenter.isEditState()) {
                new SelectDialog()
                        .setTitle("发布失败")
                        .setLeftButton("保存草稿箱", () -> {
                            Intent intent = new Intent();
                            intent.putExtra(IS_UPDATE_EXTRA, true);
                            setResult(RESULT_OK, intent);
                            finish();
                        })
                        .setRightButton("重新发布", () -> {
                            String name = etName.getText().toString().trim();
                            String mobile = etMobile.getText().toString().trim();
                            showLoadingDialog();
                            mPresenter.save(name, mobile);
                        })
                        .showInActivity(this, "exercise_publish");
            }
        }

    }

    @Override
    public void fillInitiator(ExerciseCreateReq req) {
        // A null request or empty fields leave the inputs as they are.
        if (req != null) {
            if (!TextUtils.isEmpty(req.initiatorName)) {
                etName.setText(req.initiatorName);
            }
            if (!TextUtils.isEmpty(req.initiatorPhone)) {
                etMobile.setText(req.initiatorPhone);
            }
        }
    }

    @Override
    public void onBackPressed() {
        ToastUtil.hideKeyboard(getWindow().getDecorView());
        Intent intent = new Intent();
        // Back returns untrimmed text, unlike the save path, so the caller gets exactly what was
        // typed.
        String name = etName.getText().toString();
        String mobile = etMobile.getText().toString();
        // RESULT_OK with IS_UPDATE false tells the caller that nothing was published but the
        // values may have changed.
        intent.putExtra(IS_UPDATE_EXTRA, false);
        intent.putExtra(LEADER_NAME_EXTRA, name);
        intent.putExtra(LEADER_MOBILE_EXTRA, mobile);
        setResult(RESULT_OK, intent);
        finish();
        // Runs after finish because finish does not stop execution, so the presenter still caches
        // the exercise.
        mPresenter.saveExerciseCache();
    }

    @OnClick(R.id.btn_exercise_complete)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_exercise_complete: {
                // Trimming turns whitespace-only input into an empty string before the presenter
                // sees it; onSaveResult dismisses the dialog shown here.
                String name = etName.getText().toString().trim();
                String mobile = etMobile.getText().toString().trim();
                showLoadingDialog();
                mPresenter.save(name, mobile);
                break;
            }
        }
    }

}
