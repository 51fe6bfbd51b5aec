// Stand-in for the Aliyun player SDK's com.aliyun.player.bean.ErrorInfo (not served): an error's code and message.
package com.aliyun.player.bean;

public class ErrorInfo {
    private ErrorCode code;
    private String msg;

    public ErrorInfo() {
    }

    public ErrorInfo(ErrorCode code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
