// Stand-in for the NetEase NIM SDK: kind of system message, with the SDK's numeric values.
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageType {
    undefined(-1), ApplyJoinTeam(0), RejectTeamApply(1), TeamInvite(2), DeclineTeamInvite(3), AddFriend(5);

    private final int value;

    SystemMessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static SystemMessageType typeOfValue(int value) {
        for (SystemMessageType t : values()) {
            if (t.value == value) {
                return t;
            }
        }
        return undefined;
    }
}
