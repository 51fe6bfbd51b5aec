/*
 * Adds a chat-panel action that sends an empty MineShareAttachment as a custom message. A
 * chat-room container uses the chat-room builder, and any other session, or no container at all,
 * uses the regular builder with this action's session type.
 */
package com.netease.nim.demo.session.action;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.extension.MineShareAttachment;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MineShareAction extends BaseAction {


    public MineShareAction() {
        // Supplies the icon and label resources the panel shows for this action.
        super(R.drawable.message_plus_guess_selector, R.string.avchat_in_switch);
    }


    @Override
    public void onClick() {

        MineShareAttachment attachment = new MineShareAttachment();
        IMMessage mineShareMessage;

        // A null container skips the chat-room check and builds a regular custom message.
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            mineShareMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(getAccount(), attachment);
        } else {
            mineShareMessage = MessageBuilder.createCustomMessage(getAccount(),
                    getSessionType(), attachment);
        }

        sendMessage(mineShareMessage);

    }
}
