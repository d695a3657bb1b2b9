package com.ralnolor.library.uikit.pickerview.listener;

import android.view.View;

/**
 * Called with the inflated custom picker layout, so the caller can wire its own views.
 */
public interface CustomListener {
    void customLayout(View v);
}
