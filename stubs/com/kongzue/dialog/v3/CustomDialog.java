// Stand-in for kongzue DialogV3 CustomDialog (not served by the registry): shows a layout in a dialog.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {
    public interface OnBindView {
        void onBind(CustomDialog dialog, View rootView);
    }

    private AppCompatActivity activity;
    private int layoutId;
    private OnBindView onBindView;

    public static CustomDialog build(AppCompatActivity activity, int layoutId, OnBindView onBindView) {
        CustomDialog d = new CustomDialog();
        d.activity = activity;
        d.layoutId = layoutId;
        d.onBindView = onBindView;
        return d;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** Inflates the layout, hands it to onBind, then shows it. */
    public CustomDialog show() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout box = new FrameLayout(activity); // keeps the layout's own width and height
        View root = activity.getLayoutInflater().inflate(layoutId, box, false);
        box.addView(root);
        if (onBindView != null) onBindView.onBind(this, root);
        dialog.setContentView(box);
        dialog.setCancelable(cancelable);
        dialog.show();
        return this;
    }
}
