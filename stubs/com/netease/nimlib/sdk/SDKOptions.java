// Stand-in for the NetEase NIM SDK: options given to NIMClient.init.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
