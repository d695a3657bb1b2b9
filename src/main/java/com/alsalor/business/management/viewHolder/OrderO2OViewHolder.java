/*
 * Holds the views of one O2O order in a list: the id, time and state header, the nested product
 * RecyclerView, totals, customer and address lines, and the bottom action buttons. The constructor
 * looks each view up with findViewById, and the getters expose them. tv_copy is the one field that
 * a setter can also replace. No ButterKnife binding is involved, so an id missing from the item
 * layout leaves its field null rather than failing at construction.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;

public class OrderO2OViewHolder extends RecyclerView.ViewHolder {

    LinearLayout o2oBottomLl;
    Button o2oDeliveryButton;
    Button o2oDeliveryOrder;
    Button o2oCancelButton;
    TextView o2oCostTv;
    TextView o2oNewTimeTv;
    LinearLayout o2oAddressLl;
    TextView o2oDistanceTv;
    TextView o2oAddressTv;
    TextView tv_copy;
    TextView o2oPlaceOrderTimeTv;
    TextView o2oUserTv;
    TextView o2oPriceTv;
    TextView o2oNumTv;
    RecyclerView orderO2oChildRv;
    TextView o2oStateTv;
    TextView o2oTimeTv;
    TextView o2oIdTv;
    RelativeLayout o2oAllDesRel;

    public RelativeLayout getO2oAllDesRel() {
        return o2oAllDesRel;
    }

    public OrderO2OViewHolder(View view) {
        super(view);
        //bottom
        o2oBottomLl=(LinearLayout) view.findViewById(R.id.o2o_bottomLl);
        o2oDeliveryButton=(Button) view.findViewById(R.id.o2o_deliveryButton);
        // Unlike its neighbours, this id has no underscore after o2o, so the layout must use
        // o2oDeliveryOrder exactly.
        o2oDeliveryOrder=(Button) view.findViewById(R.id.o2oDeliveryOrder);
        o2oCancelButton=(Button) view.findViewById(R.id.o2o_cancelButton);

        o2oCostTv=(TextView) view.findViewById(R.id.o2o_costTv);
        o2oNewTimeTv=(TextView) view.findViewById(R.id.o2o_newTimeTv);
        o2oAddressLl=(LinearLayout) view.findViewById(R.id.o2o_addressLl);
        o2oDistanceTv=(TextView) view.findViewById(R.id.o2o_distanceTv);
        o2oAddressTv=(TextView) view.findViewById(R.id.o2o_addressTv);
        // This is the same tv_copy id name that the B2C order binding requires in its layout.
        tv_copy=(TextView) view.findViewById(R.id.tv_copy);
        o2oPlaceOrderTimeTv=(TextView) view.findViewById(R.id.o2o_placeOrderTimeTv);
        o2oUserTv=(TextView) view.findViewById(R.id.o2o_userTv);
        o2oPriceTv=(TextView) view.findViewById(R.id.o2o_priceTv);
        o2oNumTv=(TextView) view.findViewById(R.id.o2o_numTv);
        orderO2oChildRv=(RecyclerView) view.findViewById(R.id.order_o2o_child_rv);
        o2oStateTv=(TextView) view.findViewById(R.id.o2o_stateTv);
        o2oTimeTv=(TextView) view.findViewById(R.id.o2o_timeTv);
        o2oIdTv=(TextView) view.findViewById(R.id.o2o_idTv);
        o2oAllDesRel= (RelativeLayout) view.findViewById(R.id.order_o2o_child_alldes_rel);
    }

    public Button getO2oCancelButton() {
        return o2oCancelButton;
    }

    public TextView getO2oIdTv() {
        return o2oIdTv;
    }

    public TextView getO2oTimeTv() {
        return o2oTimeTv;
    }

    public TextView getO2oStateTv() {
        return o2oStateTv;
    }

    /**
     * Returns the nested list for this order's products. The holder sets neither its adapter nor
     * its layout manager, so the caller must.
     */
    public RecyclerView getOrderO2oChildRv() {
        return orderO2oChildRv;
    }


    public TextView getO2oNumTv() {
        return o2oNumTv;
    }

    public TextView getO2oPriceTv() {
        return o2oPriceTv;
    }

    public TextView getO2oUserTv() {
        return o2oUserTv;
    }

    public TextView getO2oPlaceOrderTimeTv() {
        return o2oPlaceOrderTimeTv;
    }

    public TextView getO2oAddressTv() {
        return o2oAddressTv;
    }

    public TextView getTv_copy() {
        return tv_copy;
    }

    /**
     * Replacing tv_copy here changes only what getTv_copy returns; the view found in the
     * constructor stays in the layout.
     */
    public void setTv_copy(TextView tv_copy) {
        this.tv_copy = tv_copy;
    }

    public TextView getO2oDistanceTv() {
        return o2oDistanceTv;
    }

    public LinearLayout getO2oAddressLl() {
        return o2oAddressLl;
    }

    public TextView getO2oNewTimeTv() {
        return o2oNewTimeTv;
    }

    public TextView getO2oCostTv() {
        return o2oCostTv;
    }

    public Button getO2oDeliveryButton() {
        return o2oDeliveryButton;
    }


    public LinearLayout getO2oBottomLl() {
        return o2oBottomLl;
    }

    public Button getO2oDeliveryOrder() {
        return o2oDeliveryOrder;
    }
}
