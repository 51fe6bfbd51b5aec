package app.selector.gesture;

/**
 * A row of a selector list was tapped.
 */
public interface OnPositionClickListener {
    void onPositionSelected(int position);
}
