/*
 * Runs a single-field text editor and returns the edited text to the caller. An integer type
 * passed through the intent chooses the title, hint, length limit, accepted keys and layout. start
 * launches it for result with that same type as the request code. initData reads the extras,
 * configures either the single-line editor or the summary editor with its counter, and prefills
 * the text. The save menu item validates the text and, on success, sets RESULT_OK with the text
 * under EXTRA_INFO_DATA and finishes; initData uses the bound views directly, so binding has to
 * happen first.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.util.UserPrefs;
import app.util.AppUtils;
import app.listeners.PersonalInfoEditWatcher;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 个人信息编辑activity
 */
public class PersonalInfoEditActivity extends MVPBaseActivity<BasePresenter> {
    //输入类型
    @IntDef({TYPE_NICKNAME, TYPE_SIGNATURE, TYPE_REMARK,TYPE_TAG,TYPE_EDIT_REMARK})
    @Retention(RetentionPolicy.SOURCE)
    private @interface InfoType {
    }

    //编辑用户信息
    public static final int TYPE_NICKNAME = 4352;//编辑昵称
    public static final int TYPE_SIGNATURE = 4353;//编辑个性签名
    public static final int TYPE_REMARK = 4354;//编辑备注
    public static final int TYPE_TAG = 4355;//编辑标签
    public static final int TYPE_EDIT_REMARK = 4356; //编辑备注
    /**
     * Extra keys shared by start and initData; EXTRA_INFO_DATA also carries the result back to the
     * caller.
     */
    public static final String EXTRA_INFO_TYPE = "info_type";
    public static final String EXTRA_INFO_DATA = "info_data";
    @BindView(R.id.tv_input_hint)
    public TextView tvInputHint;
    @BindView(R.id.et_input_content)
    public EditText etInputContent;
    @BindView(R.id.ib_delete_content)
    public ImageButton ibDeleteContent;
    /**
     * Editor inside rlSummaryEdit, used instead of etInputContent for the summary-style types; its
     * length feeds tvSummaryLength.
     */
    @BindView(R.id.et_add_flag_content)
    public EditText tvContent;
    @BindView(R.id.tv_summary_length)
    public TextView tvSummaryLength;
    @BindView(R.id.rl_summary_edit)
    public RelativeLayout rlSummaryEdit;
    @BindView(R.id.rl_user_edit)
    public RelativeLayout rlUserEdit;


    /**
     * Set in initData from the intent, then read by the save and text-change handlers to choose
     * the validation and the counter format.
     */
    public int infoType;
    public String infoData;
    public String title;
    public String hint;
    /**
     * Length-limit filter for the active editor; setFilters replaces any filters the view already
     * had.
     */
    public InputFilter[] inputFilters;

    /**
     * Created with the activity, added to etInputContent in initListener and removed in onDestroy.
     */
    public TextWatcher textWatcher = new PersonalInfoEditWatcher(this);

    public static void start(Activity activity, @InfoType int changeType, String data) {
        Intent intent = new Intent(activity, PersonalInfoEditActivity.class);
        intent.putExtra(EXTRA_INFO_TYPE, changeType);
        intent.putExtra(EXTRA_INFO_DATA, data);
        // The type doubles as the request code, so the caller's onActivityResult can tell which
        // field came back.
        activity.startActivityForResult(intent, changeType);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_personal_info_edit;
    }

