/*
 * Selects the axis for a discrete scroll layout: each constant creates an OrientationHelper, and
 * callers work through that helper so the same logic runs on x or y. VerticalHelper reads and
 * moves the y coordinate of anchor points, measures against height and forwards offsets to
 * scrollVertically. HorizontalHelper does the same on x with width and scrollHorizontally. Helpers
 * keep no fields, so one instance can be reused for as long as it is needed.
 */
package com.selreria.crosscountry.wiget.discretescrollview;

import android.graphics.Point;
import android.view.View;

/**
 * Scroll orientation; each constant supplies a helper that maps positions and offsets onto its axis.
 */
public enum DSVOrientation {

    HORIZONTAL {
        @Override
        OrientationHelper createHelper() {
            return new HorizontalHelper();
        }
    },
    VERTICAL {
        @Override
        OrientationHelper createHelper() {
            return new VerticalHelper();
        }
    };

    /**
     * Returns a new helper on every call; the helpers have no state, so separate instances behave
     * the same.
     */
    abstract OrientationHelper createHelper();


    interface OrientationHelper {

        int getItemStartPosition(int top, int bottom);

        int getItemEndPosition(int top, int bottom);

        int getStartBound(int size, int padding);

        /**
         * Signed distance along the axis only: negative when (x, y) lies before the point,
         * positive when after.
         */
        float getDistanceToPoint(Point anchorPoint, int x, int y);

        int getStartMargin(int padding);

        int getEndMargin(int padding);

        /**
         * Writes the result into dst and leaves anchorPoint unchanged; the offset is subtracted on
         * the axis coordinate.
         */
        void offsetPoint(Point anchorPoint, int offset, Point dst);

        /**
         * Moves anchorPoint in place by whatever direction.applyTo returns for the offset, on this
         * helper's axis only.
         */
        void applyScrollDirection(Direction direction, int offset, Point anchorPoint);

        boolean isPointVisible(Point anchorPoint, int halfWidth, int halfHeight, int layoutSize, int extraSpace);

        boolean isVertical();

        boolean isHorizontal();

        boolean canScroll(DiscreteScrollLayoutManager manager);

        void dispatchScroll(int offset, ScrollController consumer);
    }


    protected static class VerticalHelper implements OrientationHelper {

        @Override
        public int getItemStartPosition(int top, int bottom) {
            // Both the start and the end position return bottom, and top is ignored.
            return bottom;
        }

        @Override
        public int getItemEndPosition(int top, int bottom) {
            return bottom;
        }

        @Override
        public int getStartBound(int height, int padding) {
            // The start bound is the padding alone; the height argument is unused.
            return padding;
        }

        @Override
        public float getDistanceToPoint(Point centralPoint, int x, int y) {
            return y - centralPoint.y;
        }

        @Override
        public int getStartMargin(int padding) {
            // The vertical margins are the mirror of the horizontal ones: all padding goes to the
            // end margin here, and to the start margin in HorizontalHelper.
            return 0;
        }

        @Override
        public int getEndMargin(int padding) {
            return padding;
        }

        @Override
        public void offsetPoint(Point anchorPoint, int offset, Point dst) {
            // Example: anchor (100, 200) with offset 30 gives dst (100, 170); x is copied
            // unchanged.
            dst.set(anchorPoint.x, anchorPoint.y - offset);
        }

        @Override
        public void applyScrollDirection(Direction direction, int offset, Point anchorPoint) {
            anchorPoint.set(anchorPoint.x, anchorPoint.y + direction.applyTo(offset));
        }

        @Override
        public boolean isPointVisible(Point anchorPoint, int halfWidth, int halfHeight, int layoutSize, int extraSpace) {
            // The visible window is stretched by extraSpace on both sides. Example: y 500,
            // halfHeight 100, layoutSize 1000, extraSpace 200 gives top 400 < 1200 and bottom 600
            // > -200, so the point counts as visible.
            int top = anchorPoint.y - halfHeight;
            int bottom = anchorPoint.y + halfHeight;
            return top < (layoutSize + extraSpace) && bottom > -extraSpace;
        }

