/*
 * Shows business time slots as rows with start and end text and a remove icon, and only the first
 * row carries a heading label. Tapping the time text or the remove icon passes the view and row
 * position to one ItemOnClickListener. timeModels starts null, so getItemCount is 0 until
 * setTimeModels supplies a list. The adapter never notifies the list itself, so the caller
 * refreshes it after each change.
 */
package com.alsalor.business.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.viewHolder.SelectSpecViewHolder;
import com.ralnolor.library.model.mine.BusinessTimeModel;

import java.util.ArrayList;

/**
 * 时间
 */
public class TimeAdapter extends RecyclerView.Adapter<SelectSpecViewHolder> {

    private ArrayList<BusinessTimeModel> timeModels;
    private Activity mContext;
    private ArrayList<String> valus = new ArrayList<>();

    public TimeAdapter(Activity context) {
        this.mContext = context;
    }

    /**
     * Returns the same list object that was set, or null before any set.
     */
    public ArrayList<BusinessTimeModel> getTimeModels() {
        return timeModels;
    }

    public void setTimeModels(ArrayList<BusinessTimeModel> timeModels) {
        this.timeModels = timeModels;
    }

    @Override
    public SelectSpecViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectSpecViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_time, parent, false));
    }

    @Override
    public void onBindViewHolder(final SelectSpecViewHolder holder, final int position) {
        // The heading is written only at position 0 and cleared elsewhere, so a first-row holder
        // reused lower down does not keep it.
        if (position == 0) {
            holder.getTvName().setText("上门预约时间段");
        } else {
            holder.getTvName().setText("");
        }
        // Joins the raw start and end with a tilde. For example, start "09:00" and end "18:00"
        // show as "09:00~18:00".
        holder.getTvValue1().setText(timeModels.get(position).getStartTime() + "~" + timeModels.get(position).getEndTime());
        // Handlers are rebuilt on each bind and capture this bind's position. A tap with no
        // listener registered does nothing.
        holder.getTvValue1().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onItemClick(v, position);
                }
            }
        });
        holder.getIv_remove().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onItemDelClick(v, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return null != timeModels
                ? timeModels.size()
                : 0;
    }

    private ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener listener) {
        this.itemOnClickListener = listener;
    }

    /**
     * onItemClick is for tapping the time text and onItemDelClick for the remove icon. Neither
     * gets the model, only its position in timeModels.
     */
    public interface ItemOnClickListener {
        void onItemClick(View view, int position);

        void onItemDelClick(View view, int position);
    }
}
