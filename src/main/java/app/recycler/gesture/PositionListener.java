/*
 * Callback that receives a single selected position, as an int.
 */
package app.recycler.gesture;

public interface PositionListener {

    void onPositionSelected(int inPosition);

}
