// Stand-in for kongzue DialogV3 BaseDialog (not served by the registry): the shown platform dialog.
package com.kongzue.dialog.util;

import android.app.Dialog;

public abstract class BaseDialog {
    protected Dialog dialog;
    protected boolean cancelable = true;

    public void doDismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
