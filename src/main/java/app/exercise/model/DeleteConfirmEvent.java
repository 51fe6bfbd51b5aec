package app.exercise.model;

/**
 * Asks the screen to confirm deleting one media item. index is the item's place in its media
 * list and position the row that holds that list; itemPosition/mediaPosition and image are the
 * same two values under the names the yard screens read.
 */
public class DeleteConfirmEvent {
    public int index;
    public int position;
    public int type;
    public int itemPosition;
    public int mediaPosition;
    public int image;

    public DeleteConfirmEvent(int index, int position) {
        this(index, position, 0);
    }

    public DeleteConfirmEvent(int index, int position, int type) {
        this.index = index;
        this.position = position;
        this.type = type;
        this.itemPosition = position;
        this.mediaPosition = index;
        this.image = index;
    }
}
