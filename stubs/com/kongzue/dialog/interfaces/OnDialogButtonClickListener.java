// Stand-in for kongzue DialogV3 OnDialogButtonClickListener (not served by the registry).
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

/** Returning true keeps the dialog open; false dismisses it. */
public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}
