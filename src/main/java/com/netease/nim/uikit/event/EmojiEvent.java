/*
 * Holds a single public Activity field that callers assign directly.
 */
package com.netease.nim.uikit.event;

import android.app.Activity;

public class EmojiEvent {
    public Activity activity;
}
