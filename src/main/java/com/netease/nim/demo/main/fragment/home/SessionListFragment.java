package com.netease.nim.demo.main.fragment.home;

/**
 * Holds the unread message count shown on the launcher icon; cleared on logout.
 */
public class SessionListFragment {
    public static int sUnreadAppMessageCount;
}
