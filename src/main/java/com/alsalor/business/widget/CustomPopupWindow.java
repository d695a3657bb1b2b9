/*
 * A full-width popup that wraps its height and is focusable, so it receives touches and the back
 * key. The constructor binds the content view with ButterKnife and then makes a tap on close
 * dismiss the popup.
 */
package com.alsalor.business.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * 底部地址选择弹窗：内容视图含关闭按钮 close 与地址选择 address
 */
public class CustomPopupWindow extends PopupWindow {

    ImageButton close;
    AddressSelector address;

    public CustomPopupWindow(View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ButterKnife.bind(this, contentView);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
