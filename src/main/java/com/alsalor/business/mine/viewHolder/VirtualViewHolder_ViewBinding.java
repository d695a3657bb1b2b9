/*
 * Implements ButterKnife's Unbinder for VirtualViewHolder. The constructor assigns each of the
 * seven text views found in the row to the holder, and unbind drops those references exactly once.
 */
package com.alsalor.business.mine.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class VirtualViewHolder_ViewBinding implements Unbinder {
    private VirtualViewHolder target;

    public VirtualViewHolder_ViewBinding(VirtualViewHolder target, View source) {
        this.target = target;

        // If an id is absent or its view is not a TextView, the lookup throws
        // IllegalStateException with the quoted field description, so a mismatched layout fails as
        // soon as the holder is built.
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.item_virtual_tvBank, "field 'tvBank'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.item_virtual_tvUserName, "field 'tvUserName'", TextView.class);
        target.tvBankPrice = Utils.findRequiredViewAsType(source, R.id.item_virtual_tvBankPrice, "field 'tvBankPrice'", TextView.class);
        target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.item_virtual_tvBankNum, "field 'tvBankNum'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.item_virtual_tvBalance, "field 'tvBalance'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.item_virtual_tvState, "field 'tvState'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_virtual_tvTime, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        VirtualViewHolder target = this.target;
        // target is read, checked and nulled before the fields are cleared, so a repeated unbind
        // throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBank = null;
        target.tvUserName = null;
        target.tvBankPrice = null;
        target.tvBankNum = null;
        target.tvBalance = null;
        target.tvState = null;
        target.tvTime = null;
    }
}
