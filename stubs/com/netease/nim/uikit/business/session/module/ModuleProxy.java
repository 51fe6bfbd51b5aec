// Stand-in for the NIM UIKit: what the parts of a session screen (actions) can ask of it.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage message);
}
