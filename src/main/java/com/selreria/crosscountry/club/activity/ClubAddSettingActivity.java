/*
 * Lets the user edit one text setting of a club and hands the trimmed text back to the caller as
 * the activity result. startForResult passes a type code and the current value. initData uses the
 * type to choose the title, hint, length limit and whether empty input may be submitted.
 * onTextChange keeps the counter and the submit button's selected state in step with the text, and
 * the toolbar's right button ends the screen through submitResult.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.bean.ClubSettingReq;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.club.listener.ClubAddSettingCallback;
import app.http.GsonUtils;
import app.http.HttpPost;

/**
 * 俱乐部设置项的文本编辑页
 */
public class ClubAddSettingActivity extends MVPBaseActivity<BasePresenter> {

    public int clubID;
    /**
     * Length cap that initData installs as an InputFilter and that the counter shows as its
     * denominator; it stays 50 unless the type sets 25, 10 or 100.
     */
    public int maxLength = 50;
    public String verifyQuestion;
    // 为 true 时内容为空也可提交
    public boolean alwaysSubmit;
    // 头部右侧按钮
    @BindView(R.id.tv_action_bar_right)
    public TextView tvRight;

    // 问题列表
    @BindView(R.id.ll_question)
    public LinearLayout llQuestion;

    @BindView(R.id.et_ask)
    public EditText etAsk;

    @BindView(R.id.tv_num)
    public TextView tvNum;

    /**
     * The type extra selects the branch in initData, and data pre-fills the field; the caller
     * reads the edited text back from the result extra "data" for its requestCode.
     */
    public static void startForResult(Activity activity, int type, String data, int requestCode) {
        Intent intent = new Intent(activity, ClubAddSettingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * No type extra is set, so initData reads 0, which matches no case: the title is empty, the
     * limit is 50, and submitting needs non-blank text.
     */
    public static void start(Activity activity, int clubId) {
        Intent intent = new Intent(activity, ClubAddSettingActivity.class);
        intent.putExtra("id", clubId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_add_setting;
    }

    @Override
    public void initData() {
        String title = "";
        // Unknown or missing types fall through the switch and keep the defaults set above.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1: {
                title = "俱乐部名称";
                etAsk.setHint("请输入俱乐部名称");
                maxLength = 25;
            }
            break;
            case 8: {
                title = "验证问题";
                verifyQuestion = getIntent().getStringExtra("data");
                etAsk.setHint("请输入验证问题");
                maxLength = 10;
                // Only this type shows the panel of preset questions (tv_who, tv_garage).
                llQuestion.setVisibility(View.VISIBLE);
            }
            break;
            case 10: {
                title = "俱乐部公告";
                alwaysSubmit = true;
                etAsk.setHint("请输入公告内容");
            }
            break;
            case 4: {
                title = "俱乐部地址";
                alwaysSubmit = true;
                etAsk.setHint("请输入俱乐部地址");
            }
            break;
            case 5: {
                maxLength = 100;
                title = "俱乐部简介";
                alwaysSubmit = true;
                etAsk.setHint("请输入俱乐部简介");
            }
            break;
        }
        // Text is set before the length filter is installed, so a stored value longer than
        // maxLength is shown in full rather than cut.
        etAsk.setText(getIntent().getStringExtra("data"));
        etAsk.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setToolBar(new NimToolBarOptions(title));
        // For these types the button starts active even with an empty field, and onTextChange
        // never turns it off.
        if (alwaysSubmit) {
            tvRight.setSelected(true);
        }
    }

    @OnTextChanged(R.id.et_ask)
    public void onTextChange(CharSequence s) {
        // For example, 12 characters under the 25 limit of the name type shows "12/25".
        tvNum.setText(String.format("%s/%s", s.length(), maxLength));
        // Keeps the caret at the end, including after a preset question replaces the text.
        etAsk.setSelection(s.length());
        if (!alwaysSubmit) {
            // Whitespace-only input such as "   " counts as empty and leaves the button
            // unselected.
            tvRight.setSelected(!TextUtils.isEmpty(s.toString().trim()));
        }

    }

    @OnClick({R.id.tv_action_bar_right, R.id.tv_who, R.id.tv_garage})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_action_bar_right:
                // Mirrors the button state: alwaysSubmit types return even empty text, while the
                // others ignore the tap while the trimmed text is blank.
                if (alwaysSubmit) {
                    submitResult();
                    return;
                }
                if (TextUtils.isEmpty(etAsk.getText().toString().trim())) {
                    return;
                }
                submitResult();
                break;
            case R.id.tv_who:
                etAsk.setText("你是谁?");
                break;
            case R.id.tv_garage:
                etAsk.setText("你的车型?");
                break;
        }
    }

    private void submitResult() {
        Intent intent = new Intent();
        // The returned value is trimmed, so "  abc " comes back as "abc", and alwaysSubmit types
        // can return an empty string.
        intent.putExtra("data", etAsk.getText().toString().trim());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void requestQuestion() {
        ClubSettingReq clubSettingReq = new ClubSettingReq();
        clubSettingReq.clubID = clubID;
        // Sends clubID as JSON and leaves the reply to ClubAddSettingCallback, which is given this
        // activity.
        HttpPost.postJson(this, "http://api.app.example/v17/Club/GetQuestion", GsonUtils.toJson3(clubSettingReq), new ClubAddSettingCallback(this));
    }
}
