package com.selreria.crosscountry.wiget.discretescrollview;

/**
 * Direction of a scroll along the axis: START moves towards the first item, END towards the last.
 */
public enum Direction {

    START {
        @Override
        public int applyTo(int delta) {
            return -delta;
        }
    },
    END {
        @Override
        public int applyTo(int delta) {
            return delta;
        }
    };

    public abstract int applyTo(int delta);

    public static Direction fromDelta(int delta) {
        return delta > 0 ? END : START;
    }
}
