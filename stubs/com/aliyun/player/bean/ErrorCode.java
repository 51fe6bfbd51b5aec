// Stand-in for the Aliyun player SDK's com.aliyun.player.bean.ErrorCode (not served): the error
// codes the app compares and the ones the stand-ins report.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(0x20000000),
    ERROR_LOADING_TIMEOUT(0x20030001),
    ERROR_NETWORK_CONNECT_TIMEOUT(0x20030002),
    ERROR_SERVER_VOD_UNKNOWN(0x20020000);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
