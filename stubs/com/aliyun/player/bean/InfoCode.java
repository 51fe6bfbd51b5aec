// Stand-in for the Aliyun player SDK's com.aliyun.player.bean.InfoCode (not served).
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown, LoopingStart, BufferedPosition, CurrentPosition, AutoPlayStart
}
