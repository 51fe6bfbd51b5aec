// Stand-in for the NIM UIKit: row of a message with no registered view holder: its text, or the kind of
// message in brackets.
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView bodyText;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void inflateContentView() {
        bodyText = new TextView(context);
        int pad = ScreenUtil.dip2px(8);
        bodyText.setPadding(pad, pad, pad, pad);
        contentContainer.addView(bodyText);
    }

    @Override
    public void bindContentView() {
        if (!TextUtils.isEmpty(message.getContent())) {
            bodyText.setText(message.getContent());
            return;
        }
        switch (message.getMsgType()) {
            case image:
                bodyText.setText("[图片]");
                break;
            case file:
                bodyText.setText("[文件]");
                break;
            case location:
                bodyText.setText("[位置]");
                break;
            default:
                bodyText.setText("[消息]");
                break;
        }
    }
}
