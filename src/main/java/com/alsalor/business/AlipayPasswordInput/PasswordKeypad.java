/*
 * Shows a numeric keypad in a dialog and collects up to passwordCount digits in a StringBuilder,
 * drawing one filled or hollow dot per position. Each digit or delete press goes through onKey,
 * which updates the buffer, redraws the dots and, once the buffer is full, hands the digits to the
 * callback's onInputCompleted. The caller then answers with setPasswordState: a correct answer is
 * passed on as onPasswordCorrectly, and a wrong one empties the buffer and shows the message.
 * setPasswordCount and setCallback should be called before the view is created, because the dot
 * row and every callback read those fields.
 */
package com.alsalor.business.AlipayPasswordInput;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 支付密码键盘：输满位数后回调 onInputCompleted，由调用方校验后通过 setPasswordState 告知结果
 */
public class PasswordKeypad extends DialogFragment {

    private int passwordCount = 6;
    private Callback callback;
    private final StringBuilder password = new StringBuilder();
    private TextView passwordTv;
    private TextView errorTv;

    public void setPasswordCount(int passwordCount) {
        this.passwordCount = passwordCount;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 密码正确时回调 onPasswordCorrectly；错误时清空输入
     */
    public void setPasswordState(boolean correct) {
        setPasswordState(correct, "密码错误");
    }

    public void setPasswordState(boolean correct, String msg) {
        // A correct result leaves the buffer and the dialog as they are; closing the dialog is up
        // to the callback.
        if (correct) {
            if (callback != null) {
                callback.onPasswordCorrectly();
            }
            return;
        }
        password.setLength(0);
        // passwordTv is null until onCreateView runs, so a wrong result before then only clears
        // the buffer.
        if (passwordTv != null) {
            refresh();
            errorTv.setText(msg);
            errorTv.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // Every new view starts with an empty buffer, so a recreated dialog never shows digits
        // left from before.
        password.setLength(0);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView titleTv = new TextView(context);
        titleTv.setText("请输入支付密码");
        titleTv.setPadding(0, 30, 0, 20);
        root.addView(titleTv);

        passwordTv = new TextView(context);
        passwordTv.setTextSize(24);
        passwordTv.setLetterSpacing(0.5f);
        root.addView(passwordTv);

        errorTv = new TextView(context);
        errorTv.setTextColor(Color.RED);
        errorTv.setVisibility(View.GONE);
        root.addView(errorTv);

        TextView forgetTv = new TextView(context);
        forgetTv.setText("忘记密码?");
        forgetTv.setPadding(0, 20, 0, 20);
        forgetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onForgetPassword();
                }
            }
        });
        root.addView(forgetTv);

        GridLayout keys = new GridLayout(context);
        keys.setColumnCount(3);
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (final String label : labels) {
            Button key = new Button(context);
            key.setText(label);
            // The empty label fills the bottom-left cell so that 0 lands under 8; its button is
            // disabled.
            key.setEnabled(!label.isEmpty());
            key.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKey(label);
                }
            });
            keys.addView(key);
        }
        root.addView(keys);
        refresh();
        return root;
    }

    private void onKey(String label) {
        if ("删除".equals(label)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
            refresh();
        } else if (password.length() < passwordCount) {
            password.append(label);
            // A previous error is hidden as soon as a new digit is typed.
            errorTv.setVisibility(View.GONE);
            refresh();
            // This fires only on the press that fills the buffer; with 6 digits, the sixth press
            // reports all six.
            if (password.length() == passwordCount && callback != null) {
                callback.onInputCompleted(password.toString());
            }
        }
    }

    private void refresh() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < passwordCount; i++) {
            // There is one character per position, filled for typed digits and hollow for the
            // rest; 2 of 6 typed gives ●●○○○○.
            dots.append(i < password.length() ? '●' : '○');
        }
        passwordTv.setText(dots);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel by back press or outside touch is reported to the callback as well.
        if (callback != null) {
            callback.onCancel();
        }
    }
}
