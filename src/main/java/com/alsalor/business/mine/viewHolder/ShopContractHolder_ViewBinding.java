/*
 * Implements ButterKnife's Unbinder for ShopContractHolder. The constructor writes each required
 * view from the row into the holder's fields, and unbind later clears them so the holder stops
 * referencing those views.
 */
package com.alsalor.business.mine.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class ShopContractHolder_ViewBinding implements Unbinder {
    private ShopContractHolder target;

    public ShopContractHolder_ViewBinding(ShopContractHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing
        // or the view has another type. A layout lacking any of these seven views therefore fails
        // when the holder is built, not later on bind.
        target.contractNoTv = Utils.findRequiredViewAsType(source, R.id.contractNoTv, "field 'contractNoTv'", TextView.class);
        target.contactManTv = Utils.findRequiredViewAsType(source, R.id.contactManTv, "field 'contactManTv'", TextView.class);
        target.contactMobileTv = Utils.findRequiredViewAsType(source, R.id.contactMobileTv, "field 'contactMobileTv'", TextView.class);
        target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
        target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", TextView.class);
        target.signStateIv = Utils.findRequiredViewAsType(source, R.id.signStateIv, "field 'signStateIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShopContractHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contractNoTv = null;
        target.contactManTv = null;
        target.contactMobileTv = null;
        target.startTimeTv = null;
        target.endTimeTv = null;
        target.stateTv = null;
        target.signStateIv = null;
    }
}
