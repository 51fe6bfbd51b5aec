/*
 * Receives drag, fling and scale callbacks; TouchGestureDetector calls onDrag and onFling.
 */
package app.imagebrowser.gesture;

public interface DragListener {

	void onDrag(float dx, float dy);

	void onFling(float startX, float startY, float velocityX, float velocityY);
	void onScale(float scaleFactor, float focusX, float focusY);
}
