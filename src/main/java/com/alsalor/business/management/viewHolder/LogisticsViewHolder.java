/*
 * Caches the views of one logistics row: three texts, a checkbox and two icons. The constructor
 * finds each once by id, and the getters hand the same objects to whatever binds the data or click
 * listeners.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;

public class LogisticsViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private, so classes in this package can read these fields directly as well as
     * through the getters.
     */
    TextView templateNameTv;
    CheckBox logisticsCb;
    TextView freeMinAmountTv;
    TextView chargeTypeTv;
    ImageView editIv;
    ImageView delIv;

    public LogisticsViewHolder(@NonNull View itemView) {
        super(itemView);
        templateNameTv = itemView.findViewById(R.id.templateNameTv);
        logisticsCb = itemView.findViewById(R.id.logisticsCb);
        freeMinAmountTv = itemView.findViewById(R.id.freeMinAmountTv);
        chargeTypeTv = itemView.findViewById(R.id.chargeTypeTv);
        editIv = itemView.findViewById(R.id.editIv);
        delIv = itemView.findViewById(R.id.delIv);
    }

    public TextView getTemplateNameTv() {
        return templateNameTv;
    }

    public CheckBox getLogisticsCb() {
        return logisticsCb;
    }

    public TextView getFreeMinAmountTv() {
        return freeMinAmountTv;
    }

    public TextView getChargeTypeTv() {
        return chargeTypeTv;
    }

    public ImageView getEditIv() {
        return editIv;
    }

    public ImageView getDelIv() {
        return delIv;
    }
}
