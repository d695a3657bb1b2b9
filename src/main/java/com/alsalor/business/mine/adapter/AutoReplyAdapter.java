/*
 * Shows auto-reply messages in a RecyclerView, one row per model with its content text and a
 * checkbox set from the model's check flag. When a row's box becomes checked, the registered
 * listener receives that model's uuid, and unchecking sends nothing. setMessageData only swaps the
 * list reference, so the caller must refresh the adapter afterwards. A null list yields zero rows.
 */
package com.alsalor.business.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.mine.viewHolder.AutoReplyViewHolder;
import com.ralnolor.library.model.message.MessageResponse;

import java.util.ArrayList;

public class AutoReplyAdapter extends RecyclerView.Adapter<AutoReplyViewHolder> {
    private Context mContext;

    /**
     * Starts empty so getItemCount and getMessageData work before any data is set. getMessageData
     * hands out this same list object, not a copy.
     */
    private ArrayList<MessageResponse.MessagModel> models=new ArrayList<>();

    public AutoReplyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public ArrayList<MessageResponse.MessagModel> getMessageData() {
        return models;
    }
    public  void  setMessageData(ArrayList<MessageResponse.MessagModel> data){
        this.models=data;
    }

    @Override
    public AutoReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AutoReplyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_auto_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(AutoReplyViewHolder holder, int position) {
        // The row's state is set before its listener is attached, so binding sends nothing.
        holder.getStateCb().setOnCheckedChangeListener(null);
        holder.getStateCb().setChecked(models.get(position).isCheck());
        // A new handler is attached on each bind, so it reads the model at this bind's position.
        holder.getStateCb().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both a registered listener and a checked state are needed to report anything;
                // otherwise the toggle only changes the box.
                if(itemOnClickListener!=null){
                    if(isChecked){
                        itemOnClickListener.onSelectClick(models.get(position).getUuid());
                    }
                }
            }
        });
        holder.getContentTv().setText(models.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return models != null
                ? models.size()
                : 0;
    }

    private ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener listener) {
        this.itemOnClickListener = listener;
    }

    /**
     * Callback for a row being checked, given the uuid of that row's model.
     */
    public interface ItemOnClickListener {
        void onSelectClick(String uuid);
    }
}
