/*
 * Lets the user edit a comma-separated list of labels and return it to the caller. The caller
 * passes the current list as one string. initData splits it into the labels list and gives that
 * same list to a SelectedLabelAdapter, which draws it in a flow layout. Typing text and pressing
 * submit adds a label after several checks. The adapter reports clicks and deletes back through
 * onLabelClick and onLabelDelete, and each change edits labels in place and then tells the
 * adapter. The save menu item joins the list with commas and returns it under a different extra
 * key from the input key.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.google.common.base.Joiner;
import app.rescue.comment.SelectedLabelAdapter;
import app.comment.CommonUtils;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import common.mvp.BasePresenter;
import app.util.AppUtils;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 编辑个人标签
 */
public class SelectRescueLabelActivity extends MVPBaseActivity<BasePresenter> implements SelectedLabelAdapter.LabelListener {
    /**
     * The key for the input extra only; the result is returned under "INTENT_KEY_RESCUE_LABEL".
     */
    public static String RESCUE_LABEL_EXTRA = "INTENT_RESCUE_LABEL";
    @BindView(R.id.et_rescue_code)
    public AppCompatEditText et_rescue_code;
    @BindView(R.id.fl_rescue_label)
    public TagFlowLayout fl_rescue_label;
    @BindView(R.id.tv_title)
    public TextView title;
    @BindView(R.id.tv_rescue_set_submit)
    public TextView tv_rescue_set_submit;
    public SelectedLabelAdapter labelAdapter;
    /**
     * This is the list the adapter displays, so replacing it with a new list would leave the
     * adapter showing the old one.
     */
    public List<String> labels;

    public static void startForResult(Activity context, int requestCode, String rescueLabel) {
        Intent intent = new Intent(context, SelectRescueLabelActivity.class);
        intent.putExtra(RESCUE_LABEL_EXTRA, rescueLabel);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_select_rescue_label;
    }

    @Override
    public void onLabelClick(int position) {
        // A clicked label moves into the edit box and leaves the list, so the user can change it
        // and submit it again; the title shows only while at least one label remains.
        et_rescue_code.setText(labels.get(position));
        labels.remove(position);
        labelAdapter.notifyDataChanged();
        title.setVisibility(labels.size() > 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onLabelDelete(int position) {
        // A delete drops the label without copying it anywhere.
        labels.remove(position);
        labelAdapter.notifyDataChanged();
        title.setVisibility(labels.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("个人标签"));
        // The adapter holds this same list, so it must be changed in place and followed by
        // notifyDataChanged().
        labels = new ArrayList<>();
        // A missing or empty extra leaves the list empty; "a,b," splits to [a, b], because
        // String.split drops trailing empty strings.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(RESCUE_LABEL_EXTRA))) {
            labels.addAll(Arrays.asList(getIntent().getStringExtra(RESCUE_LABEL_EXTRA).split(",")));
        }
        title.setVisibility(labels.size() > 0 ? View.VISIBLE : View.GONE);
        labelAdapter = new SelectedLabelAdapter(this, labels, this);
        fl_rescue_label.setAdapter(labelAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        tv_rescue_set_submit.setOnClickListener(v -> {
            // The checks run in this order on the trimmed text: empty, duplicate, length, count,
            // then allowed characters; the first check that fails shows its message and stops.
            if (!TextUtils.isEmpty(et_rescue_code.getText().toString().trim())) {
                if (!labels.contains(et_rescue_code.getText().toString().trim())) {
                    // Rejects text shorter than two characters; for example, "a" fails, while "ab"
                    // continues to the next check.
                    if (et_rescue_code.getText().toString().trim().length() < 2) {
                        AppUtils.showToastText("标签内容需要为2-10个字");
                        return;
                    }
                    // Refuses a new label when the list holds exactly ten.
                    if (labels.size() == 10) {
                        AppUtils.showToastText("标签不能大于10个");
                        return;
                    }
                    if (!CommonUtils.isSafeText(et_rescue_code.getText().toString().trim())) {
                        AppUtils.showToastText("标签不能输入特殊字符");
                        return;
                    }
                    labels.add(et_rescue_code.getText().toString().trim());
                    labelAdapter.notifyDataChanged();
                    // The box is cleared only after a label is added, so rejected text stays there
                    // for correction.
                    et_rescue_code.setText("");
                    title.setVisibility(labels.size() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    AppUtils.showToastText("当前标签已经存在");
                }
            } else {
                AppUtils.showToastText("不能为空");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // The menu item's title is replaced in code after inflation.
        menu.findItem(R.id.menu_save).setTitle("完成");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            Intent intent = new Intent();
            // Joins the current list in order, so [a, b] becomes "a,b" and an empty list becomes
            // an empty string.
            intent.putExtra("INTENT_KEY_RESCUE_LABEL", Joiner.on(",").skipNulls().join(labels));
            setResult(RESULT_OK, intent);
            finish();
        }
        // Returns the superclass result for every item, including after the save item has finished
        // the screen.
        return super.onOptionsItemSelected(item);
    }
}
