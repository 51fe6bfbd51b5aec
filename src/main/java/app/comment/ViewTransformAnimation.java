/*
 * Applies pivot, rotation, scale, alpha and translation to a view by rewriting the transformation
 * matrix of a zero-length, fill-after animation attached to it, instead of changing the view's own
 * properties. getOrCreate keeps one instance per view in a weak map. Each setter records the
 * transformed bounds before the change, stores the value, then invalidates the union of old and
 * new bounds in the parent. applyTransform builds the matrix both for drawing and for that bounds
 * calculation, so both use the same geometry. X and Y convert between parent coordinates and
 * translation, while scroll values go straight to the view.
 */
package app.comment;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * 继承自Animation，可用于view的平移，旋转，缩放<br>
 * 该动画使用预定义的一些参数来改变view的矩阵，以达到动画效果<br>
 * 而不是像一般的动画改变view的可动参数，比如：xy坐标，scrollxy，scale，alpha等
 */
public final class ViewTransformAnimation extends Animation {
    /**
     * Build.VERSION.SDK is a string and is parsed here; true below API 11.
     */
    public static final boolean isLegacyDevice = Integer.valueOf(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB;
    /**
     * Weak keys let views be collected while cached; each value is the animation last created for
     * that view.
     */
    public static final WeakHashMap<View, ViewTransformAnimation> animations = new WeakHashMap<View, ViewTransformAnimation>();

    /**
     * Weak so the animation does not keep the view reachable; methods that dereference it do
     * nothing or return 0 once it is gone.
     */
    public final WeakReference<View> targetRef;

    public final Camera camera = new Camera();

    // Pivot 相关属性
    public boolean hasPivot;
    /**
     * While hasPivot is false the view center is the pivot. The first call to either pivot setter
     * sets hasPivot, after which the other coordinate is used as stored, 0 unless it is set.
     */
    public float pivotX;
    public float pivotY;

    // Rotation 相关属性
    public float rotationX;
    public float rotationY;
    public float rotationZ;

    // Scale 相关属性
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public float alpha = 1.0f;

    // 位移
    public float translationX;
    public float translationY;

    /**
     * 通过view获取动画，已缓存且仍作用于该view时直接复用
     *
     * @param target 目标view
     * @return 对应的动画
     */
    public static ViewTransformAnimation getOrCreate(View target) {
        ViewTransformAnimation animation = animations.get(target);
        // A cached instance is replaced when something else has since become the view's animation,
        // because only the attached animation is applied.
        if (animation == null || animation != target.getAnimation()) {
            animation = new ViewTransformAnimation(target);
            animations.put(target, animation);
        }
        return animation;
    }

    public ViewTransformAnimation(View view) {
        // Zero duration with fill-after keeps the transformation in effect after the animation
        // ends, so the stored values stay applied.
        setDuration(0);
        setFillAfter(true);
        view.setAnimation(this);
        targetRef = new WeakReference<View>(view);
    }

    public final RectF previousBounds = new RectF();
    public final RectF currentBounds = new RectF();
    /**
     * 获取边矩形，并且和原始矩形合并
     */
    private void invalidateBounds() {
        View view = targetRef.get();
        if (view != null && view.getParent() != null) {
            transformBounds(currentBounds, view);

            RectF finalBounds = currentBounds;
            // The union with the pre-change bounds makes sure both the area being vacated and the
            // newly covered area are redrawn.
            finalBounds.union(previousBounds);

            View parent = (View) view.getParent();
            // floor and ceil widen fractional edges so that partly covered pixels are included.
            parent.invalidate((int) Math.floor(finalBounds.left),
                    (int) Math.floor(finalBounds.top),
                    (int) Math.ceil(finalBounds.right),
                    (int) Math.ceil(finalBounds.bottom));
        }
    }

    private void captureBounds() {
        View view = targetRef.get();
        if (view != null) {
            transformBounds(previousBounds, view);
        }
    }

    /**
     * Ignores interpolatedTime; the matrix depends only on the stored properties.
     */
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        View view = targetRef.get();
        if (view != null) {
            t.setAlpha(alpha);
            applyTransform(t.getMatrix(), view);
        }
    }

