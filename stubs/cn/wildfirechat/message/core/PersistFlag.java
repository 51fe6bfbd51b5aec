// Stand-in for the Wildfire chat client's cn.wildfirechat.message.core.PersistFlag: whether a message
// content is stored, and whether it counts as unread.
package cn.wildfirechat.message.core;

public enum PersistFlag {
    No_Persist(0),
    Persist(1),
    Persist_And_Count(3),
    Transparent(4);

    private final int value;

    PersistFlag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
