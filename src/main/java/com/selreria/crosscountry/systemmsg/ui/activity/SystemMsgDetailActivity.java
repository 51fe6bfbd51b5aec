/*
 * Shows one system message that the list screen passes in as a serializable extra. initData reads
 * the extra and puts the message's content, or else its title, into a single text view.
 */
package com.selreria.crosscountry.systemmsg.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.SystemMessageInfo;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;

/**
 * 系统信息详情
 */
public class SystemMsgDetailActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.msg_detail_tv)
    public TextView mMsgTv;
    public SystemMessageInfo messageInfo;

    /**
     * The extra key "messageInfo" must match the one read in initData.
     */
    public static void start(Activity activity, SystemMessageInfo messageInfo) {
        Intent intent = new Intent(activity, SystemMsgDetailActivity.class);
        intent.putExtra("messageInfo", messageInfo);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.system_message_detail_activity;
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions(R.string.my_system_msg));
        // A missing or mismatched extra gives null, and the text view is then left unchanged.
        messageInfo = (SystemMessageInfo) getIntent().getSerializableExtra("messageInfo");
        if (null != messageInfo) {
            // fall back to the title when the message has no content
            if (TextUtils.isEmpty(messageInfo.getContent())) {
                mMsgTv.setText(messageInfo.getTitle());
            } else {
                mMsgTv.setText(messageInfo.getContent());
            }
        }

    }
}
