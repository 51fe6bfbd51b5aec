// Stand-in for the NIM UIKit: one row of the message list: avatar on the sender's side and a content area into
// which the subclass inflates getContentResId() (inflateContentView) and binds the message (bindContentView).
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {
    public final BaseMultiItemFetchLoadAdapter adapter;
    public Context context;
    /** the whole row */
    public View view;
    public IMMessage message;
    public HeadImageView avatarLeft;
    public HeadImageView avatarRight;
    public TextView nameText;
    public FrameLayout contentContainer;
    private LinearLayout row;
    private LinearLayout column;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /** Layout of the content area; 0 when inflateContentView builds it in code. */
    public abstract int getContentResId();

    public abstract void inflateContentView();

    public abstract void bindContentView();

    public void onItemClick() {
    }

    /** Background of the content area of a received message (0: none). */
    public int leftBackground() {
        return 0;
    }

    /** Background of the content area of a sent message (0: none). */
    public int rightBackground() {
        return 0;
    }

    public boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    public BaseMultiItemFetchLoadAdapter getMsgAdapter() {
        return adapter;
    }

    public void setLayoutParams(int width, int height, View... views) {
        for (View v : views) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(width, height);
            }
            lp.width = width;
            lp.height = height;
            v.setLayoutParams(lp);
        }
    }

    /** Builds the row and inflates the content into it. */
    public View createView(ViewGroup parent) {
        context = parent.getContext();
        int avatarSize = ScreenUtil.dip2px(40);
        int pad = ScreenUtil.dip2px(8);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        avatarLeft = new HeadImageView(context);
        avatarRight = new HeadImageView(context);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, 0, pad, 0);
        nameText = new TextView(context);
        contentContainer = new FrameLayout(context);
        column.addView(nameText);
        column.addView(contentContainer);
        row.addView(avatarLeft, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        row.addView(column, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(avatarRight, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        view = row;
        if (getContentResId() != 0) {
            LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        }
        inflateContentView();
        contentContainer.setOnClickListener(v -> onItemClick());
        return view;
    }

    /** Shows the message: avatar and name of the sender on its side, then the subclass's content. */
    public void bind(IMMessage msg) {
        message = msg;
        boolean received = isReceivedMessage();
        row.setGravity(received ? Gravity.START : Gravity.END);
        column.setGravity(received ? Gravity.START : Gravity.END);
        HeadImageView shown = received ? avatarLeft : avatarRight;
        (received ? avatarRight : avatarLeft).setVisibility(View.GONE);
        shown.setVisibility(View.VISIBLE);
        shown.loadBuddyAvatar(message.getFromAccount());
        boolean showName = received && message.getSessionType() != SessionTypeEnum.P2P;
        nameText.setVisibility(showName ? View.VISIBLE : View.GONE);
        if (showName) {
            nameText.setText(UserInfoHelper.getUserDisplayNameEx(message.getFromAccount(), ""));
        }
        int background = received ? leftBackground() : rightBackground();
        if (background != 0) {
            contentContainer.setBackgroundResource(background);
        } else {
            contentContainer.setBackground(null);
        }
        bindContentView();
    }
}
