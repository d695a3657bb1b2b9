// Stand-in for kongzue DialogV3 MessageDialog (not served by the registry): a title, a message and OK/cancel buttons.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

/**
 * Shows a platform AlertDialog instead of the library's own styled dialog.
 */
public class MessageDialog extends BaseDialog {
    private AppCompatActivity activity;
    private String title, message, okButton = "确定", cancelButton;
    private OnDialogButtonClickListener onOk, onCancel;

    public static MessageDialog build(AppCompatActivity activity) {
        MessageDialog d = new MessageDialog();
        d.activity = activity;
        return d;
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okButton, String cancelButton) {
        MessageDialog d = build(activity);
        d.title = title;
        d.message = message;
        d.okButton = okButton;
        d.cancelButton = cancelButton;
        return d.show();
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog setOkButton(String text) {
        okButton = text;
        return this;
    }

    public MessageDialog setCancelButton(String text) {
        cancelButton = text;
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOk = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        onCancel = listener;
        return this;
    }

    public MessageDialog show() {
        AlertDialog.Builder b = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setCancelable(cancelable).setPositiveButton(okButton, null);
        if (cancelButton != null) b.setNegativeButton(cancelButton, null);
        AlertDialog d = b.show();
        dialog = d;
        // The buttons' click handlers are replaced after show so that AlertDialog does not close
        // on every tap; a listener that answers true keeps the dialog open.
        wire(d.getButton(DialogInterface.BUTTON_POSITIVE), true);
        if (cancelButton != null) wire(d.getButton(DialogInterface.BUTTON_NEGATIVE), false);
        return this;
    }

    /** The listener set when the button is tapped runs; unless it answers true the dialog closes. */
    private void wire(View button, boolean ok) {
        button.setOnClickListener(v -> {
            OnDialogButtonClickListener l = ok ? onOk : onCancel;
            if (l == null || !l.onClick(this, v)) doDismiss();
        });
    }
}
