/*
 * Shows the outcome screen for joining the rescue alliance, choosing its content from an int state
 * passed in the launch Intent. initData reads the state once and reveals either the edit section
 * or the check section. The click listener from initListener reads the same field to choose
 * between opening RescueJoinActivity for editing and closing this screen.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.util.UserPrefs;

public class RescueJoinStateActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.ll_check_layout)
    public LinearLayout llCheckLayout;
    @BindView(R.id.tv_tv_name)
    public TextView tvTvName;
    @BindView(R.id.tv_edit)
    public TextView tvEdit;
    @BindView(R.id.ll_edit_layout)
    public LinearLayout llEditLayout;

    /**
     * 1：已是救援联盟成员
     */
    public static final String EXTRA_STATE_KEY = "STATE_KEY";

    /**
     * Read from the Intent in initData. It is 0 when the extra is missing, which takes the
     * hidden-button branch.
     */
    public int state;

    public static void start(Activity context, int state) {
        Intent intent = new Intent(context, RescueJoinStateActivity.class);
        intent.putExtra(EXTRA_STATE_KEY, state);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        state = getIntent().getIntExtra(EXTRA_STATE_KEY, 0);
        if (state == 1) {
            setToolBar(new NimToolBarOptions(" "));
            llEditLayout.setVisibility(View.VISIBLE);
            tvTvName.setText(UserPrefs.getNickName() + "，您已经是救援联盟成员啦");
        } else {
            // State 0 hides the button and sets a blank-titled toolbar. Any other non-1 value
            // keeps the button visible and sets no toolbar here. Both cases show the check section
            // and give the button a fixed label.
            if (state == 0) {
                tvEdit.setVisibility(View.GONE);
                setToolBar(new NimToolBarOptions(" "));
            }
            tvEdit.setText("好的");
            llCheckLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        // With state 1 the button reopens the join form in edit mode; in every other state it just
        // closes this screen.
        tvEdit.setOnClickListener(v -> {
            if (state == 1) {
                RescueJoinActivity.startForEdit(RescueJoinStateActivity.this, true);
            } else {
                finish();
            }
        });
    }

    @Override
    public int getContentID() {
        return R.layout.activity_rescue_join_state;
    }
}
