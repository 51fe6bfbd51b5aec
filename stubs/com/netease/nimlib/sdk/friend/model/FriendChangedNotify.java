// Stand-in for the NetEase NIM SDK: a change of the friend list, as told to FriendServiceObserve observers.
package com.netease.nimlib.sdk.friend.model;

public class FriendChangedNotify {
}
