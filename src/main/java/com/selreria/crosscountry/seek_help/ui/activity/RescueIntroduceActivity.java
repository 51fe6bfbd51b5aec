/*
 * Edits a personal introduction supplied by the caller and returns the trimmed text as a result.
 * start puts the current text under EXTRA_RESCUE_SUMMARY, initData copies it into the field, and
 * the text callback shows the length against 500. The save item returns RESULT_OK with the text
 * under "INTENT_KEY_RESCUE_INTRODUCE", or shows a toast and stays open when the text is blank.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.util.AppUtils;

/**
 * 救援每个人简介
 */

public class RescueIntroduceActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.et_rescue_summary)
    public EditText etRescueSummary;
    @BindView(R.id.tv_summary_length)
    public TextView tvSummaryLength;

    /**
     * Key shared by start and initData; both read this one static field.
     */
    public static String EXTRA_RESCUE_SUMMARY = "INTENT_RESCUE_SUMMARY";

    public static void start(Activity context, int requestCode, String introduce) {
        Intent intent = new Intent(context, RescueIntroduceActivity.class);
        intent.putExtra(EXTRA_RESCUE_SUMMARY, introduce);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_rescue_introduce;
    }

    @Override
    public void initData() {
        super.initData();

        setToolBar(new NimToolBarOptions("个人简介"));

        String introduce = getIntent().getStringExtra(EXTRA_RESCUE_SUMMARY);
        // A missing extra yields null here, which setText shows as empty text.
        etRescueSummary.setText(introduce);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_save);
        menuItem.setTitle("完成");
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Nothing caps the length here; 120 characters shows "120/500".
     */
    @OnTextChanged(R.id.et_rescue_summary)
    public void onDescTextWatcher(CharSequence s) {
        tvSummaryLength.setText(String.format("%d/500", s.length()));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only non-blank text produces a result, and the caller receives the trimmed version.
        if (item.getItemId() == R.id.menu_save) {
            if (!TextUtils.isEmpty(etRescueSummary.getText().toString().trim())) {
                Intent intent = new Intent();
                intent.putExtra("INTENT_KEY_RESCUE_INTRODUCE", etRescueSummary.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                AppUtils.showToastText("个人简介不能为空！");
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
