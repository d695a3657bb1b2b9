/*
 * Shows an array of cities as checkable buttons in item_area_city rows and keeps each city's check
 * flag in step with its button. On bind, the button gets the city name and the stored check state,
 * styled as selected (blue background and text) or unselected (grey). Toggling restyles the
 * button, writes the new state back into the CityModel array that getModels exposes to the caller,
 * and reports it through ItemOnClickListener. Unchecking also posts a SalesSelectEvent on the
 * default EventBus.
 */
package com.alsalor.business.management.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.HeaderHolder;
import com.ralnolor.library.model.event.SalesSelectEvent;
import com.ralnolor.library.model.mine.CityModel;

import org.greenrobot.eventbus.EventBus;

public class AreaCityAdapter extends RecyclerView.Adapter<HeaderHolder> {
    private Context mContext;
    private CityModel[] models;
    private ItemOnClickListener itemOnClickListener;

    public AreaCityAdapter(Context context, CityModel[] models) {
        this.mContext = context;
        this.models = models;
    }

    public CityModel[] getModels() {
        return models;
    }

    @NonNull
    @Override
    public HeaderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_area_city, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderHolder holder, int position) {
        holder.getCityCb().setText(models[position].getCityName());
        // The old listener is removed before setChecked. Otherwise restoring the stored state on a
        // recycled button would run the previous row's handler, restyle the button and write into
        // another city's model.
        holder.getCityCb().setOnCheckedChangeListener(null);
        holder.getCityCb().setChecked(models[position].isCheck());
        if (models[position].isCheck()) {
            holder.getCityCb().setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_bg_7ccbf4_26));
            holder.getCityCb().setTextColor(mContext.getResources().getColor(R.color.color_2594e8));
        } else {
            holder.getCityCb().setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_bg_f5f5f5_16));
            holder.getCityCb().setTextColor(mContext.getResources().getColor(R.color.cl_33));
        }
        holder.getCityCb().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.getCityCb().setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_bg_7ccbf4_26));
                    holder.getCityCb().setTextColor(mContext.getResources().getColor(R.color.color_2594e8));
                } else {
                    holder.getCityCb().setBackground(mContext.getResources().getDrawable(R.drawable.shape_circle_bg_f5f5f5_16));
                    holder.getCityCb().setTextColor(mContext.getResources().getColor(R.color.cl_33));
                    // The event is posted only when a city is unchecked, so it always carries
                    // false.
                    EventBus.getDefault().post(new SalesSelectEvent(isChecked));
                }
                // Writing back to the array keeps the choice, so a row scrolled away and back
                // rebinds with the same check. Callers reading getModels see it at once.
                models[position].setCheck(isChecked);
                if (itemOnClickListener != null) {
                    itemOnClickListener.onSelectClick(isChecked);
                }
            }
        });
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;

    }


    public interface ItemOnClickListener {
        void onSelectClick(boolean isCheck);

    }

    @Override
    public int getItemCount() {
        return models != null ? models.length : 0;
    }


}
