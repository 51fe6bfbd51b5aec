/*
 * Wraps the status int passed to its constructor in the public field value.
 */
package app.club.event;

/**
 * 俱乐部角色更新事件
 */

public class ClubRoleEvent {
    public int value;

    public ClubRoleEvent(int status) {
        this.value = status;
    }
}
