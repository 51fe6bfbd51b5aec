// Stand-in for the NetEase NIM SDK: observers of chat room link state, kick-outs and messages.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.local.ObserverList;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

public class ChatRoomServiceObserver {
    final ObserverList<ChatRoomStatusChangeData> onlineStatus = new ObserverList<>();
    final ObserverList<ChatRoomKickOutEvent> kickOut = new ObserverList<>();

    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        onlineStatus.register(observer, register);
    }

    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        kickOut.register(observer, register);
    }
}
