// Stand-in for the NetEase NIM SDK: the chat rooms of the in-process IM service. A logged-in account enters
// any room by its id; messages sent in a room are kept as its history. There are no other members online to
// deliver them to.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.local.LocalFuture;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatRoomService {
    private final Map<String, ChatRoomInfo> rooms = new HashMap<>();
    private final Map<String, List<ChatRoomMessage>> histories = new HashMap<>();
    private final Set<String> entered = new HashSet<>();

    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        if (NIMClient.getService(AuthService.class).getAccount() == null) {
            return LocalFuture.failed(ResponseCode.RES_EXCEPTION);
        }
        String roomId = data.getRoomId();
        ChatRoomInfo info;
        synchronized (this) {
            info = rooms.get(roomId);
            if (info == null) {
                info = new ChatRoomInfo(roomId);
                rooms.put(roomId, info);
                histories.put(roomId, new ArrayList<>());
            }
            if (entered.add(roomId)) {
                info.setOnlineUserCount(info.getOnlineUserCount() + 1);
            }
        }
        NIMClient.getService(ChatRoomServiceObserver.class).onlineStatus
                .notify(new ChatRoomStatusChangeData(roomId, StatusCode.LOGINED));
        return LocalFuture.success(new EnterChatRoomResultData(roomId, info));
    }

    public void exitChatRoom(String roomId) {
        synchronized (this) {
            if (!entered.remove(roomId)) {
                return;
            }
            ChatRoomInfo info = rooms.get(roomId);
            info.setOnlineUserCount(info.getOnlineUserCount() - 1);
        }
        NIMClient.getService(ChatRoomServiceObserver.class).onlineStatus
                .notify(new ChatRoomStatusChangeData(roomId, StatusCode.UNLOGIN));
    }

    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        String account = NIMClient.getService(AuthService.class).getAccount();
        message.setDirect(MsgDirectionEnum.Out);
        message.setFromAccount(account);
        message.setTime(System.currentTimeMillis());
        synchronized (this) {
            if (account == null || !entered.contains(message.getSessionId())) {
                message.setStatus(MsgStatusEnum.fail);
                return LocalFuture.failed(ResponseCode.RES_EXCEPTION);
            }
            message.setStatus(MsgStatusEnum.success);
            histories.get(message.getSessionId()).add(message);
        }
        return LocalFuture.success(null);
    }

    /** Messages of the room sent before startTime (0: now), newest first, at most limit. */
    public synchronized InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit) {
        List<ChatRoomMessage> result = new ArrayList<>();
        List<ChatRoomMessage> history = histories.get(roomId);
        if (history != null) {
            for (int i = history.size() - 1; i >= 0 && result.size() < limit; i--) {
                ChatRoomMessage m = history.get(i);
                if (startTime == 0 || m.getTime() < startTime) {
                    result.add(m);
                }
            }
        }
        return LocalFuture.success(result);
    }
}
