/*
 * Lists the products of an after-sales order, one row per DetailListModel showing its name, base
 * price and main image. setListModels replaces the list and redraws every row; before it is called
 * there are no rows.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.OrderAfterDetailsProductViewHolder;
import com.alsalor.business.utils.QWImageLoader;
import com.ralnolor.library.model.home.DetailListModel;
import com.ralnolor.library.utils.BigDecimalUtils;

import java.util.List;

public class OrderAfterDetailsProductAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<DetailListModel> listModels;

    public OrderAfterDetailsProductAdapter(Context context) {
        this.context = context;
    }

    public List<DetailListModel> getListModels() {
        return listModels;
    }

    /**
     * Keeps the caller's list reference, not a copy, and redraws all rows.
     */
    public void setListModels(List<DetailListModel> listModels) {
        this.listModels = listModels;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderAfterDetailsProductViewHolder(LayoutInflater.from(context).inflate(R.layout.vh_after_details_product, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderAfterDetailsProductViewHolder viewHolder = (OrderAfterDetailsProductViewHolder) holder;

        viewHolder.getTvProductName().setText(listModels.get(position).getProductName());
        // The base price goes through BigDecimalUtils.getMoneyValue with the argument 2, and the
        // result is prefixed with the ￥ sign.
        viewHolder.getTvProductPrice().setText("￥" + BigDecimalUtils.getMoneyValue(listModels.get(position).getBasePrice(), 2));
        // Loads the main image into the row's ImageView, passing def_palceholder as the
        // placeholder resource.
        QWImageLoader.getInstance().displayPlaceImage(listModels.get(position).getProductMainImageUrl(), R.mipmap.def_palceholder, viewHolder.getIvProduct());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which also keeps onBindViewHolder from ever indexing it.
        return listModels == null ? 0 : listModels.size();
    }
}
