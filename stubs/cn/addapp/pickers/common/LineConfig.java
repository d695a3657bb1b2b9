// Stand-in for android-pickers LineConfig (not served by the registry): the wheels' divider lines.
package cn.addapp.pickers.common;

public class LineConfig {
    private int color = 0xFF83CDE6, alpha = 220;
    private boolean visible = true;

    public void setColor(int color) {
        this.color = color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** The colour with the alpha applied. */
    public int getColor() {
        return (color & 0xFFFFFF) | (alpha << 24);
    }
}
