/*
 * Bundles an Activity with an IMMessage to forward, both given to the constructor, so a receiver
 * gets both together.
 */
package com.netease.nim.uikit.event;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ShareMessageEvent {

    public ShareMessageEvent(Activity activity, IMMessage forwardMessage) {
        this.activity = activity;
        this.forwardMessage = forwardMessage;
    }

    public Activity activity;
    public IMMessage forwardMessage;
}
