/*
 * Shows invoice content entries as rows whose checkbox label holds the content text. Each row's
 * delete icon reports the row's index and uuid to an OnDeleteClickLister. setModels only stores
 * the array, so the caller must refresh the list, and a null array gives no rows.
 */
package com.alsalor.business.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.viewHolder.HeaderHolder;
import com.ralnolor.library.model.mine.InvoiceModel;

public class InvoiceContentAdapter extends RecyclerView.Adapter<HeaderHolder> {
    private OnDeleteClickLister mDeleteClickListener;
    private Context mContext;
    private InvoiceModel[] models;
    public InvoiceContentAdapter(Context context){
        this.mContext=context;
    }
    public void setModels(InvoiceModel[] models){
        this.models=models;
    }

    @Override
    public HeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return new HeaderHolder(LayoutInflater.from(mContext).inflate(R.layout.item_invoice_content,parent,false));
    }

    @Override
    public void onBindViewHolder(HeaderHolder holder, final int position) {
        // The content goes in as the checkbox's label text. The box's checked state is not set
        // here.
        holder.getContenCb().setText(models[position].getContent());
        // A new handler is attached on each bind, capturing this bind's position. The tap is
        // dropped silently when no listener is registered.
        holder.getDelIv().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(mDeleteClickListener!=null){
                    mDeleteClickListener.onDeleteClick(v,position,models[position].getUuid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return models != null
                ? models.length
                : 0;
    }

    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        this.mDeleteClickListener = listener;
    }

    /**
     * Receives the tapped view, the row index and that model's uuid. A caller removing the entry
     * must update the array and refresh the adapter itself.
     */
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position,String uuid);

    }
}
