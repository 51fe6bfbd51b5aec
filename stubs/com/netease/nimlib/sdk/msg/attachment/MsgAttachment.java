// Stand-in for the NetEase NIM SDK: attachment of a message; toJson gives the stored form (send: the form
// that would go over the wire, without local paths).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
