package com.netease.nim.demo.main.reminder;

import java.io.Serializable;

/**
 * Unread count and "new" indicator of one main tab.
 */
public class ReminderItem implements Serializable {

    public final int id;
    public int unread;
    public boolean indicator;

    public ReminderItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int unread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public boolean indicator() {
        return indicator;
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }
}
