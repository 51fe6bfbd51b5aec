package app.photoview;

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
 * Gives an ImageView pinch zoom, double-tap zoom steps (minimum, medium, maximum), drag and fling
 * when zoomed, and tap callbacks with the tap's place on the photo.
 */
public class ImageAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    private static final float DEFAULT_MAX_SCALE = 3.0f;
    private static final float DEFAULT_MID_SCALE = 1.75f;
    private static final float DEFAULT_MIN_SCALE = 1.0f;
    private static final int ZOOM_DURATION = 200;
    private static final int EDGE_NONE = -1;
    private static final int EDGE_LEFT = 0;
    private static final int EDGE_RIGHT = 1;
    private static final int EDGE_BOTH = 2;
    private static final float FLING_MAX_SCALE = 1.0f;
    private static final int FLING_MAX_POINTER_COUNT = 1;

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private final TouchHandler touchHandler;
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
    private OnOutsidePhotoTapListener outsidePhotoTapListener;
    private OnViewTapListener viewTapListener;
    private OnScaleChangedListener scaleChangeListener;
    private OnFlingListener flingListener;
    private OnDragListener dragListener;
    private OnMatrixChangedListener matrixChangeListener;
    private FlingRunner flingRunner;

    public ImageAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        touchHandler = new TouchHandler(imageView.getContext(), new AttacherGestureListener(this));
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureListener(this));
        gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this));
    }

    public static View.OnClickListener getOnClickListener(ImageAttacher a) { return a.onClickListener; }
    public static View.OnLongClickListener getOnLongClickListener(ImageAttacher a) { return a.onLongClickListener; }
    public static ImageView getImageView(ImageAttacher a) { return a.imageView; }
    public static OnPhotoTapListener getOnPhotoTapListener(ImageAttacher a) { return a.photoTapListener; }
    public static OnViewTapListener getOnViewTapListener(ImageAttacher a) { return a.viewTapListener; }
    public static OnOutsidePhotoTapListener getOnOutsidePhotoTapListener(ImageAttacher a) { return a.outsidePhotoTapListener; }
    public static OnScaleChangedListener getOnScaleChangedListener(ImageAttacher a) { return a.scaleChangeListener; }
    public static OnFlingListener getOnFlingListener(ImageAttacher a) { return a.flingListener; }
    public static OnDragListener getOnDragListener(ImageAttacher a) { return a.dragListener; }
    public static TouchHandler getTouchHandler(ImageAttacher a) { return a.touchHandler; }
    public static Matrix getTransformMatrix(ImageAttacher a) { return a.suppMatrix; }
    public static boolean isParentInterceptAllowed(ImageAttacher a) { return a.allowParentInterceptOnEdge; }
    public static boolean isParentInterceptBlocked(ImageAttacher a) { return a.blockParentIntercept; }
    public static int getHorizontalEdge(ImageAttacher a) { return a.horizontalScrollEdge; }
    public static int getVerticalEdge(ImageAttacher a) { return a.verticalScrollEdge; }
    public static float getMaxScale(ImageAttacher a) { return a.maxScale; }
    public static float getFlingMaxScale() { return FLING_MAX_SCALE; }
    public static int getFlingMaxPointerCount() { return FLING_MAX_POINTER_COUNT; }
    public static FlingRunner getFlingRunner(ImageAttacher a) { return a.flingRunner; }
    public static void setFlingRunner(ImageAttacher a, FlingRunner runner) { a.flingRunner = runner; }
    public static int getImageViewWidth(ImageAttacher a, ImageView view) { return a.getImageViewWidth(view); }
    public static int getImageViewHeight(ImageAttacher a, ImageView view) { return a.getImageViewHeight(view); }

    public static void updateImageMatrix(ImageAttacher a) {
        if (a.checkMatrixBounds()) {
            a.setImageViewMatrix(a.getDrawMatrix());
        }
    }

    public void setOnClickListener(View.OnClickListener listener) { onClickListener = listener; }
    public void setOnLongClickListener(View.OnLongClickListener listener) { onLongClickListener = listener; }
    public void setOnPhotoTapListener(OnPhotoTapListener listener) { photoTapListener = listener; }
    public void setOnViewTapListener(OnViewTapListener listener) { viewTapListener = listener; }
    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) { outsidePhotoTapListener = listener; }
    public void setOnScaleChangeListener(OnScaleChangedListener listener) { scaleChangeListener = listener; }
    public void setOnSingleFlingListener(OnFlingListener listener) { flingListener = listener; }
    public void setOnDragListener(OnDragListener listener) { dragListener = listener; }
    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) { matrixChangeListener = listener; }
    public void setZoomable(boolean zoomable) { zoomEnabled = zoomable; update(); }

    public float getMinimumScale() { return minScale; }
    public float getMediumScale() { return midScale; }
    public float getMaximumScale() { return maxScale; }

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
            updateImageMatrix(this);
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
        boolean wasScaling = touchHandler.isScaling();
        boolean wasDragging = touchHandler.isDraggingNow();
        handled = touchHandler.onTouchEvent(ev);
        boolean didntScale = !wasScaling && !touchHandler.isScaling();
        boolean didntDrag = !wasDragging && !touchHandler.isDraggingNow();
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
        if (matrixChangeListener != null) {
            RectF rect = getDisplayRect(matrix);
            if (rect != null) {
                matrixChangeListener.onMatrixChanged(rect);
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
            updateImageMatrix(ImageAttacher.this);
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
                updateImageMatrix(ImageAttacher.this);
                currentX = newX;
                currentY = newY;
                imageView.postOnAnimation(this);
            }
        }
    }
}
