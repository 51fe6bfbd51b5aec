/*
 * Callback that receives each drag step's pixel offset before the image is translated.
 */
package app.photoview;

public interface OnDragListener {

    void onDrag(float dx, float dy);
}
