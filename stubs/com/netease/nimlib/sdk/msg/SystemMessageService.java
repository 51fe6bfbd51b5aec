// Stand-in for the NetEase NIM SDK: the system messages (friend and team requests) of the in-process IM
// service and their states. With no server, none arrive by themselves: the list holds what this process got.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageService {
    private final List<SystemMessage> messages = new ArrayList<>();

    /** Newest first, from offset, at most limit. */
    public synchronized List<SystemMessage> querySystemMessagesBlock(int offset, int limit) {
        List<SystemMessage> result = new ArrayList<>();
        for (int i = messages.size() - 1 - offset; i >= 0 && result.size() < limit; i--) {
            result.add(messages.get(i));
        }
        return result;
    }

    public synchronized void setSystemMessageStatus(long messageId, SystemMessageStatus status) {
        for (SystemMessage message : messages) {
            if (message.getMessageId() == messageId) {
                message.setStatus(status);
            }
        }
    }

    public synchronized void resetSystemMessageUnreadCount() {
        for (SystemMessage message : messages) {
            message.setUnread(false);
        }
    }

    /** Drops the system messages of the previous account. */
    public synchronized void clearAccountData() {
        messages.clear();
    }
}
