/*
 * Screen for adding or editing one contact person, made of a name and a phone number. Position -1
 * means add mode; any other position means edit mode, which prefills the fields from the Initiator
 * passed in the intent and titles the menu item "delete". On submit, the inputs are validated, a
 * new Initiator and its position are posted on the default EventBus as an InitiatorHolder, and the
 * screen finishes. Selecting the menu item opens a delete confirmation dialog backed by
 * AddInitiatorSubmitListener.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.comment.CommonUtils;
import app.exercise.model.InitiatorHolder;
import app.exercise.listener.AddInitiatorSubmitListener;

import org.greenrobot.eventbus.EventBus;

public class ExerciseAddInitiatorActivity extends MVPBaseActivity<BasePresenter> {
    public static final String INITIATOR_KEY = "INTENT_INITIATOR";
    public static final String POSITION_KEY = "INTENT_INITIATOR_POSITION";
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.et_name)
    public ClearEditTextWithIcon etName;
    @BindView(R.id.et_phone)
    public ClearEditTextWithIcon etPhone;
    public ExerciseCreateReq.Initiator initiator;
    /**
     * -1 marks add mode. start() passes no extras, so this stays -1 and initiator stays null.
     */
    public int position = -1;

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_add_initiator;
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("添加联系人"));
        // Only startForEdit supplies these extras.
        position = getIntent().getIntExtra(POSITION_KEY, -1);
        initiator = (ExerciseCreateReq.Initiator) getIntent().getSerializableExtra(INITIATOR_KEY);
        etPhone.setDeleteImage(R.drawable.ic_icon_exercise_flag_del);
        etName.setDeleteImage(R.drawable.ic_icon_exercise_flag_del);
        // Edit mode prefills from the passed initiator and replaces the add-mode title set above.
        if (position != -1) {
            etName.setText(initiator.getInitiatorName());
            etPhone.setText(initiator.getInitiatorPhone());
            setToolBar(new NimToolBarOptions("编辑联系人"));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        tvSubmit.setOnClickListener(v -> {
            // Checks run in order (empty name, empty phone, phone format), and the first failure
            // shows its toast and stops.
            if (etName.getText().toString().isEmpty()) {
                AppUtils.showToastText("请输入姓名");
                return;
            }
            if (etPhone.getText().toString().isEmpty()) {
                AppUtils.showToastText("请输入手机号");
                return;
            }
            if (!CommonUtils.isMobileNumber(etPhone.getText().toString())) {
                AppUtils.showToastText("请输入正确的手机号");
                return;
            }
            // A fresh Initiator is built from the fields rather than changing the one received.
            // Its position travels with it, -1 for a new contact.
            initiator = new ExerciseCreateReq.Initiator(etName.getText().toString(), etPhone.getText().toString());
            EventBus.getDefault().post(new InitiatorHolder(initiator, position));
            finish();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        // In add mode the item stays in the menu but shows no text.
        if (position == -1) {
            item.setTitle("");
        } else {
            item.setTitle("删除");
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // The dialog opens whenever this item is selected, in either mode.
            NoTitleDialog dialogView = new NoTitleDialog(this, "确认要删除该联系人吗？", new AddInitiatorSubmitListener(this));
            dialogView.getDialog().show();
        }
        return super.onOptionsItemSelected(item);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ExerciseAddInitiatorActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Launches in edit mode with the contact and its list position as extras.
     */
    public static void startForEdit(Activity activity, ExerciseCreateReq.Initiator initiator, int position) {
        Intent intent = new Intent();
        intent.setClass(activity, ExerciseAddInitiatorActivity.class);
        intent.putExtra(INITIATOR_KEY, initiator);
        intent.putExtra(POSITION_KEY, position);
        activity.startActivity(intent);
    }

    /**
     * Static read of the position field, -1 in add mode.
     */
    public static int getPosition(ExerciseAddInitiatorActivity activity) {
        return activity.position;
    }
}
