/*
 * Assigns the two address text views of a SearchAddressViewHolder from a row view and clears them
 * on unbind. Both lookups are required and typed, so a missing id or a view that is not a TextView
 * makes the constructor fail. unbind works once and throws on any later call.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;

public class SearchAddressViewHolder_ViewBinding implements Unbinder {

    private SearchAddressViewHolder target;

    public SearchAddressViewHolder_ViewBinding(SearchAddressViewHolder target,View source){
        this.target =target;

        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.item_search_address_tv, "field 'tvAddress'", TextView.class);
        target.tvSubAddress = Utils.findRequiredViewAsType(source, R.id.item_search_address_sub_tv, "field 'tvSubAddress'", TextView.class);
    }
    @Override
    public void unbind() {
        SearchAddressViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, which marks this binding as used
        // up.
        this.target = null;

        target.tvAddress = null;
        target.tvSubAddress = null;
    }
}
