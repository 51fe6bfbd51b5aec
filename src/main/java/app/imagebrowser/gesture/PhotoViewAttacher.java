package app.imagebrowser.gesture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * Gives an ImageView of the image browser pinch zoom, double-tap zoom steps, drag and fling when
 * zoomed, and tap callbacks (a tap on the photo gives its place on it, a tap beside it the view).
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener, DragListener {

    private static final float DEFAULT_MAX_SCALE = 3.0f;
    private static final float DEFAULT_MID_SCALE = 1.75f;
    private static final float DEFAULT_MIN_SCALE = 1.0f;
    private static final int ZOOM_DURATION = 200;
    private static final int EDGE_NONE = -1;
    private static final int EDGE_LEFT = 0;
    private static final int EDGE_RIGHT = 1;
    private static final int EDGE_BOTH = 2;
    private static final float MAX_FLING_SCALE = 1.0f;
    private static final int MAX_POINTER_COUNT = 1;

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private final TouchGestureDetector touchDetector;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];

    private float minScale = DEFAULT_MIN_SCALE;
    private float midScale = DEFAULT_MID_SCALE;
    private float maxScale = DEFAULT_MAX_SCALE;
    private boolean allowParentInterceptOnEdge = true;
    private boolean blockParentIntercept = false;
    private int horizontalScrollEdge = EDGE_BOTH;
    private int verticalScrollEdge = EDGE_BOTH;
    private boolean zoomEnabled = true;

    private View.OnClickListener onClickListener;
    private View.OnLongClickListener onLongClickListener;
    private OnPhotoTapListener photoTapListener;
    private ViewTapListener viewTapListener;
    private OnScaleChangeListener scaleChangeListener;
    private FlingListener flingListener;
    private RectTapListener rectListener;
    private FlingRunner flingRunner;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        touchDetector = new TouchGestureDetector(imageView.getContext(), this);
        gestureDetector = new GestureDetector(imageView.getContext(), new PhotoGestureListener(this));
        gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this));
    }

    public static View.OnClickListener getOnClickListener(PhotoViewAttacher a) { return a.onClickListener; }
    public static View.OnLongClickListener getOnLongClickListener(PhotoViewAttacher a) { return a.onLongClickListener; }
    public static ImageView getImageView(PhotoViewAttacher a) { return a.imageView; }
    public static OnPhotoTapListener getOnPhotoTapListener(PhotoViewAttacher a) { return a.photoTapListener; }
    public static ViewTapListener getOnViewTapListener(PhotoViewAttacher a) { return a.viewTapListener; }
    public static FlingListener getFlingListener(PhotoViewAttacher a) { return a.flingListener; }
    public static float getMaxFlingScale() { return MAX_FLING_SCALE; }
    public static int getMaxPointerCount() { return MAX_POINTER_COUNT; }

    public void setOnClickListener(View.OnClickListener listener) { onClickListener = listener; }
    public void setOnLongClickListener(View.OnLongClickListener listener) { onLongClickListener = listener; }
    public void setOnPhotoTapListener(OnPhotoTapListener listener) { photoTapListener = listener; }
    public void setOnViewTapListener(ViewTapListener listener) { viewTapListener = listener; }
    public void setOnScaleChangeListener(OnScaleChangeListener listener) { scaleChangeListener = listener; }
    public void setFlingListener(FlingListener listener) { flingListener = listener; }
    public void setRectTapListener(RectTapListener listener) { rectListener = listener; }
    public void setZoomable(boolean zoomable) { zoomEnabled = zoomable; update(); }

    public float getMinScale() { return minScale; }
    public float getMidScale() { return midScale; }
    public float getMaxScale() { return maxScale; }

    private void updateImageMatrix() {
        if (checkMatrixBounds()) {
            setImageViewMatrix(getDrawMatrix());
        }
    }

    @Override
    public void onDrag(float dx, float dy) {
        if (touchDetector.isScaling()) {
            return;
        }
        suppMatrix.postTranslate(dx, dy);
        updateImageMatrix();
        ViewParent parent = imageView.getParent();
        if (allowParentInterceptOnEdge && !touchDetector.isScaling() && !blockParentIntercept) {
            if ((horizontalScrollEdge == EDGE_BOTH || horizontalScrollEdge == EDGE_LEFT && dx >= 1f
                    || horizontalScrollEdge == EDGE_RIGHT && dx <= -1f) && parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        } else if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        flingRunner = new FlingRunner(imageView.getContext());
        flingRunner.fling(getImageViewWidth(imageView), getImageViewHeight(imageView), (int) velocityX, (int) velocityY);
        imageView.post(flingRunner);
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        if (getScale() < maxScale || scaleFactor < 1f) {
            if (scaleChangeListener != null) {
                scaleChangeListener.onScaleChange(scaleFactor, focusX, focusY);
            }
            suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            updateImageMatrix();
        }
    }

    public float getScale() {
        suppMatrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float skewY = matrixValues[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    public RectF getDisplayRect() {
        checkMatrixBounds();
        return getDisplayRect(getDrawMatrix());
    }

    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        if (scale < minScale || scale > maxScale) {
            return;
        }
        if (animate) {
            imageView.post(new AnimatedZoomRunnable(getScale(), scale, focalX, focalY));
        } else {
            suppMatrix.setScale(scale, scale, focalX, focalY);
            updateImageMatrix();
        }
    }

    public void update() {
        if (zoomEnabled) {
            updateBaseMatrix(imageView.getDrawable());
        } else {
            suppMatrix.reset();
            setImageViewMatrix(getDrawMatrix());
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            updateBaseMatrix(imageView.getDrawable());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (!zoomEnabled || ((ImageView) v).getDrawable() == null) {
            return false;
        }
        boolean handled = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = v.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                cancelFling();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (getScale() < minScale) {
                    RectF rect = getDisplayRect();
                    if (rect != null) {
                        v.post(new AnimatedZoomRunnable(getScale(), minScale, rect.centerX(), rect.centerY()));
                        handled = true;
                    }
                }
                break;
        }
        boolean wasScaling = touchDetector.isScaling();
        boolean wasDragging = touchDetector.isDragging();
        handled = touchDetector.onTouchEvent(ev);
        boolean didntScale = !wasScaling && !touchDetector.isScaling();
        boolean didntDrag = !wasDragging && !touchDetector.isDragging();
        blockParentIntercept = didntScale && didntDrag;
        if (gestureDetector.onTouchEvent(ev)) {
            handled = true;
        }
        return handled;
    }

    private void cancelFling() {
        if (flingRunner != null) {
            flingRunner.cancelFling();
            flingRunner = null;
        }
    }

    private Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    private void setImageViewMatrix(Matrix matrix) {
        imageView.setImageMatrix(matrix);
        if (rectListener != null) {
            RectF rect = getDisplayRect(matrix);
            if (rect != null) {
                rectListener.onRectChanged(rect);
            }
        }
    }

    private RectF getDisplayRect(Matrix matrix) {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }

    private int getImageViewWidth(ImageView view) {
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    private int getImageViewHeight(ImageView view) {
        return view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }

    /**
     * Fits the drawable in the view, centred (the FIT_CENTER start of every zoom).
     */
    private void updateBaseMatrix(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        float viewWidth = getImageViewWidth(imageView);
        float viewHeight = getImageViewHeight(imageView);
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        baseMatrix.reset();
        if (viewWidth > 0 && viewHeight > 0 && drawableWidth > 0 && drawableHeight > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawableWidth, drawableHeight),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        suppMatrix.reset();
        setImageViewMatrix(getDrawMatrix());
        checkMatrixBounds();
    }

    /**
     * Keeps the photo on screen: centred when smaller than the view, edges at the view's edges
     * when larger. Records which edges are reached, for the parent's intercept.
     */
    private boolean checkMatrixBounds() {
        RectF rect = getDisplayRect(getDrawMatrix());
        if (rect == null) {
            return false;
        }
        float height = rect.height(), width = rect.width();
        float deltaX = 0, deltaY = 0;
        int viewHeight = getImageViewHeight(imageView);
        if (height <= viewHeight) {
            deltaY = (viewHeight - height) / 2 - rect.top;
            verticalScrollEdge = EDGE_BOTH;
        } else if (rect.top > 0) {
            verticalScrollEdge = EDGE_LEFT;
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            verticalScrollEdge = EDGE_RIGHT;
            deltaY = viewHeight - rect.bottom;
        } else {
            verticalScrollEdge = EDGE_NONE;
        }
        int viewWidth = getImageViewWidth(imageView);
        if (width <= viewWidth) {
            deltaX = (viewWidth - width) / 2 - rect.left;
            horizontalScrollEdge = EDGE_BOTH;
        } else if (rect.left > 0) {
            horizontalScrollEdge = EDGE_LEFT;
            deltaX = -rect.left;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
            horizontalScrollEdge = EDGE_RIGHT;
        } else {
            horizontalScrollEdge = EDGE_NONE;
        }
        suppMatrix.postTranslate(deltaX, deltaY);
        return true;
    }

    private class AnimatedZoomRunnable implements Runnable {
        private final float focalX, focalY;
        private final long startTime;
        private final float zoomStart, zoomEnd;
        private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

        AnimatedZoomRunnable(float currentZoom, float targetZoom, float focalX, float focalY) {
            this.focalX = focalX;
            this.focalY = focalY;
            startTime = System.currentTimeMillis();
            zoomStart = currentZoom;
            zoomEnd = targetZoom;
        }

        @Override
        public void run() {
            float t = Math.min(1f, (System.currentTimeMillis() - startTime) / (float) ZOOM_DURATION);
            t = interpolator.getInterpolation(t);
            float scale = zoomStart + t * (zoomEnd - zoomStart);
            float deltaScale = scale / getScale();
            suppMatrix.postScale(deltaScale, deltaScale, focalX, focalY);
            updateImageMatrix();
            if (t < 1f) {
                imageView.postOnAnimation(this);
            }
        }
    }

    /**
     * Keeps moving a zoomed photo after a fling, slowing down, within its bounds.
     */
    public class FlingRunner implements Runnable {
        private final OverScroller scroller;
        private int currentX, currentY;

        public FlingRunner(Context context) {
            scroller = new OverScroller(context);
        }

        public void cancelFling() {
            scroller.forceFinished(true);
        }

        public void fling(int viewWidth, int viewHeight, int velocityX, int velocityY) {
            RectF rect = getDisplayRect();
            if (rect == null) {
                return;
            }
            int startX = Math.round(-rect.left);
            int minX, maxX, minY, maxY;
            if (viewWidth < rect.width()) {
                minX = 0;
                maxX = Math.round(rect.width() - viewWidth);
            } else {
                minX = maxX = startX;
            }
            int startY = Math.round(-rect.top);
            if (viewHeight < rect.height()) {
                minY = 0;
                maxY = Math.round(rect.height() - viewHeight);
            } else {
                minY = maxY = startY;
            }
            currentX = startX;
            currentY = startY;
            if (startX != maxX || startY != maxY) {
                scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
            }
        }

        @Override
        public void run() {
            if (scroller.isFinished()) {
                return;
            }
            if (scroller.computeScrollOffset()) {
                int newX = scroller.getCurrX();
                int newY = scroller.getCurrY();
                suppMatrix.postTranslate(currentX - newX, currentY - newY);
                updateImageMatrix();
                currentX = newX;
                currentY = newY;
                imageView.postOnAnimation(this);
            }
        }
    }
}
