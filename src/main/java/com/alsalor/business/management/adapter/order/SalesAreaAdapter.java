/*
 * Shows a list of provinces, each with a title checkbox, a collapse toggle and a four-column grid
 * of its cities, and keeps the province and city check flags in the ProvinceModel array in step.
 * Checking or unchecking a province copies that state to its cities, while unchecking any city
 * clears the province but leaves the other cities as they are. setData and setSelect change only
 * the models, so the host notifies the adapter afterwards.
 */
package com.alsalor.business.management.adapter.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.HeaderHolder;
import com.ralnolor.library.model.event.SalesSelectEvent;
import com.ralnolor.library.model.mine.ProvinceModel;

import org.greenrobot.eventbus.EventBus;

public class SalesAreaAdapter extends RecyclerView.Adapter<HeaderHolder> {

    private Context mContext;

    private ProvinceModel[] models;

    private boolean itemChecked;

    private boolean flag = true;

    /**
     * Overwritten on every bind, so it refers only to the city adapter of the row bound last.
     */
    private AreaCityAdapter adapter;

    public SalesAreaAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public ProvinceModel[] getData() {
        return models;
    }

    public void setData(ProvinceModel[] models) {
        this.models = models;
    }

    /**
     * Sets every province and every city to flag and stores it in itemChecked; each province must
     * have a non-null city array.
     */
    public void setSelect(boolean flag) {
        this.itemChecked = flag;
        if (models != null) {
            for (ProvinceModel model : models) {
                model.setCheck(flag);
                for (int j = 0; j < model.getCityList().length; j++) {
                    model.getCityList()[j].setCheck(flag);
                }
            }
        }
    }

    @NonNull
    @Override
    public HeaderHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.area_title_item, viewGroup, false);
        return new HeaderHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull HeaderHolder holder, int i) {
        final int position = i;
        holder.getTitleTv().setText(models[i].getProvinceName());
        adapter = new AreaCityAdapter(mContext, models[i].getCityList());
        // keep this row's city adapter; the field is replaced on every bind
        final AreaCityAdapter cityAdapter = adapter;
        adapter.setItemOnClickListener(new AreaCityAdapter.ItemOnClickListener() {
            @Override
            public void onSelectClick(boolean isCheck) {
                // Clears the province and its title box as soon as one unchecked city is found;
                // checking every city does not check the province again.
                for (int position = 0; position < cityAdapter.getModels().length; position++) {
                    if (!cityAdapter.getModels()[position].isCheck()) {
                        models[i].setCheck(false);
                        holder.getTitleCb().setChecked(false);
                        break;
                    }
                }
            }
        });
        holder.itemCityRv.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        holder.itemCityRv.setAdapter(adapter);

        // Resets the row to expanded on each bind. A switch listener left from an earlier bind of
        // this holder runs on this change and restores the icon and the grid's visibility.
        holder.getSwitchCb().setButtonDrawable(mContext.getResources().getDrawable(R.mipmap.ic_up));
        holder.getSwitchCb().setChecked(true);
        holder.getTitleCb().setVisibility(View.VISIBLE);
        // The listener is removed before the model's state is applied. Otherwise a listener from
        // this holder's earlier bind, tied to another position, would fire and write into that
        // row's model.
        holder.getTitleCb().setOnCheckedChangeListener(null);
        holder.getTitleCb().setChecked(models[i].getCheck());
        holder.getTitleCb().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A SalesSelectEvent(false) is posted only when a province is unchecked while
                // itemChecked is set.
                if (itemChecked && !isChecked) {
                    EventBus.getDefault().post(new SalesSelectEvent(isChecked));
                }
                // cascade is false when the model already holds the new state, as when
                // onSelectClick has just cleared the province before unchecking the box. Example:
                // unchecking one of 5 checked cities sets the province false first, so this change
                // leaves the other 4 checked.
                boolean cascade = models[position].getCheck() != isChecked;
                models[position].setCheck(isChecked);
                for (int j = 0; cascade && j < models[position].getCityList().length; j++) {
                    models[position].getCityList()[j].setCheck(isChecked);
                }
                itemChecked = isChecked;
                // The rebind is posted to the current thread's looper, so it runs after this
                // checkbox callback returns and rebuilds the city grid from the updated flags.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(position);
                    }
                });

            }
        });

        // Collapsing hides the city grid and swaps the icon; expanding restores both.
        holder.getSwitchCb().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.getSwitchCb().setButtonDrawable(mContext.getResources().getDrawable(R.mipmap.ic_up));
                    holder.itemCityRv.setVisibility(View.VISIBLE);
                } else {
                    holder.getSwitchCb().setButtonDrawable(mContext.getResources().getDrawable(R.mipmap.ic_down1));
                    holder.itemCityRv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return models != null ? models.length : 0;
    }
}
