/*
 * Shows the products of one after-sales record as nested rows: name, paid price, main image and,
 * unless the apply type is "2", the return count. The owner passes the product array, record uuid
 * and apply type together through setDetailList, which redraws the list. Tapping any row opens the
 * after-sales detail screen for that record's uuid.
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
import com.alsalor.business.management.activity.OrderAfterSalesDetailsActivity;
import com.alsalor.business.management.viewHolder.OrderAfterSalesListViewHolder;
import com.alsalor.business.utils.QWImageLoader;
import com.ralnolor.library.model.home.DetailListModel;
import com.ralnolor.library.utils.StringUtils;

/**
 * - @Description: OrderAfterSalesListAdapter
 */
public class OrderAfterSalesListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Null until setDetailList is called. getItemCount reports 0 meanwhile, so no bind indexes a
     * null array.
     */
    private DetailListModel[] detailList;
    private String orderUuid;
    private String applyType;
    private String money;

    public void setDetailList(DetailListModel[] detailList, String orderUuid, String applyType) {
        this.detailList = detailList;
        this.orderUuid = orderUuid;
        this.applyType = applyType;
        notifyDataSetChanged();
    }

    public OrderAfterSalesListAdapter(Context mContext) {
        this.context = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderAfterSalesListViewHolder(LayoutInflater.from(context).inflate(R.layout.vh_after_details_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderAfterSalesListViewHolder mViewHolder = (OrderAfterSalesListViewHolder) holder;
        //详情名称
        mViewHolder.getItemAfterNameTv().setText(detailList[position].getProductName());
        //详情价格
        mViewHolder.getItemAfterPriceTv().setText(StringUtils.isEmpty(detailList[position].getPayPrice()) ? "￥0" : "￥" + detailList[position].getPayPrice());
        //商品图片
        QWImageLoader.getInstance().displayPlaceImage(detailList[position].getProductMainImageUrl(), R.mipmap.ic_bg_default, mViewHolder.getItemAfterIv());

        // applyType must be non-null here. Both branches set the visibility so that a recycled row
        // does not keep the previous record's state.
        if (applyType.equals("2")){
            mViewHolder.getItemAfterNumTv().setVisibility(View.GONE);
        }else {
            mViewHolder.getItemAfterNumTv().setVisibility(View.VISIBLE);
        }

        //数量
        mViewHolder.getItemAfterNumTv().setText("退货数: "+detailList[position].getReturnNum());

        //跳转详情
        mViewHolder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Every product row opens the same screen, keyed by the record uuid rather than by
                // the product.
                OrderAfterSalesDetailsActivity.startActionActivity(context, orderUuid);
            }
        });
    }

    @Override
    public int getItemCount() {
        return detailList == null ? 0 : detailList.length;
    }
}