    @Override
    public void initData() {
        // If the type extra is missing, the editor behaves as TYPE_NICKNAME.
        infoType = getIntent().getIntExtra(EXTRA_INFO_TYPE, TYPE_NICKNAME);
        infoData = getIntent().getStringExtra(EXTRA_INFO_DATA);

        if (infoType <= 0) {
            finish();
        }
        // These five types edit longer text: the summary layout is shown and the single-line
        // layout hidden, and the switch below configures tvContent for them instead of
        // etInputContent.
        if (infoType == 1013 || infoType == 1315 || infoType == 1211 || infoType == 4359 || infoType == 4360) {
            rlSummaryEdit.setVisibility(View.VISIBLE);
            rlUserEdit.setVisibility(View.GONE);
        }
        switch (infoType) {
            case TYPE_NICKNAME:
                title = "修改昵称";
                hint = "请输入昵称(10字以内)";
                // LengthFilter caps the character count, so typed or pasted text beyond 10
                // characters is truncated.
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(10)};
                etInputContent.setHint(hint);
                etInputContent.setFilters(inputFilters);
                break;
            case TYPE_SIGNATURE:
                title = "修改签名";
                hint = "请输入个性签名(30字以内)";
                etInputContent.setHint(hint);
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(30)};
                etInputContent.setFilters(inputFilters);
                break;
            case TYPE_REMARK:
                title = "备注";
                // The hint is built from the title, giving the title followed by the 10-character
                // note.
                hint = String.format("%s(10字以内)", title);
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(10)};
                etInputContent.setHint(hint);
                etInputContent.setFilters(inputFilters);
                break;
            case TYPE_TAG:
                title = "编辑标签";
                hint = "请输入标签(20字以内)";
                etInputContent.setHint(hint);
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(20)};
                etInputContent.setFilters(inputFilters);
                break;
            case TYPE_EDIT_REMARK:
                title = "编辑备注";
                hint = "请输入备注(100字以内)";
                etInputContent.setHint(hint);
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(100)};
                etInputContent.setFilters(inputFilters);
                break;
            case 1013:
                title = "俱乐部介绍";
                hint = "请输入俱乐部介绍(200字以内)";
                tvContent.setHint(hint);
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(200)};
                tvContent.setFilters(inputFilters);
                break;
            case 1012:
                title = "俱乐部名称";
                hint = "请输入俱乐部名称(20字以内)";
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(20)};
                etInputContent.setHint(hint);
                etInputContent.setFilters(inputFilters);
                break;
            case 1211:
                title = "队伍描述";
                hint = "请输入队伍描述(100字以内)";
                tvContent.setHint(hint);
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(100)};
                tvContent.setFilters(inputFilters);
                break;
            case 1312:
                title = "姓名";
                hint = "请输入姓名(20字以内)";
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(20)};
                etInputContent.setHint(hint);
                etInputContent.setFilters(inputFilters);
                break;
            case 1313:
                title = "手机";
                hint = "请输入手机";
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(11)};
                etInputContent.setHint(hint);
                // Only the digits 0 to 9 are accepted; together with the 11-character cap, this
                // shapes the text that isMobileNumber checks on save.
                etInputContent.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
                etInputContent.setFilters(inputFilters);
                break;
            case 1314:
                title = "参与人数";
                hint = "请输入参与人数";
                // A nine-digit cap keeps the largest entry, 999999999, below Integer.MAX_VALUE
                // (2147483647), so parseInt on save cannot overflow.
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(9)};
                etInputContent.setHint(hint);
                etInputContent.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
                etInputContent.setFilters(inputFilters);
                break;
            case 1315:
                title = "报名备注";
                hint = "请输入报名备注(100字以内)";
                tvContent.setHint(hint);
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(100)};
                tvContent.setFilters(inputFilters);
                break;
            case 4358:
                title = "俱乐部名称";
                hint = "请输入俱乐部名称";
                etInputContent.setHint(hint);
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(25)};
                etInputContent.setFilters(inputFilters);
                break;
            case 4359:
                title = "俱乐部公告";
                hint = "请输入俱乐部公告";
                tvContent.setHint(hint);
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(100)};
                tvContent.setFilters(inputFilters);
                // Returning true consumes send, done and Enter key-down, so the editor does not
                // act on them and Enter inserts no line break.
                tvContent.setOnEditorActionListener((v, actionId, event) ->
                        actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                                (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                                        && event.getAction() == KeyEvent.ACTION_DOWN));
                break;
            case 4360:
                title = "俱乐部介绍";
                hint = "请输入俱乐部介绍";
                tvContent.setHint(hint);
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(100)};
                tvContent.setFilters(inputFilters);
                break;
            default:
                // An unrecognised type gets a placeholder title with no hint, and inputFilters
                // stays null, so the editor is unrestricted.
                title = "未知";
                break;
        }
        if (infoData != null) {
            // Both editors are prefilled, whichever one is visible, and the cursor is placed after
            // the last character.
            etInputContent.setText(infoData);
            etInputContent.setSelection(etInputContent.getText().length());
            tvContent.setText(infoData);
            tvContent.setSelection(tvContent.getText().length());
            //统计数量 /100
            if (infoType == 1315 || infoType == 1211 || infoType == 4359 || infoType == 4360) {
                // Only these four types show a prefilled count out of 100; after that,
                // onTextChanged updates the counter as the text changes.
                tvSummaryLength.setText(infoData.length() + "/100");
            }
        }

        // The delete button starts visible only when etInputContent is non-empty after prefilling.
        if (etInputContent.getText().length() > 0) {
            ibDeleteContent.setVisibility(View.VISIBLE);
        } else {
            ibDeleteContent.setVisibility(View.GONE);
        }
        setToolBar(new NimToolBarOptions(title));
    }


    @Override
    public void initListener() {
        etInputContent.addTextChangedListener(textWatcher);
        // Clearing the text goes through the normal text-change path, so attached watchers see the
        // change.
        ibDeleteContent.setOnClickListener(v -> etInputContent.setText(""));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle(R.string.save);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Removing the watcher here means the editor stops calling back into this activity while
        // it is being destroyed.
        etInputContent.removeTextChangedListener(textWatcher);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // The text comes from whichever editor is visible: the summary editor when
            // rlSummaryEdit is shown, otherwise the single-line one.
            String trim = etInputContent.getText().toString();
            if (rlSummaryEdit.getVisibility() == View.VISIBLE) {
                trim = tvContent.getText().toString();
            }
            // The checks run in order, and the first failure shows a toast and leaves the screen
            // open without setting a result.
            if (infoType == 1313 && !CommonUtils.isMobileNumber(trim)) {
                AppUtils.showToastText("请输入正确联系方式");
            } else if (infoType == TYPE_REMARK && TextUtils.isEmpty(trim)) {
                AppUtils.showToastText("备注不能为空！");
            } else {
                //去掉参与人数前导0
                if (infoType == 1314 && !TextUtils.isEmpty(trim)) {//如果是空一般这里不会做处理
                    // Example: "0050" parses to 50, passes, and the regex strips the leading zeros
                    // to give "50"; "000" parses to 0 and is rejected.
                    int i = Integer.parseInt(trim);
                    if (i <= 0) {
                        AppUtils.showToastText("请输入正确人数");
                        AppUtils.hideKeyboard(getWindow().getDecorView());
                        return super.onOptionsItemSelected(item);
                    }
                    trim = trim.replaceAll("^(0+)", "");
                }
                if (!TextUtils.isEmpty(trim)) {
                    // Whitespace is trimmed only after the zeros are stripped, so an all-space
                    // entry becomes empty and falls into the empty check below.
                    trim = trim.trim();
                }
                // These types require a value; TYPE_TAG, TYPE_EDIT_REMARK, 1315, 4359 and 4360 may
                // save empty text.
                if (TextUtils.isEmpty(trim) && (infoType == TYPE_NICKNAME || infoType == 1012 ||
                        infoType == 1013 || infoType == TYPE_SIGNATURE || infoType == 1312
                        || infoType == 1314 || infoType == 1211 || infoType == 4358)) {
                    AppUtils.showToast(String.format("请输入您的%s", title));
                    AppUtils.hideKeyboard(getWindow().getDecorView());
                    return super.onOptionsItemSelected(item);
                }
                //除去不需要验证字符的其他字段
                if (infoType != 4359 && infoType != TYPE_SIGNATURE && infoType != 1211 && infoType != 1013) {
                    if (!TextUtils.isEmpty(trim) && !CommonUtils.isSafeText(trim)) {
                        AppUtils.showToast(String.format("%s不能输入特殊字符", title));
                        AppUtils.hideKeyboard(getWindow().getDecorView());
                        return super.onOptionsItemSelected(item);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra(EXTRA_INFO_DATA, trim);

                // The caller reads the edited text from EXTRA_INFO_DATA.
                setResult(RESULT_OK, intent);
                // A nickname is also stored locally through UserPrefs, and nickname and signature
                // saves each log a statistics event before the screen closes.
                if (infoType == TYPE_NICKNAME) {//用户修改昵称
                    UserPrefs.setNickName(trim);
                    StatisticsTracker.onEvent("mine_info_name_se");
                } else if (infoType == TYPE_SIGNATURE) {
                    StatisticsTracker.onEvent("mine_info_sign_se");
                }
                finish();
            }

        }
        // Runs for every item, including after a successful save, so the keyboard is hidden as the
        // screen closes.
        AppUtils.hideKeyboard(getWindow().getDecorView());
        return super.onOptionsItemSelected(item);
    }


    @OnTextChanged(value = R.id.et_add_flag_content, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence s) {
        // The counter format matches initData: four types count out of 100 and every other type
        // out of 200, so 37 characters gives 37/200.
        if (infoType == 1315 || infoType == 1211 || infoType == 4359 || infoType == 4360) {
            tvSummaryLength.setText(String.format("%s/100", s.length()));
        } else {
            tvSummaryLength.setText(String.format("%s/200", s.length()));
        }
    }
}
