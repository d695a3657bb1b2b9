/*
 * A LinearLayout that stacks its children vertically and can only be inflated from XML, because
 * its sole constructor takes an attribute set.
 */
package com.alsalor.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 地址选择区域（弹窗 CustomPopupWindow 中的容器）
 */
public class AddressSelector extends LinearLayout {

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
