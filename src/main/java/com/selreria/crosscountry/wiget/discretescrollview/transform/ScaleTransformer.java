package com.selreria.crosscountry.wiget.discretescrollview.transform;

import android.view.View;

/**
 * Shrinks (and optionally fades) items as they move away from the centre: full size at the centre,
 * minScale and minAlpha one item away or more.
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {

    public Pivot pivotX = Pivot.X.CENTER.create();
    public Pivot pivotY = Pivot.Y.CENTER.create();
    public float minScale = 0.8f;
    public float maxMinDiff = 0.2f;
    public float minAlpha = 1f;
    public float maxMinAlphaDiff = 0f;

    @Override
    public void transformItem(View item, float position) {
        pivotX.applyTo(item);
        pivotY.applyTo(item);
        float closeness = 1 - Math.min(1f, Math.abs(position));
        float scale = minScale + maxMinDiff * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
        item.setAlpha(minAlpha + maxMinAlphaDiff * closeness);
    }

    public static class Builder {

        private final ScaleTransformer transformer = new ScaleTransformer();
        private float maxScale = 1f;
        private float maxAlpha = 1f;

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            maxScale = scale;
            return this;
        }

        public Builder setMinAlpha(float alpha) {
            transformer.minAlpha = alpha;
            return this;
        }

        public Builder setPivotX(Pivot.X pivotX) {
            transformer.pivotX = pivotX.create();
            return this;
        }

        public Builder setPivotY(Pivot.Y pivotY) {
            transformer.pivotY = pivotY.create();
            return this;
        }

        public ScaleTransformer build() {
            transformer.maxMinDiff = maxScale - transformer.minScale;
            transformer.maxMinAlphaDiff = maxAlpha - transformer.minAlpha;
            return transformer;
        }
    }
}
