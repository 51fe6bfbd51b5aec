/*
 * Gesture callbacks that TouchHandler emits: drag deltas and flings with negated velocities, plus
 * scale steps carrying a factor and focus.
 */
package app.photoview;

public interface OnGestureListener {
    public void onDrag(float dx, float dy);

    /**
     * OnGestureListener.onScale 缩放时回调
     */
    public void onScale(float scaleFactor, float focusX, float focusY);

    public void onFling(float startX, float startY, float velocityX, float velocityY);
}