        @Override
        public boolean isVertical() {
            return true;
        }

        @Override
        public boolean isHorizontal() {
            return false;
        }

        @Override
        public boolean canScroll(DiscreteScrollLayoutManager manager) {
            View first = manager.getFirstChild();
            View last = manager.getLastChild();
            int startBound = -manager.getExtraLayoutSpace();
            int endBound = manager.getHeight() + manager.getExtraLayoutSpace();
            // Scrolling toward the start is possible when the first child's top is still inside
            // the stretched start bound and it is not adapter item 0. Example: extra space 100,
            // top -50 > -100, position 3 gives true.
            boolean startSpace = manager.getDecoratedTop(first) > startBound && manager.getPosition(first) > 0;
            // Scrolling toward the end is possible when the last child's bottom is short of height
            // plus extra space and it is not the final adapter item.
            boolean endSpace = manager.getDecoratedBottom(last) < endBound && manager.getPosition(last) < manager.getItemCount() - 1;
            return startSpace || endSpace;
        }

        @Override
        public void dispatchScroll(int offset, ScrollController consumer) {
            consumer.scrollVertically(offset);
        }
    }

    protected static class HorizontalHelper implements OrientationHelper {

        @Override
        public int getItemStartPosition(int top, int bottom) {
            // Both the start and the end position return top, and bottom is ignored.
            return top;
        }

        @Override
        public int getItemEndPosition(int top, int bottom) {
            return top;
        }

        @Override
        public int getStartBound(int width, int padding) {
            // The start bound here is the width argument, and the padding is unused.
            return width;
        }

        @Override
        public float getDistanceToPoint(Point centralPoint, int x, int y) {
            return x - centralPoint.x;
        }

        @Override
        public int getStartMargin(int padding) {
            return padding;
        }

        @Override
        public int getEndMargin(int padding) {
            return 0;
        }

        @Override
        public void offsetPoint(Point anchorPoint, int offset, Point dst) {
            // Example: anchor (100, 200) with offset 30 gives dst (70, 200); only x moves.
            dst.set(anchorPoint.x - offset, anchorPoint.y);
        }

        @Override
        public void applyScrollDirection(Direction direction, int offset, Point anchorPoint) {
            anchorPoint.set(anchorPoint.x + direction.applyTo(offset), anchorPoint.y);
        }

        @Override
        public boolean isPointVisible(Point anchorPoint, int halfWidth, int halfHeight, int layoutSize, int extraSpace) {
            // The same visibility test as VerticalHelper, applied to x. The locals named top and
            // bottom hold the left and right edges.
            int top = anchorPoint.x - halfWidth;
            int bottom = anchorPoint.x + halfWidth;
            return top < (layoutSize + extraSpace) && bottom > -extraSpace;
        }

        @Override
        public boolean isVertical() {
            return false;
        }

        @Override
        public boolean isHorizontal() {
            return true;
        }

        @Override
        public boolean canScroll(DiscreteScrollLayoutManager manager) {
            View first = manager.getFirstChild();
            View last = manager.getLastChild();
            int startBound = - manager.getExtraLayoutSpace();
            int endBound = manager.getWidth() + manager.getExtraLayoutSpace();
            // Same rule as the vertical case, using decorated left and right edges against width
            // plus extra space on each side.
            boolean startSpace = manager.getDecoratedLeft(first) > startBound && manager.getPosition(first) > 0;
            boolean endSpace = manager.getDecoratedRight(last) < endBound && manager.getPosition(last) < manager.getItemCount() - 1;
            return startSpace || endSpace;
        }

        @Override
        public void dispatchScroll(int offset, ScrollController consumer) {
            consumer.scrollHorizontally(offset);
        }
    }

}
