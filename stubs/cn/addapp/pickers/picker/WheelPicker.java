// Stand-in for android-pickers' picker base (not served by the registry): a titled dialog with a cancel button.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.addapp.pickers.common.LineConfig;

public abstract class WheelPicker {
    protected final Activity activity;
    private CharSequence title;
    private AlertDialog dialog;
    private boolean canLoop = true, lineVisible = true;
    private int textSize, textColor, topPadding;

    WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** Also retitles the dialog while it shows. */
    public void setTitleText(CharSequence title) {
        this.title = title;
        if (dialog != null) dialog.setTitle(title);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setLineVisible(boolean visible) {
        lineVisible = visible;
    }

    public void setLineConfig(LineConfig config) {
        lineVisible = config.isVisible();
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setSelectedTextColor(int color) {
        textColor = color;
    }

    public void setTopPadding(int dp) {
        topPadding = dp;
    }

    // Layout choices of the wheel library (wheel look, column weights, button bar on top, two-row
    // colours); these plain dialogs have a single layout and one text colour, so they are accepted only.
    public void setUnSelectedTextColor(int color) { }
    public void setWheelModeEnable(boolean enable) { }
    public void setWeightEnable(boolean enable) { }
    public void setWeightWidth(float weight) { }
    public void setActionButtonTop(boolean top) { }

    public void show() {
        AlertDialog.Builder b = new AlertDialog.Builder(activity).setTitle(title)
                .setNegativeButton(android.R.string.cancel, null);
        build(b);
        dialog = b.show();
    }

    /** Adds the picker's content and its way to confirm. */
    abstract void build(AlertDialog.Builder builder);

    /** A wheel in the picker's look, added to row. */
    NumberPicker wheel(LinearLayout row) {
        NumberPicker p = new NumberPicker(activity);
        p.setWrapSelectorWheel(canLoop);
        if (textSize > 0) p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, activity.getResources().getDisplayMetrics()));
        if (textColor != 0) p.setTextColor(textColor);
        if (!lineVisible) p.setSelectionDividerHeight(0);
        row.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    /** A row for wheels, below the top padding. */
    LinearLayout row() {
        LinearLayout row = new LinearLayout(activity);
        row.setPadding(0, (int) (topPadding * activity.getResources().getDisplayMetrics().density), 0, 0);
        return row;
    }
}
