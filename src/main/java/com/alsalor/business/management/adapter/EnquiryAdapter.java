/*
 * Lists store charge vouchers, one row per StoreChargeVoucherModel showing amount due, voucher
 * type, time and voucher number, using the item_enquiry layout held by FinanceViewHolder. setList
 * replaces the data and refreshes every row at once.
 */
package com.alsalor.business.management.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.FinanceViewHolder;
import com.ralnolor.library.model.home.StoreChargeVoucherModel;
import com.ralnolor.library.utils.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

public class EnquiryAdapter extends RecyclerView.Adapter<FinanceViewHolder> {

    private Context mContext;
    private List<StoreChargeVoucherModel> list;

    public List<StoreChargeVoucherModel> getList() {
        // With no list set, a new empty list is returned each time, so adding to it never reaches
        // the adapter.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<StoreChargeVoucherModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public EnquiryAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public FinanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FinanceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_enquiry, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FinanceViewHolder holder, int position) {
        // The amount due is formatted by BigDecimalUtils.getMoneyValue with 2 as its second
        // argument and shown after a currency sign.
        holder.getTvPrice().setText("￥" + BigDecimalUtils.getMoneyValue(list.get(position).getShouldPay(), 2));
        holder.getTvType().setText(list.get(position).getVoucherTypeStr());
        holder.getTvDuration().setText(list.get(position).getVourcheTime());
        holder.getTvOrderId().setText(list.get(position).getVoucherNo());
    }

    @Override
    public int getItemCount() {
        // Zero rows until setList is given a non-null list.
        return list == null ? 0 : list.size();
    }
}
