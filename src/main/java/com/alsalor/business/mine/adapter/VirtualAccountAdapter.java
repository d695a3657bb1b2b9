/*
 * Lists withdrawal records, one row each with bank name, account holder, withdrawal account,
 * amount, remaining balance, state text and time. Rows have no click handling. setData only swaps
 * the list reference, so the caller must refresh, and a null list shows nothing.
 */
package com.alsalor.business.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.mine.viewHolder.VirtualViewHolder;
import com.ralnolor.library.model.mine.WithdrawModel;
import com.ralnolor.library.utils.BigDecimalUtils;

import java.util.ArrayList;

/**
 * 描述 : 钱包数据
 */
public class VirtualAccountAdapter extends RecyclerView.Adapter<VirtualViewHolder> {
    private Context mContext;

    private ArrayList<WithdrawModel> models=new ArrayList<>();
    private String mType;
    public VirtualAccountAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the same list object that the adapter draws from.
     */
    public ArrayList<WithdrawModel> getData() {
        return models;
    }
    public  void  setData(ArrayList<WithdrawModel> data){
        this.models=data;

    }
    @Override
    public VirtualViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VirtualViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_virtual, parent, false));
    }

    @Override
    public void onBindViewHolder(VirtualViewHolder holder, int position) {
        holder.getTvBank().setText(models.get(position).getBankName());
        holder.getTvUserName().setText(models.get(position).getBankAccountName());
        // The withdrawal amount is formatted by BigDecimalUtils.getMoneyValue with argument 2 and
        // prefixed with a currency sign. The balance below is formatted the same way.
        holder.getTvBankPrice().setText("￥ "+ BigDecimalUtils.getMoneyValue(models.get(position).getOpeAmount(),2));
        holder.getTvBankNum().setText(models.get(position).getWithdrawAccount());
        holder.getTvBalance().setText("账户余额: ￥ "+ BigDecimalUtils.getMoneyValue(models.get(position).getStorevirtualMoney(),2));
        // The state text comes from getStateStr as given, with no mapping in the adapter.
        holder.getTvState().setText(models.get(position).getStateStr());
        // The time is shown as the raw getOpeTime value after a fixed label.
        holder.getTvTime().setText("提现时间："+models.get(position).getOpeTime());
    }

    @Override
    public int getItemCount() {
        return models != null
                ? models.size()
                : 0;
    }
}
