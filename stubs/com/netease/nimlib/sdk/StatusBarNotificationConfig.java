// Stand-in for the NetEase NIM SDK: how the status-bar notice of a new message is given.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public class StatusBarNotificationConfig implements Serializable {
    public boolean ring = true;
    public boolean vibrate = true;
    public int notificationSmallIconId;
    public Class<? extends android.app.Activity> notificationEntrance;
}
