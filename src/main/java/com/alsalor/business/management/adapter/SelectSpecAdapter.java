/*
 * Lists a product's spec entries. Each row shows market price, sale price, stock, stock warning,
 * listing state and default flag, with a nested two-column grid of the entry's spec values.
 * setModel supplies the list together with a type flag that controls the delete icon. Taps on the
 * delete icon and on the row are passed by position to an optional ItemOnClickListener.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.product.SpecAdapter;
import com.alsalor.business.management.viewHolder.SelectSpecViewHolder;
import com.ralnolor.library.model.home.SpecsModel;

import java.util.ArrayList;

public class SelectSpecAdapter extends RecyclerView.Adapter<SelectSpecViewHolder>{
    private Context mContext;
    private ItemOnClickListener itemOnClickListener;
    private ArrayList<SpecsModel> model;
    /**
     * Reassigned on every bind, so it refers only to the nested adapter of the row bound last.
     */
    private SpecAdapter adapter;
    // 为"0"时隐藏删除按钮
    private String type;

    public ArrayList<SpecsModel> getModel() {
        return model;
    }

    /**
     * Stores both values without notifying the view. type must be non-null afterwards, because
     * onBindViewHolder calls equals on it.
     */
    public void setModel(ArrayList<SpecsModel> model,String type) {
        this.model = model;
        this.type = type;
    }

    public SelectSpecAdapter(Context context){
        mContext = context;
    }

    @Override
    public SelectSpecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectSpecViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_spec,parent,false));
    }

    @Override
    public void onBindViewHolder(SelectSpecViewHolder holder, final int position) {
        holder.getItem_marketPriceTv().setText("市场价:"+model.get(position).getMarketPrice());
        holder.getItem_priceTv().setText("销售价:" + model.get(position).getPrice());
        holder.getItem_stockTv().setText("库存:" + model.get(position).getStock());
        holder.getItem_stockWarningTv().setText("库存预警数:" + model.get(position).getStockWarning());
        // State "1" reads as listed and any other value as not listed; a default flag of "1" reads
        // as yes. Both getters must return non-null values, since equals is called on them.
        if (model.get(position).getState().equals("1")){
            holder.getItem_stateTv().setText("是否上架: 上架");
        } else {
            holder.getItem_stateTv().setText("是否上架: 未上架");
        }

        if (model.get(position).getIsSpecDefault().equals("1")){
            holder.getItem_isSpecDefaultTv().setText("是否默认规格:  是");
        } else {
            holder.getItem_isSpecDefaultTv().setText("是否默认规格:  否");
        }




        // Delete and row taps carry only the position, not the entry; with no listener set they do
        // nothing.
        holder.getItem_delIv().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onDelClick(position);
                }
            }
        });

        holder.getItemSpecRoot().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onEditClick(position);
                }
            }
        });

        // Each bind builds a new two-column grid manager and a SpecAdapter over the entry's spec
        // values, so the nested list always matches the current row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);//每行显示数
        adapter = new SpecAdapter(model.get(position).getSpecJson());
        holder.getSpecRv().setLayoutManager(gridLayoutManager);//设置layoutManager
        holder. getSpecRv().setAdapter(adapter);//设置adapter

        // A type of "0" hides the delete icon and any other value shows it. Both branches set
        // visibility, so a recycled row never keeps the previous row's state.
        if (type.equals("0")){
            holder.getItem_delIv().setVisibility(View.GONE);
        } else {
            holder.getItem_delIv().setVisibility(View.VISIBLE);
        }


    }


    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setModel supplies a non-null list.
        return model != null ? model.size() : 0 ;
    }

    public interface ItemOnClickListener {
        void onDelClick(int position);

        void onEditClick(int position);
    }
}
