/*
 * Binds the sixteen views of a B2C order item onto an OrderB2CViewHolder and later clears them.
 * The constructor looks up each id in the source view and writes the typed view straight into the
 * matching package-visible field of the holder. unbind reverses this by nulling every field and
 * dropping the held target, so each binding can be cleared only once.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

/**
 * b2c订单
 */
public class OrderB2CViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder whose fields get filled. unbind sets it to null, and that null is what
     * marks the binding as cleared.
     */
    private OrderB2CViewHolder target;

    public OrderB2CViewHolder_ViewBinding(OrderB2CViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or if the view found is not of the
        // given class. A layout missing any of these sixteen ids therefore fails here at
        // construction, not later when a field is read. The quoted string names the field in that
        // error.
        target.b2cIdTv = Utils.findRequiredViewAsType(source, R.id.b2c_idTv, "field 'b2cIdTv'", TextView.class);
        target.b2cTimeTv = Utils.findRequiredViewAsType(source, R.id.b2c_timeTv, "field 'b2cTimeTv'", TextView.class);
        target.b2cDistributorTv = Utils.findRequiredViewAsType(source, R.id.b2c_distributorTv, "field 'b2cDistributorTv'", TextView.class);
        target.b2cStateTv = Utils.findRequiredViewAsType(source, R.id.b2c_stateTv, "field 'b2cStateTv'", TextView.class);
        target.orderB2cChildRv = Utils.findRequiredViewAsType(source, R.id.order_b2c_child_rv, "field 'orderB2cChildRv'", RecyclerView.class);
        target.b2cNumTv = Utils.findRequiredViewAsType(source, R.id.b2c_numTv, "field 'b2cNumTv'", TextView.class);
        target.b2cPriceTv = Utils.findRequiredViewAsType(source, R.id.b2c_priceTv, "field 'b2cPriceTv'", TextView.class);
        target.b2cUserTv = Utils.findRequiredViewAsType(source, R.id.b2c_userTv, "field 'b2cUserTv'", TextView.class);
        target.b2cAddressTv = Utils.findRequiredViewAsType(source, R.id.b2c_addressTv, "field 'b2cAddressTv'", TextView.class);
        target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
        target.b2cCancelButton = Utils.findRequiredViewAsType(source, R.id.b2c_cancelButton, "field 'b2cCancelButton'", Button.class);
        target.b2cEditButton = Utils.findRequiredViewAsType(source, R.id.b2c_editButton, "field 'b2cEditButton'", Button.class);
        target.b2cDeliveryButton = Utils.findRequiredViewAsType(source, R.id.b2c_deliveryButton, "field 'b2cDeliveryButton'", Button.class);
        target.b2cBottomLl = Utils.findRequiredViewAsType(source, R.id.b2c_bottomLl, "field 'b2cBottomLl'", LinearLayout.class);
        // Field names do not always mirror the id: rootLl comes from b2c_rootLl and b2cAffixation
        // from b2c_affixationTv. Renaming either side means editing this line.
        target.rootLl = Utils.findRequiredViewAsType(source, R.id.b2c_rootLl, "field 'rootLl'", LinearLayout.class);
        target.b2cAffixation = Utils.findRequiredViewAsType(source, R.id.b2c_affixationTv, "field 'b2cAffixation'", TextView.class);

    }

    @Override
    public void unbind() {
        OrderB2CViewHolder target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbinding, the holder no longer references the views, and code that reads these
        // fields gets null.
        target.b2cIdTv = null;
        target.b2cTimeTv = null;
        target.b2cDistributorTv = null;
        target.b2cStateTv = null;
        target.orderB2cChildRv = null;
        target.b2cNumTv = null;
        target.b2cPriceTv = null;
        target.b2cUserTv = null;
        target.b2cAddressTv = null;
        target.tv_copy = null;
        target.b2cCancelButton = null;
        target.b2cEditButton = null;
        target.b2cDeliveryButton = null;
        target.b2cBottomLl = null;
        target.rootLl = null;
        target.b2cAffixation = null;

    }
}
