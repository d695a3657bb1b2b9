/*
 * Lists shipping templates, each row showing its name, a charge-rule line and a default checkbox.
 * The edit, delete and set-default actions are passed to a listener supplied by the host screen.
 * The data is the array given to setModels, and getModels returns that same reference. Each
 * callback checks for a null listener, so rows still display when no listener is set.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.viewHolder.LogisticsViewHolder;
import com.ralnolor.library.model.management.StoreTemplateModel;

/**
 * 物流模板适配器
 */
public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsViewHolder> {
    private StoreTemplateModel[] models;

    public StoreTemplateModel[] getModels() { return models;}

    public void setModels(StoreTemplateModel[] models) {
        this.models = models;
    }

    private Context mContext;

    public LogisticsAdapter(Context mContext){
        this.mContext=mContext;
    }

    /**
     * onEditClick receives the whole template, while onDelClick and onStartClick receive only its
     * uuid. onStartClick is called only when a box changes to checked.
     */
    public interface ItemOnClickListener
    {
        void onEditClick(View view, int position, StoreTemplateModel templateModel);

        void onDelClick(View view, int position, String uuid);

        void onStartClick(String uuid);
    }

    @Override
    public LogisticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LogisticsViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_logistics, parent, false));
    }

    @Override
    public void onBindViewHolder(LogisticsViewHolder holder, int position) {
        holder.getTemplateNameTv().setText(models[position].getTemplateName());
        // The minimum-amount line is hidden for every row; its text is set but never shown.
        holder.getFreeMinAmountTv().setVisibility(View.GONE);
        holder.getFreeMinAmountTv().setText("免运费规则:");

        // Charge type "4" shows a threshold rule: getLogisCoaddPricempany 50 with getFreeMinAmount
        // 8 reads "每单不满50 元, 所需运费8 元". Every other type shows the fixed fee from getDefautAffix.
        if (models[position].getChargeType().equals("4")) {
            holder.getChargeTypeTv().setText("计费规则:每单不满" + models[position].getLogisCoaddPricempany() + " 元,  所需运费"+models[position].getFreeMinAmount()+" 元");
        } else {
            holder.getChargeTypeTv().setText("计费规则: 固定运费" + models[position].getDefautAffix() + " 元");
        }

        // Only "1" marks the default template; any other non-null value leaves it unchecked. The
        // listener of the row this holder showed before is removed first, so it cannot fire here.
        holder.getLogisticsCb().setOnCheckedChangeListener(null);
        if (models[position].getIsDefault().equals("1"))
        {
            holder.getLogisticsCb().setChecked(true);
        }else {
            holder.getLogisticsCb().setChecked(false);
        }
        holder.getLogisticsCb().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Unchecking is never reported. Checking one row does not clear the others here;
                // that happens only when new data is bound.
                if (itemOnClickListener!=null&&isChecked)
                {
                    itemOnClickListener.onStartClick(models[position].getUuid());
                }
            }
        });

        holder.getDelIv().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (itemOnClickListener!=null)
                {
                    // position is the index at bind time; only the uuid goes out, so the host
                    // finds the template to remove by uuid.
                    itemOnClickListener.onDelClick(view,position,models[position].getUuid());
                }
            }
        });

        holder.getEditIv().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (itemOnClickListener!=null)
                {
                    itemOnClickListener.onEditClick(view,position,models[position]);
                }
            }
        });
    }

    /**
     * Null until setItemOnClickListener is called. Every callback checks it first, so rows work
     * without a host listener.
     */
    private ItemOnClickListener itemOnClickListener;
    public void setItemOnClickListener(ItemOnClickListener listener)
    {
        this.itemOnClickListener=listener;
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list, so the adapter can be attached before templates are
        // loaded.
        return models != null ? models.length : 0;
    }
}
