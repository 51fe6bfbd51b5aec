/*
 * Shows the name and summary of the yard passed in the intent under yard_detail_key, under a
 * toolbar titled yard_introduce. Everything is set once in onCreate; there is no presenter and no
 * reload.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selreria.crosscountry.bean.YardDetailInfo;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.yueyexia.app.R;

/**
 *  场地简介
 */
public class YardIntroduceActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yard_introduce_activity);
        // The caller must put a YardDetailInfo under this key, the same key
        // YardHotExerciseActivity uses. If it is absent, the value is null and the getter calls
        // below throw NullPointerException.
        YardDetailInfo yardDetailInfo = (YardDetailInfo) getIntent().getSerializableExtra("yard_detail_key");
        ToolBarOptions options = new NimToolBarOptions();
        options.titleId = R.string.yard_introduce;
        setToolBar(options);
        TextView textView = findViewById(R.id.tv_yard_introduce_title);
        textView.setText(yardDetailInfo.getPlaceName());
        TextView tvContent = findViewById(R.id.tv_yard_introduce_content);
        tvContent.setText(yardDetailInfo.getSummary());
    }

}
