// Stand-in for the NetEase NIM SDK: observers of received messages, message states and recent contacts.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.local.ObserverList;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgServiceObserve {
    final ObserverList<List<IMMessage>> receiveMessage = new ObserverList<>();
    final ObserverList<IMMessage> msgStatus = new ObserverList<>();
    final ObserverList<List<RecentContact>> recentContact = new ObserverList<>();
    final ObserverList<RecentContact> recentContactDeleted = new ObserverList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveMessage.register(observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        msgStatus.register(observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recentContact.register(observer, register);
    }

    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        recentContactDeleted.register(observer, register);
    }
}
