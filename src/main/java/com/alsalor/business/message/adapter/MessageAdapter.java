/*
 * Binds message models to rows that show the title, send time and a state marker, which is hidden
 * once a message is read. Tapping a row opens MessageDeatilsActivity with that message's uuid,
 * title, content and time. The list is exposed by reference, so the fragment can replace it or
 * append to it before calling notifyDataSetChanged.
 */
package com.alsalor.business.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.message.activity.MessageDeatilsActivity;
import com.alsalor.business.message.viewHolder.MessageViewHolder;
import com.ralnolor.library.model.message.MessageResponse;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<MessageViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so getMessageData returns a usable list before any data arrives.
     */
    private ArrayList<MessageResponse.MessagModel> models = new ArrayList<>();

    public MessageAdapter(Context context) {
        mContext = context;
    }


    public ArrayList<MessageResponse.MessagModel> getMessageData() {
        return models;
    }

    public void setMessageData(ArrayList<MessageResponse.MessagModel> models) {
        this.models = models;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MessageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.getTvContent().setText(models.get(position).getTitle());
        holder.getTvTime().setText(models.get(position).getSendTime());
        // A read status of "1" hides the state view and any other value shows it; both branches
        // are needed because row views are recycled.
        if (models.get(position).getReadStatus().equals("1")){
            holder.getTvState().setVisibility(View.GONE);
        }else{
            holder.getTvState().setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind and captures the position at bind time, which is
        // only correct while the list does not change until the row is bound again.
        holder.getItem().setOnClickListener(new OnNoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {

                MessageDeatilsActivity.startActionActivity(mContext,
                        models.get(position).getUuid(),
                        models.get(position).getTitle(),
                        models.get(position).getContent(),
                        models.get(position).getSendTime());
            }
        });

        // Only the last row gets a bottom margin of 10 pixels. For example, with 5 messages
        // position 4 gets 10 and positions 0 to 3 get 0, so a recycled former last row does not
        // keep its margin.
        if (position==models.size()-1){
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getItem().getLayoutParams();
            params.bottomMargin = 10;
            holder.getItem().setLayoutParams(params);
        }else{
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getItem().getLayoutParams();
            params.bottomMargin = 0;
            holder.getItem().setLayoutParams(params);
        }

    }

    @Override
    public int getItemCount() {
        // Null is treated as empty, since setMessageData accepts any reference.
        return models != null ? models.size() : 0;
    }


}
