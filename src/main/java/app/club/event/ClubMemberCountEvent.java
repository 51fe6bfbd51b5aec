/*
 * Holds one count value, set at construction and publicly writable.
 */
package app.club.event;

/**
 * 俱乐部成员人数
 */

public class ClubMemberCountEvent {

    public int value;

    public ClubMemberCountEvent(int value) {
        this.value = value;
    }
}
