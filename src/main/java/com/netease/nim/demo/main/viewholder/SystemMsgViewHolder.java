/*
 * Shows one system notification row and lets the user agree to or reject a pending request.
 * inflate looks up the row's views once. Each refresh then rebinds the click handlers, avatar,
 * name, time and operation area to the given SystemMessage. The text is built by MessageHelper,
 * which calls back into showVerifyContent. All user actions go to the SystemMsgListener set
 * through setListener.
 */
package com.netease.nim.demo.main.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.netease.nim.demo.R;
import com.netease.nim.demo.main.helper.MessageHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public class SystemMsgViewHolder extends TViewHolder {
    public SystemMsgListener listener;
    public HeadImageView headImageView;
    public TextView contentType;
    public TextView fromAccountText;
    public TextView contentText;
    public TextView timeText;
    public View operatorLayout;
    public Button agreeButton;
    public Button rejectButton;
    public TextView operatorResultText;
    public SystemMessage message;

    /**
     * Hides both buttons and shows a sending label, so the row reflects a reply in progress before
     * any result comes back.
     */
    private void setReplySending() {
        agreeButton.setVisibility(View.GONE);
        rejectButton.setVisibility(View.GONE);
        operatorResultText.setVisibility(View.VISIBLE);
        operatorResultText.setText(R.string.team_apply_sending);
    }

    @Override
    public void inflate() {
        view.setBackgroundResource(R.drawable.nim_list_item_bg_selecter);
        headImageView = (HeadImageView) view.findViewById(R.id.from_account_head_image);
        contentType = (TextView) view.findViewById(R.id.tv_content);
        fromAccountText = (TextView) view.findViewById(R.id.from_account_text);
        contentText = (TextView) view.findViewById(R.id.content_text);
        timeText = (TextView) view.findViewById(R.id.notification_time);
        operatorLayout = view.findViewById(R.id.operator_layout);
        agreeButton = (Button) view.findViewById(R.id.agree);
        rejectButton = (Button) view.findViewById(R.id.reject);
        operatorResultText = (TextView) view.findViewById(R.id.operator_result);
    }


    @Override
    public void refresh(Object item) {

        message = (SystemMessage) item;
        // The handlers read the listener and message fields when tapped, not when bound, so
        // setListener may run after refresh and still take effect.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.itemClick(message);
            }
        });

        view.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onLongPressed(message);
            }
            // Returning true consumes the long press, so a normal click does not also fire.
            return true;
        });

        agreeButton.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            // The row switches to the sending state before the listener runs, so the buttons are
            // gone even if handling the reply takes time.
            setReplySending();
            listener.onAgree(message);
        });

        rejectButton.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            setReplySending();
            listener.onReject(message);
        });
        headImageView.loadBuddyAvatar(this.message.getFromAccount());
        fromAccountText.setText(UserInfoHelper.getUserDisplayNameEx(this.message.getFromAccount(), "我"));
        // The verify text arrives through showVerifyContent, which also fills the optional content
        // line from the stored message.
        MessageHelper.getVerifyNotificationText(this.message,
                this::showVerifyContent);
        timeText.setText(TimeUtil.getTimeShowString(this.message.getTime(), false));
        // Rows that need no action hide the whole operation area. Rows that need one show buttons
        // while the status is init, and the stored outcome text otherwise.
        if (!MessageHelper.isVerifyMessageNeedDeal(this.message)) {
            operatorLayout.setVisibility(View.GONE);
        } else {
            if (this.message.getStatus() == SystemMessageStatus.init) {
                operatorResultText.setVisibility(View.GONE);
                operatorLayout.setVisibility(View.VISIBLE);
                agreeButton.setVisibility(View.VISIBLE);
                rejectButton.setVisibility(View.VISIBLE);
            } else {
                agreeButton.setVisibility(View.GONE);
                rejectButton.setVisibility(View.GONE);
                operatorResultText.setVisibility(View.VISIBLE);
                operatorResultText.setText(MessageHelper.getVerifyNotificationDealResult(this.message));
            }

        }
    }


    // 直接刷新视图
    public void refreshDirectly(SystemMessage message) {
        // A null message is ignored here, whereas refresh would fail casting or dereferencing it.
        if (message == null) {
            return;
        }
        refresh(message);
    }

    public void setListener(SystemMsgListener listener) {
        this.listener = listener;
    }

    public void showVerifyContent(String content) {
        this.contentType.setText(content);


        // An empty or null content hides the line entirely. Otherwise it is prefixed "回复您:" for a
        // rejected team apply or a received friend rejection, and "验证消息:" in every other case,
        // including a friend notice with no attachment.
        if (!TextUtils.isEmpty(message.getContent())) {
            contentText.setVisibility(View.VISIBLE);

            if (message.getType() == SystemMessageType.RejectTeamApply) {
                // 如果是被拒的消息，显示回复的内容
                contentText.setText("回复您:" + message.getContent());
            } else if (message.getType() == SystemMessageType.AddFriend) {
                // The attachment is cast only for AddFriend messages, and a null attachment falls
                // back to the verification prefix.
                AddFriendNotify attachObject = (AddFriendNotify) message.getAttachObject();
                if (attachObject != null) {
                    if (attachObject.getEvent() == AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND) {
                        // 如果是被拒的消息，显示回复的内容
                        contentText.setText("回复您:" + message.getContent());
                    } else {
                        contentText.setText("验证消息:" + message.getContent());
                    }
                } else {
                    contentText.setText("验证消息:" + message.getContent());
                }
            } else {
                contentText.setText("验证消息:" + message.getContent());
            }
        } else {
            contentText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getResId() {
        return R.layout.message_system_notification_view_item;
    }


    public interface SystemMsgListener {
        void itemClick(SystemMessage message);

        void onLongPressed(SystemMessage message);

        void onAgree(SystemMessage message);

        void onReject(SystemMessage message);
    }
}