    // 获取状态值
    public float getPivotX() {
        return pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    public float getRotationZ() {
        return rotationZ;
    }

    public float getRotationX() {
        return rotationX;
    }

    public float getRotationY() {
        return rotationY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public int getScrollX() {
        View view = targetRef.get();
        return view == null ? 0 : view.getScrollX();
    }

    public int getScrollY() {
        View view = targetRef.get();
        return view == null ? 0 : view.getScrollY();
    }

    public float getTranslationX() {
        return translationX;
    }

    public float getTranslationY() {
        return translationY;
    }

    public float getX() {
        View view = targetRef.get();
        // Position in parent coordinates, layout left plus translation; 0 once the view is gone.
        return view == null ? 0 : (view.getLeft() + translationX);
    }

    public float getY() {
        View view = targetRef.get();
        return view == null ? 0 : (view.getTop() + translationY);
    }

    // 设置状态值
    public void setPivotX(float pivotX) {
        // The first call proceeds even if the value matches, since it must switch from the center
        // pivot to the explicit one.
        if (!hasPivot || this.pivotX != pivotX) {
            // Bounds must be captured before the field changes, or the vacated area would not be
            // invalidated.
            captureBounds();
            hasPivot = true;
            this.pivotX = pivotX;
            invalidateBounds();
        }
    }

    public void setPivotY(float pivotY) {
        if (!hasPivot || this.pivotY != pivotY) {
            captureBounds();
            hasPivot = true;
            this.pivotY = pivotY;
            invalidateBounds();
        }
    }

    public void setRotationZ(float degrees) {
        if (this.rotationZ != degrees) {
            captureBounds();
            this.rotationZ = degrees;
            invalidateBounds();
        }
    }

    public void setRotationX(float degrees) {
        if (this.rotationX != degrees) {
            captureBounds();
            this.rotationX = degrees;
            invalidateBounds();
        }
    }

    public void setRotationY(float degrees) {
        if (this.rotationY != degrees) {
            captureBounds();
            this.rotationY = degrees;
            invalidateBounds();
        }
    }

    public void setScaleX(float scaleX) {
        if (this.scaleX != scaleX) {
            captureBounds();
            this.scaleX = scaleX;
            invalidateBounds();
        }
    }

    public void setScaleY(float scaleY) {
        if (this.scaleY != scaleY) {
            captureBounds();
            this.scaleY = scaleY;
            invalidateBounds();
        }
    }

    public void setX(float x) {
        View view = targetRef.get();
        if (view != null) {
            int left = view.getLeft();
            // Converts to a translation relative to the layout position; e.g. left 20 and x 50
            // give translationX 30.
            setTranslationX(x - left);
        }
    }

    public void setY(float y) {
        View view = targetRef.get();
        if (view != null) {
            int top = view.getTop();
            setTranslationY(y - top);
        }
    }
    public void setTranslationX(float translationX) {
        if (this.translationX != translationX) {
            captureBounds();
            this.translationX = translationX;
            invalidateBounds();
        }
    }

    public void setTranslationY(float translationY) {
        if (this.translationY != translationY) {
            captureBounds();
            this.translationY = translationY;
            invalidateBounds();
        }
    }

    // alpha 相关
    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        // Alpha does not move the view, so only the view itself is invalidated, not a bounds
        // region.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            View view = targetRef.get();
            if (view != null)
                view.invalidate();
        }
    }

    public void setScrollY(int v) {
        View view = targetRef.get();
        // Scroll is not stored here; it is applied to the view directly.
        if (view != null)
            view.scrollTo(view.getScrollX(), v);
    }

    public void setScrollX(int v) {
        View view = targetRef.get();
        if (view != null)
            view.scrollTo(v, view.getScrollY());
    }

    // 用于调用父view的invalidate
    public final Matrix tempMatrix = new Matrix();
    private void transformBounds(RectF bounds, View view) {
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        Matrix m = tempMatrix;
        m.reset();
        applyTransform(m, view);
        // Maps the untransformed view rectangle through the matrix, then shifts it from view to
        // parent coordinates.
        m.mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());

        // Ensures left <= right and top <= bottom before the rectangle is unioned or invalidated.
        if (bounds.right < bounds.left) {
            final float f = bounds.right;
            bounds.right = bounds.left;
            bounds.left = f;
        }
        if (bounds.bottom < bounds.top) {
            final float f = bounds.top;
            bounds.top = bounds.bottom;
            bounds.bottom = f;
        }
    }

    private void applyTransform(Matrix matrix, View view) {
        final float w = view.getWidth();
        final float h = view.getHeight();
        // Without an explicit pivot the center is used, e.g. a 100x60 view pivots at (50, 30).
        final float px = hasPivot ? pivotX : w / 2f;
        final float py = hasPivot ? pivotY : h / 2f;
        final float rx = rotationX;
        final float ry = rotationY;
        final float rz = rotationZ;

        if (rx != 0 || ry != 0 || rz != 0) {
            Camera camera = this.camera;
            camera.save();
            camera.rotateX(rx);
            camera.rotateY(ry);
            camera.rotateZ(-rz);
            // getMatrix overwrites the whole matrix, so rotation is set first and scale and
            // translation are appended after it.
            camera.getMatrix(matrix);
            camera.restore();
            // Moving the pivot to the origin before rotating and back afterwards makes the
            // rotation turn about the pivot.
            matrix.preTranslate(-px, -py);
            matrix.postTranslate(px, py);
        }

        final float sx = scaleX;
        final float sy = scaleY;

        if (sx != 1 || sy != 1) {
            matrix.postScale(sx, sy);
            // Shifts back so the pivot stays in place; e.g. w 100, px 50, sx 2 gives
            // -(0.5)(200-100) = -50, so x 50 scales to 100 and lands back at 50.
            matrix.postTranslate(-(px / w) * (sx * w - w), -(py / h) * (sy * h - h));
        }

        // Translation comes last, so it is neither rotated nor scaled.
        matrix.postTranslate(translationX, translationY);
    }
}
