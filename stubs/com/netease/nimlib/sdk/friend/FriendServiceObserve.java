// Stand-in for the NetEase NIM SDK: observers of friend list changes. The friend list of this app lives on its
// backend, so the in-process IM service has no friend changes of its own to tell.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.local.ObserverList;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

public class FriendServiceObserve {
    private final ObserverList<FriendChangedNotify> friendChanged = new ObserverList<>();

    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        friendChanged.register(observer, register);
    }
}
