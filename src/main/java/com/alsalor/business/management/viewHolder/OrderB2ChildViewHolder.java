/*
 * Holds the views of a child row under a B2C order, looking them up once in the constructor and
 * exposing them through getters. It reads two sets of ids from the same item view: the B2C product
 * fields, and a set of O2O fields, plus a root layout. Lookups use plain findViewById rather than
 * ButterKnife, so an id the inflated layout lacks leaves that field null instead of throwing.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

/**
 * b2c orderChildViewHolder
 */
public class OrderB2ChildViewHolder extends BaseViewHolder {
    ImageView itemB2cChildIv;//产品图
    TextView itemB2cChildNameTv;//产品名字
    TextView itemB2cChildModelTv;//型号
    TextView itemB2cChildStaffTv;//施工人员
    TextView itemB2cChildPriceTv;//价格

    /**
     * These O2O ids are the same ones OrderO2OChildViewHolder binds, so both holders depend on them
     * staying unchanged.
     */
    ImageView itemO2oChildIv;//产品图
    TextView itemO2oChildNameTv;//产品名字
    TextView itemO2oChildtimeTv;//时间
    TextView itemO2oChildNumTv;//数量
    TextView itemO2oChildPriceTv;//单价
    LinearLayout childB2cRootLl;

    public OrderB2ChildViewHolder(View view) {
        super(view);
        // Each cast is checked at runtime. A view found under one of these ids but of another
        // class throws ClassCastException here, while a missing id gives null, which casts without
        // error.
        itemB2cChildIv= (ImageView) view.findViewById(R.id.item_b2c_child_iv);
        itemB2cChildNameTv= (TextView) view.findViewById(R.id.item_b2c_child_name_tv);
        itemB2cChildModelTv= (TextView) view.findViewById(R.id.item_b2c_child_model_tv);
        itemB2cChildStaffTv= (TextView) view.findViewById(R.id.item_b2c_child_staff_tv);
        itemB2cChildPriceTv= (TextView) view.findViewById(R.id.item_b2c_child_price_tv);

        itemO2oChildIv=(ImageView)view.findViewById(R.id.item_o2o_childIv);
        itemO2oChildNameTv=(TextView)view.findViewById(R.id.item_o2o_childNameTv);
        itemO2oChildtimeTv=(TextView)view.findViewById(R.id.item_o2o_childtimeTv);
        itemO2oChildNumTv=(TextView)view.findViewById(R.id.item_o2o_childNumTv);
        itemO2oChildPriceTv=(TextView)view.findViewById(R.id.item_o2o_childPriceTv);
        // The root comes from child_b2c_root, not child_o2o_root, which OrderO2OChildViewHolder
        // uses for its root.
        childB2cRootLl=(LinearLayout)view.findViewById(R.id.child_b2c_root);
    }

    /**
     * These getters return the fields as they were looked up, so any of them can be null when the
     * inflated layout lacks its id.
     */
    public ImageView getItemB2cChildIv() {
        return itemB2cChildIv;
    }

    public TextView getItemB2cChildNameTv() {
        return itemB2cChildNameTv;
    }

    public TextView getItemB2cChildModelTv() {
        return itemB2cChildModelTv;
    }

    public TextView getItemB2cChildStaffTv() {
        return itemB2cChildStaffTv;
    }

    public TextView getItemB2cChildPriceTv() {
        return itemB2cChildPriceTv;
    }

    public ImageView getItemO2oChildIv() {
        return itemO2oChildIv;
    }

    public TextView getItemO2oChildNameTv() {
        return itemO2oChildNameTv;
    }

    public TextView getItemO2oChildtimeTv() {
        return itemO2oChildtimeTv;
    }

    public TextView getItemO2oChildNumTv() {
        return itemO2oChildNumTv;
    }


    public TextView getItemO2oChildPriceTv() {
        return itemO2oChildPriceTv;
    }

    public LinearLayout getChildB2cRootLl() {
        return childB2cRootLl;
    }
}
