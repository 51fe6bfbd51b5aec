// Stand-in for the NetEase NIM SDK: state of a system message (a request to be accepted or declined).
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageStatus {
    init, passed, declined, ignored, expired
}
