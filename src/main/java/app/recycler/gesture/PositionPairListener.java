/*
 * Callback receiving the previously selected position followed by the newly selected one.
 */
package app.recycler.gesture;

public interface PositionPairListener {

    void onPairSelected(int lOldSelectedPosition, int lNewSelectedPosition);

}
