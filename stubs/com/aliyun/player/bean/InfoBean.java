// Stand-in for the Aliyun player SDK's com.aliyun.player.bean.InfoBean (not served): an info event
// (code and value, e.g. the current position).
package com.aliyun.player.bean;

public class InfoBean {
    private InfoCode code = InfoCode.Unknown;
    private long extraValue;

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }
}
