/*
 * Base for dialogs anchored to the bottom of the screen. It keeps the attached context and, when
 * the view is built, turns off the window title and sets bottom gravity before asking the subclass
 * for its content.
 */
package com.alsalor.business.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 底部弹出的对话框
 */
public abstract class BaseBottomDialogFragment extends DialogFragment {

    protected Context mActivity;

    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // requestFeature must come before the dialog gets content, and that only happens after
        // onCreateView returns.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.BOTTOM);
        return createView(inflater, container);
    }
}
