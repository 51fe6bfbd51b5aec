package app.module.ui.exercise.event;

/**
 * A participant's fee selection changed; the cost screens recount the total.
 */
public class CostChangeEvent {
    public boolean selected;

    public CostChangeEvent(boolean selected) {
        this.selected = selected;
    }
}
