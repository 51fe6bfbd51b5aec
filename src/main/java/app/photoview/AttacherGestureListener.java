/*
 * Applies drag, scale and fling callbacks to the ImageAttacher's transform matrix. TouchHandler
 * calls onDrag and onFling. Each change is made on the matrix returned by getTransformMatrix and
 * then pushed to the view with updateImageMatrix. Drags also decide whether the enclosing parent
 * may take over the touch stream, based on the attacher's edge values and the drag direction.
 */
package app.photoview;

import android.view.ViewParent;

public class AttacherGestureListener implements OnGestureListener {
    public final ImageAttacher attacher;

    public AttacherGestureListener(ImageAttacher imageAttacher) {
        this.attacher = imageAttacher;
    }

    @Override
    public void onDrag(float dx, float dy) {
        // While a pinch is in progress, drag deltas are dropped, so only the scale gesture moves
        // the image.
        if (ImageAttacher.getTouchHandler(this.attacher).isScaling()) return; // Do not drag imageView

        // The drag listener sees the delta before the matrix is translated.
        if (ImageAttacher.getOnDragListener(this.attacher) != null)
            ImageAttacher.getOnDragListener(this.attacher).onDrag(dx, dy);

        ImageAttacher.getTransformMatrix(this.attacher).postTranslate(dx, dy);
        ImageAttacher.updateImageMatrix(this.attacher);

        ViewParent parent = ImageAttacher.getImageView(this.attacher).getParent();

        if (ImageAttacher.isParentInterceptAllowed(this.attacher) && !ImageAttacher.getTouchHandler(this.attacher).isScaling() && !ImageAttacher.isParentInterceptBlocked(this.attacher)) {
            // The parent is allowed to intercept when the horizontal edge value is 2, or is 0 with
            // dx of at least 1, or is 1 with dx of at most -1, or the vertical edge value matches
            // the same rule with dy. For example, horizontal edge 0 with dx = 3 releases the
            // parent, while dx = -3 requests nothing.
            if ((ImageAttacher.getHorizontalEdge(this.attacher) == 2 || ImageAttacher.getHorizontalEdge(this.attacher) == 0 && dx >= 1f
                    || ImageAttacher.getHorizontalEdge(this.attacher) == 1 && dx <= -1f || ImageAttacher.getVerticalEdge(this.attacher) == 0
                    && dy >= 1f || ImageAttacher.getVerticalEdge(this.attacher) == 1 && dy <= -1f)
                    && parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        } else {
            // When parent interception is not allowed, or is blocked, the parent is told not to
            // intercept, so the drag stays with the image.
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // Zooming in is refused once the current scale reaches the maximum, but zooming out always
        // proceeds. For example, at the maximum a factor of 1.1 is ignored and 0.9 is applied.
        if (this.attacher.getScale() < ImageAttacher.getMaxScale(this.attacher) || scaleFactor < 1f) {
            if (ImageAttacher.getOnScaleChangedListener(this.attacher) != null)
                ImageAttacher.getOnScaleChangedListener(this.attacher).onScaleChanged(scaleFactor, focusX, focusY);

            ImageAttacher.getTransformMatrix(this.attacher).postScale(scaleFactor, scaleFactor, focusX, focusY);
            ImageAttacher.updateImageMatrix(this.attacher);
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        // Each fling gets a new FlingRunner stored on the attacher, replacing the previous one. It
        // runs with the view's size and the velocities truncated to int, and is posted to the
        // view's message queue.
        ImageAttacher.setFlingRunner(this.attacher, this.attacher.new FlingRunner(ImageAttacher.getImageView(this.attacher).getContext()));
        ImageAttacher.getFlingRunner(this.attacher).fling(ImageAttacher.getImageViewWidth(this.attacher, ImageAttacher.getImageView(this.attacher)),
                ImageAttacher.getImageViewHeight(this.attacher, ImageAttacher.getImageView(this.attacher)), (int) velocityX, (int) velocityY);
        ImageAttacher.getImageView(this.attacher).post(ImageAttacher.getFlingRunner(this.attacher));
    }
}
