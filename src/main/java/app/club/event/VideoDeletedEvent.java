/*
 * Carries the id of a deleted video; VideoDeleteCallback posts it on the EventBus after a
 * successful delete.
 */
package app.club.event;

public class VideoDeletedEvent {
    public int value;

    public VideoDeletedEvent(int value) {
        this.value = value;
    }
}
