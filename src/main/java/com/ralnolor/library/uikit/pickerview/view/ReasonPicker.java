package com.ralnolor.library.uikit.pickerview.view;

import android.content.Context;
import android.view.View;

import com.ralnolor.library.uikit.pickerview.OptionsPickerView;

/**
 * Builds the single-list picker used for choosing a reason.
 */
public class ReasonPicker {
    private static ReasonPicker instance;

    public interface OnReasonPickerListener {
        void onSuccess(int options1, int options2, int options3, View v);
    }

    public static synchronized ReasonPicker getInstance() {
        if (instance == null) {
            instance = new ReasonPicker();
        }
        return instance;
    }

    /**
     * A bottom picker with title; the caller gives it the items and shows it.
     */
    public OptionsPickerView showReasonPicker(Context context, String title, final OnReasonPickerListener listener) {
        return new OptionsPickerView(context, title, false, listener::onSuccess);
    }
}
