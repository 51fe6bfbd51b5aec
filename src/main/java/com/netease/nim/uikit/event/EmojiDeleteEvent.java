/*
 * Holds a show flag, settable through a constructor, and an Activity that callers assign.
 */
package com.netease.nim.uikit.event;

import android.app.Activity;

public class EmojiDeleteEvent {
    public EmojiDeleteEvent() {
    }

    public EmojiDeleteEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow;
    public Activity activity;
}
