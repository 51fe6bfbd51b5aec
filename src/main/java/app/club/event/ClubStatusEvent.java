/*
 * Wraps the status int given to its constructor in a public, writable field.
 */
package app.club.event;

/**
 * 俱乐部状态更新事件
 */

public class ClubStatusEvent {
    /*俱乐部状态*/
    public int value;

    public ClubStatusEvent(int status) {
        this.value = status;
    }
}
