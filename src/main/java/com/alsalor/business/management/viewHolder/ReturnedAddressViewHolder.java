/*
 * Caches the four text views and two image buttons of one return-address row, so callers can fill
 * in the contact details and attach delete and edit handlers through getters. The lookups happen
 * once in the constructor, and an id missing from the row layout leaves its field null.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

public class ReturnedAddressViewHolder extends BaseViewHolder {
        private TextView consignee,mobile,address,defaultAddress;
        private ImageButton delAddress,editAddress;

        /**
         * Takes the already inflated row. Nothing here sets text or listeners, so a new holder
         * shows whatever the layout defines until a caller fills it.
         */
        public ReturnedAddressViewHolder(View itemView) {
            super(itemView);
            consignee = itemView.findViewById(R.id.consignee);
            mobile = itemView.findViewById(R.id.mobile);
            address = itemView.findViewById(R.id.address);
            defaultAddress = itemView.findViewById(R.id.defaultAddress);
            delAddress = itemView.findViewById(R.id.delAddress);
            editAddress = itemView.findViewById(R.id.editAddress);
        }

    public TextView getConsignee() {
        return consignee;
    }

    public TextView getMobile() {
        return mobile;
    }

    public TextView getAddress() {
        return address;
    }

    public TextView getDefaultAddress() {
        return defaultAddress;
    }

    public ImageButton getDelAddress() {
        return delAddress;
    }

    public ImageButton getEditAddress() {
        return editAddress;
    }
}
