/*
 * Wires CustomPopupWindow's close button and address selector fields from its inflated view, then
 * nulls them on unbind so the popup stops holding those views.
 */
package com.alsalor.business.widget;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class CustomPopupWindow_ViewBinding implements Unbinder {
    private CustomPopupWindow target;

    public CustomPopupWindow_ViewBinding(CustomPopupWindow target, View source) {
        this.target = target;

        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageButton.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AddressSelector.class);
    }

    @Override
    public void unbind() {
        CustomPopupWindow target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.address = null;
    }
}
