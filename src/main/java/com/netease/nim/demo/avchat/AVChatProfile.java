package com.netease.nim.demo.avchat;

import cn.wildfirechat.avenginekit.AVEngineKit;

/**
 * State of the app's audio / video call.
 */
public class AVChatProfile {

    private static final AVChatProfile instance = new AVChatProfile();

    public static AVChatProfile getInstance() {
        return instance;
    }

    /** True while a call is going on (outgoing, incoming or connected). */
    public boolean isAVChatting() {
        AVEngineKit.CallSession session = AVEngineKit.Instance().getCurrentSession();
        return session != null && session.getState() != AVEngineKit.CallState.Idle;
    }
}
