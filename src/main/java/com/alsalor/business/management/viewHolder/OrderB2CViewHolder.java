/*
 * Keeps the views of one order row so an adapter can fill its texts, wire the three action
 * buttons, toggle the bottom bar and root layout, and feed a nested RecyclerView of child items.
 * ButterKnife.bind fills all sixteen annotated fields once in the constructor. Each getter then
 * returns the same view on every call.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;

/**
 * 订单ViewHolder
 */
public class OrderB2CViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so ButterKnife's binding class in this package can assign these fields. Each
     * id below must exist in the row layout.
     */
    @BindView(R.id.tv_copy)
    TextView tv_copy;

    @BindView(R.id.b2c_idTv)
    TextView b2cIdTv;
    @BindView(R.id.b2c_timeTv)
    TextView b2cTimeTv;
    @BindView(R.id.b2c_distributorTv)
    TextView b2cDistributorTv;
    @BindView(R.id.b2c_stateTv)
    TextView b2cStateTv;
    /**
     * A plain RecyclerView, unlike the ScrollForRecyclerView used in the after-sales holders. Its
     * adapter is set by the code that binds the row.
     */
    @BindView(R.id.order_b2c_child_rv)
    RecyclerView orderB2cChildRv;
    @BindView(R.id.b2c_numTv)
    TextView b2cNumTv;
    @BindView(R.id.b2c_priceTv)
    TextView b2cPriceTv;
    @BindView(R.id.b2c_userTv)
    TextView b2cUserTv;
    @BindView(R.id.b2c_addressTv)
    TextView b2cAddressTv;
    @BindView(R.id.b2c_cancelButton)
    Button b2cCancelButton;
    @BindView(R.id.b2c_editButton)
    Button b2cEditButton;
    @BindView(R.id.b2c_deliveryButton)
    Button b2cDeliveryButton;
    @BindView(R.id.b2c_bottomLl)
    LinearLayout b2cBottomLl;
    /**
     * The field rootLl and its getter getRootLl drop the b2c prefix that the id carries, so search
     * by id when tracing layout use.
     */
    @BindView(R.id.b2c_rootLl)
    LinearLayout rootLl;
    /**
     * A TextView despite the missing Tv suffix; getB2cAffixation returns it.
     */
    @BindView(R.id.b2c_affixationTv)
    TextView b2cAffixation;

    public OrderB2CViewHolder(@NonNull View itemView) {
        super(itemView);
        // Until this returns, every field is null. A missing or mistyped id makes bind throw, so
        // the layout must provide all sixteen views.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTv_copy() {
        return tv_copy;
    }

    public TextView getB2cIdTv() {
        return b2cIdTv;
    }

    public TextView getB2cTimeTv() {
        return b2cTimeTv;
    }

    public TextView getB2cDistributorTv() {
        return b2cDistributorTv;
    }

    public TextView getB2cStateTv() {
        return b2cStateTv;
    }

    public RecyclerView getOrderB2cChildRv() {
        return orderB2cChildRv;
    }

    public TextView getB2cNumTv() {
        return b2cNumTv;
    }

    public TextView getB2cPriceTv() {
        return b2cPriceTv;
    }

    public TextView getB2cUserTv() {
        return b2cUserTv;
    }

    public TextView getB2cAddressTv() {
        return b2cAddressTv;
    }

    public Button getB2cCancelButton() {
        return b2cCancelButton;
    }

    public Button getB2cEditButton() {
        return b2cEditButton;
    }

    public Button getB2cDeliveryButton() {
        return b2cDeliveryButton;
    }

    public LinearLayout getB2cBottomLl() {
        return b2cBottomLl;
    }

    public LinearLayout getRootLl() {
        return rootLl;
    }

    public TextView getB2cAffixation() {
        return b2cAffixation;
    }
}
