/*
 * Text editor screen that receives a type, a position and optional starting text, and returns the
 * trimmed text with the same position as RESULT_OK when the right action bar button is tapped.
 * start uses the type as the request code, so the caller tells results apart by requestCode.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.util.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddDescribeActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.et_content)
    public EditText etInputContent;

    @Retention(RetentionPolicy.SOURCE)
    private @interface InfoType {
    }

    /**
     * Used as the type when the intent carries no type extra.
     */
    public static final int DEFAULT_INFO_TYPE = 0x1101;
    public int infoType;
    public static final String KEY_INFO_TYPE = "info_type";
    public static final String KEY_INFO_POSITION = "info_position";
    public static final String KEY_INFO_DATA = "info_data";
    /**
     * 编辑内容的位置，随结果返回。
     */
    public int infoPosition;
    public String infoData;

    @Override
    public int getContentID() {
        return R.layout.activity_add_describe;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("添加车辆描述"));
        infoType = getIntent().getIntExtra(KEY_INFO_TYPE, DEFAULT_INFO_TYPE);
        infoPosition = getIntent().getIntExtra(KEY_INFO_POSITION, 0);
        infoData = getIntent().getStringExtra(KEY_INFO_DATA);
        // When starting text exists, the cursor is placed at its end so typing continues after it.
        if (infoData != null) {
            etInputContent.setText(infoData);
            etInputContent.setSelection(etInputContent.getText().length());
        }
    }

    @OnClick(R.id.tv_action_bar_right)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_action_bar_right) {
            // Because of the trim, input made only of whitespace comes back as an empty string,
            // not null.
            String content = etInputContent.getText().toString().trim();
            Intent intent = new Intent();
            intent.putExtra(KEY_INFO_DATA, content);
            // The position is returned unchanged so the caller knows which entry to update.
            intent.putExtra(KEY_INFO_POSITION, infoPosition);
            setResult(Activity.RESULT_OK, intent);
            finish();
            AppUtils.hideKeyboard(getWindow().getDecorView());
        }
    }


    public static void start(Activity activity, @InfoType int type, int position, String preData) {
        Intent intent = new Intent(activity, AddDescribeActivity.class);
        intent.putExtra(KEY_INFO_TYPE, type);
        intent.putExtra(KEY_INFO_POSITION, position);
        intent.putExtra(KEY_INFO_DATA, preData);
        // Leaving with back instead of the button sets no result, so the caller gets
        // RESULT_CANCELED with null data.
        activity.startActivityForResult(intent, type);
    }
}
