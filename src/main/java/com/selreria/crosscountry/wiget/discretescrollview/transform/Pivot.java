/*
 * Describes where a view's scale or rotation pivot sits along one axis and applies it on demand. A
 * Pivot holds an axis and an offset. The X and Y enums build the three common pivots for each
 * axis. Center and end use negative sentinel offsets, so the real position is measured from the
 * view's size at the moment applyTo runs. Any other offset is used directly as a pixel coordinate.
 */
package com.selreria.crosscountry.wiget.discretescrollview.transform;

import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Pivot {

    public static final int horizontalAxis = 0;
    public static final int verticalAxis = 1;

    /**
     * Marker annotation with source retention, so it only tags int parameters and fields that take
     * horizontalAxis or verticalAxis and is gone from the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PivotMode {}


    /**
     * Sentinel offsets are negative so they sit apart from ordinary pivot coordinates, which start
     * at 0. applyTo turns -1 into half the view's size and -2 into its full size.
     */
    private static final int centerOffset = -1;
    private static final int endOffset = -2;

    public static enum X {
        LEFT {
            @Override public Pivot create() {
                return new Pivot(horizontalAxis, 0);
            }
        }, CENTER {
            @Override public Pivot create() {
                return new Pivot(horizontalAxis, centerOffset);
            }
        }, RIGHT {
            @Override public Pivot create() {
                return new Pivot(horizontalAxis, endOffset);
            }
        };

        public abstract Pivot create();
    }

    public static enum Y {
        TOP {
            @Override public Pivot create() {
                return new Pivot(verticalAxis, 0);
            }
        }, CENTER {
            @Override public Pivot create() {
                return new Pivot(verticalAxis, centerOffset);
            }
        }, BOTTOM {
            @Override public Pivot create() {
                return new Pivot(verticalAxis, endOffset);
            }
        };

        public abstract Pivot create();
    }

    @PivotMode
    private int axis;
    private int offset;

    public Pivot(@PivotMode int axis, int offset) {
        this.axis = axis;
        this.offset = offset;
    }

    /**
     * Reads getWidth or getHeight at call time, so the result depends on the view having been laid
     * out. A view 200 wide gets pivotX 100 for CENTER and 200 for RIGHT, while an offset of 30
     * becomes pivotX 30. An axis value other than the two constants leaves the view unchanged.
     */
    public void applyTo(View view) {
        if (axis == horizontalAxis) {
            switch (offset) {
                case endOffset:
                    view.setPivotX(view.getWidth());
                    break;
                case centerOffset:
                    view.setPivotX(view.getWidth() * 0.5f);
                    break;
                default:
                    view.setPivotX(offset);
            }
        } else if (axis == verticalAxis) {
            switch (offset) {
                case endOffset:
                    view.setPivotY(view.getHeight());
                    break;
                case centerOffset:
                    view.setPivotY(view.getHeight() * 0.5f);
                    break;
                default:
                    view.setPivotY(offset);
            }
        }
    }

    @PivotMode
    public int getAxis() {
        return axis;
    }
}
