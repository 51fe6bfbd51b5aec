package shared.app.core.event;

/**
 * Event with the unread count shown on the circle tab.
 */
public class SelectedItemAdapters {
    public int count;

    public SelectedItemAdapters(int count) {
        this.count = count;
    }
}
