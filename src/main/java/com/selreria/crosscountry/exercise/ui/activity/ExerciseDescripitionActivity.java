/*
 * Full-screen editor for a single text with a live character counter shown against 500.
 * startForResult passes the initial content under info_data with request code 5, and the save menu
 * returns the edited text under the same key with RESULT_OK. An empty text is refused with a
 * toast, and the screen stays open.
 */
package com.selreria.crosscountry.exercise.ui.activity;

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

public class ExerciseDescripitionActivity extends MVPBaseActivity<BasePresenter>{

    @BindView(R.id.tv_text_length)
    public TextView tvRichTextLength;

    @BindView(R.id.et_rich_text)
    public EditText etRichText;

    /**
     * Initial text from the intent; when it is null, the field and counter keep their layout
     * defaults.
     */
    public String infoData;

    public static void startForResult(Activity activity, String content) {
        Intent intent = new Intent(activity, ExerciseDescripitionActivity.class);
        intent.putExtra("info_data", content);
        activity.startActivityForResult(intent, 5);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_descripition;
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("活动介绍"));

        infoData = getIntent().getStringExtra("info_data");
        if(infoData != null) {
            etRichText.setText(infoData);
            // For example, a 120-character text shows 120/500.
            tvRichTextLength.setText(infoData.length() + "/500");
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        item.setTitle(R.string.save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Empty text shows a toast and keeps the screen open; otherwise the text goes back under
        // info_data and the activity finishes.
        if (item.getItemId() == R.id.menu_save) {
            String content = etRichText.getText().toString();
            if(TextUtils.isEmpty(content)) {
                AppUtils.showToastText("介绍不能为空！");
            }else{
                Intent data = new Intent();
                data.putExtra("info_data", content);
                setResult(RESULT_OK, data);
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @OnTextChanged(R.id.et_rich_text)
    public void onTextChanged(CharSequence s) {
        // Recomputed on each change, so 37 characters shows 37/500.
        int len = s.length();
        tvRichTextLength.setText(String.format("%s/500", len));
    }
}
