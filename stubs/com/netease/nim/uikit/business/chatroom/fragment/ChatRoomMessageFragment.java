// Stand-in for the NIM UIKit: the message screen of a chat room: its history and a text input, through the
// in-process ChatRoomService.
package com.netease.nim.uikit.business.chatroom.fragment;

import android.os.Bundle;

import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatRoomMessageFragment extends MessageFragment {
    private static final int HISTORY_LIMIT = 100;

    public static ChatRoomMessageFragment newInstance(String roomId, boolean helpIsOver) {
        Bundle args = new Bundle();
        args.putString("account", roomId);
        args.putSerializable("type", SessionTypeEnum.ChatRoom);
        args.putBoolean("help_is_over", helpIsOver);
        ChatRoomMessageFragment fragment = new ChatRoomMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void registerObservers(boolean register) {
        // no one else is in the room to send messages in
    }

    @Override
    protected void loadHistory() {
        NIMClient.getService(ChatRoomService.class).pullMessageHistory(sessionId, 0, HISTORY_LIMIT)
                .setCallback(new RequestCallback<List<ChatRoomMessage>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMessage> param) {
                        List<IMMessage> messages = new ArrayList<>(param);
                        Collections.reverse(messages);
                        showHistory(messages);
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    @Override
    protected IMMessage createTextMessage(String text) {
        return ChatRoomMessageBuilder.createChatRoomTextMessage(sessionId, text);
    }

    @Override
    protected InvocationFuture<Void> doSend(IMMessage message) {
        return NIMClient.getService(ChatRoomService.class).sendMessage((ChatRoomMessage) message, false);
    }
}
