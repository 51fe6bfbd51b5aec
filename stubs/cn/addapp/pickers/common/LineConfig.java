// Stand-in for android-pickers' cn.addapp.pickers.common.LineConfig: how a wheel draws the lines
// around its selected row.
package cn.addapp.pickers.common;

public class LineConfig {
    public enum DividerType {
        FILL, WRAP
    }

    private boolean visible = true;
    private int color = 0xFF83CDE6;
    private int thick = 1;
    private float ratio = 0.1f;

    public LineConfig setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public LineConfig setColor(int color) {
        this.color = color;
        return this;
    }

    public int getColor() {
        return color;
    }

    public int getThick() {
        return thick;
    }

    public float getRatio() {
        return ratio;
    }
}
