package app.exercise.model;

/**
 * Member counts of an exercise for the two tabs: joined members and those waiting for approval.
 */
public class CollectCountEvent {
    public int followCount;
    public int draftCount;
    public int type;

    public CollectCountEvent(int followCount, int draftCount, int type) {
        this.followCount = followCount;
        this.draftCount = draftCount;
        this.type = type;
    }
}
