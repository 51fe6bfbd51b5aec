package com.netease.nim.demo.main.reminder;

import org.greenrobot.eventbus.EventBus;

import app.model.RangeHolder;

/**
 * Tells the main screen how many chat messages are unread; it shows them on the tab of index
 * SESSION_TAB.
 */
public class ReminderManager {

    public static final int SESSION_TAB = 2;
    public static final ReminderManager instance = new ReminderManager();

    public static ReminderManager getInstance() {
        return instance;
    }

    public void updateSessionUnreadNum(int unread) {
        EventBus.getDefault().post(new RangeHolder(SESSION_TAB, unread));
    }
}
