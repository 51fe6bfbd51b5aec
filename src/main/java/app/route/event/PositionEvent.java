/*
 * Event that carries a position and an offset as two public ints.
 */
package app.route.event;

public class PositionEvent {

    public int position;
    public int offset;

    public PositionEvent(int position,int offset) {
        this.position = position;
        this.offset = offset;
    }
}
