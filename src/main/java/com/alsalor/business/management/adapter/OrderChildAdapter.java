/*
 * Binds one order's product lines into rows whose layout depends on the type fixed at
 * construction. Type 0 uses a B2C layout with spec, base price and count; type 1 uses an O2O
 * layout with base price and count; any other value uses an O2O detail layout with the paid price.
 * onCreateViewHolder and onBindViewHolder branch on the same mType, which is why each cast in
 * binding matches the holder that was created. Rows of types 0 and 1 open the matching order
 * detail screen for the uuid given at construction, and the detail layout has no click handler.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.activity.O2OrderDetailsActivity;
import com.alsalor.business.management.activity.product.OrderDetailsActivity;
import com.alsalor.business.management.viewHolder.OrderB2ChildViewHolder;
import com.alsalor.business.management.viewHolder.OrderO2ODetailChildViewHolder;
import com.alsalor.business.management.viewHolder.OrderO2OChildViewHolder;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.QWImageLoader;
import com.ralnolor.library.model.home.DetailListModel;
import com.ralnolor.library.model.home.SpecModel;
import com.ralnolor.library.utils.JSONUtils;

import java.util.List;

public class OrderChildAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Kept as passed to the constructor. A null array is allowed and gives zero rows.
     */
    private DetailListModel[] models;
    /**
     * Layout selector: 0, 1 or any other value. It is never changed after construction, so every
     * row uses the same holder class.
     */
    private int mType;
    private String uuid;
    private RecyclerView.ViewHolder viewHolder;

    public OrderChildAdapter(Context mContext, int mType, String uuid, DetailListModel[] models) {
        this.mContext = mContext;
        this.mType = mType;
        this.uuid = uuid;
        this.models = models;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mType == 0) {
            viewHolder = new OrderB2ChildViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_b2c_child, parent, false));
        } else if (mType == 1) {
            viewHolder = new OrderO2OChildViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_o2o_child, parent, false));
        } else {
            viewHolder = new OrderO2ODetailChildViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_o2o_detail_child, parent, false));
        }
        return viewHolder;
    }

    private String jsonStr;
    private String spec = "";

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mType == 0) {
            OrderB2ChildViewHolder holder1 = (OrderB2ChildViewHolder) holder;
            //商品图片
            QWImageLoader.getInstance().displayPlaceImage(models[position].getProductMainImageUrl(), R.mipmap.ic_bg_default, holder1.getItemB2cChildIv());
            //内容
            holder1.getItemB2cChildNameTv().setText(models[position].getProductName());
            //规格
            jsonStr = models[position].getSpec().replace("\\\"", "'");
            // jsonStr has had each backslash-escaped double quote turned into a single quote on
            // the line above, and is parsed here as a list of SpecModel. getSpec must be non-null
            // for that replace to run.
            List<SpecModel> specModels = JSONUtils.parseArrayListModel(jsonStr, SpecModel.class);
            if (ObjectUtils.isNotEmpty(specModels)) {
                for (int i = 0; i < specModels.size(); i++) {
                    spec = spec + specModels.get(i).getName() + " : " + specModels.get(i).getValue() + "  ";
                }
            }
            //规格
            holder1.getItemB2cChildModelTv().setText(models[position].getSpecValue());
            //价格
            holder1.getItemB2cChildPriceTv().setText("￥ " + models[position].getBasePrice());
            //数量
            holder1.getItemB2cChildStaffTv().setText("x " + models[position].getBuyNum());

            // The click target is the root layout inside the row rather than itemView. It opens
            // the order detail screen for the order uuid, passing 1 as the extra argument.
            holder1.getChildB2cRootLl().setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    //跳转订单详情
                    OrderDetailsActivity.startActionActivity(mContext, uuid, 1);

                }
            });
        } else if (mType == 1) {
            // This cast holds because onCreateViewHolder built an OrderO2OChildViewHolder for
            // mType 1.
            OrderO2OChildViewHolder holder1 = (OrderO2OChildViewHolder) holder;
            //商品图片
            QWImageLoader.getInstance().displayPlaceImage(models[position].getProductMainImageUrl(), R.mipmap.ic_bg_default, holder1.getIvO2OProductImg());
            //内容
            holder1.getTvO2OProductName().setText(models[position].getProductName());
            //价格
            holder1.getTvO2OPrice().setText("￥ " + models[position].getBasePrice());
            //数量
            holder1.getTvO2ONum().setText("x " + models[position].getBuyNum());

            // Opens the O2O detail screen for the whole order, so every product row leads to the
            // same page.
            holder1.getItemO2ORoot().setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    //跳转订单详情
                    O2OrderDetailsActivity.startActionActivity(mContext, uuid);
                }
            });
        } else {
            // The detail layout shows the paid price instead of the base price, and no click
            // handler is set on it.
            OrderO2ODetailChildViewHolder holder1 = (OrderO2ODetailChildViewHolder) holder;
            //商品图片
            QWImageLoader.getInstance().displayPlaceImage(models[position].getProductMainImageUrl(), R.mipmap.ic_bg_default, holder1.getIvO2ODetailProductImg());
            //内容
            holder1.getTvO2ODetailProductName().setText(models[position].getProductName());
            //价格
            holder1.getTvO2ODetailPrice().setText("￥ " + models[position].getPayPrice());
            //数量
            holder1.getItem_o2o_childStockTv().setText("x " + models[position].getBuyNum());

        }

    }

    @Override
    public int getItemCount() {
        // Guards the null array that the constructor accepts.
        return models != null ? models.length : 0;
    }
}
