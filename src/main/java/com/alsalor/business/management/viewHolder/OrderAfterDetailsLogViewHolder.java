/*
 * Holds a row's description and time texts and a nested scrolling list, filled by ButterKnife
 * instead of manual findViewById calls.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.ScrollForRecyclerView;

public class OrderAfterDetailsLogViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private because OrderAfterDetailsLogViewHolder_ViewBinding in this package assigns
     * these fields directly.
     */
    @BindView(R.id.vh_after_product_log_des)
    TextView tvDes;
    @BindView(R.id.vh_after_product_log_time)
    TextView tvTime;
    @BindView(R.id.vh_after_product_log_rv)
    ScrollForRecyclerView rvPic;

    public TextView getTvDes() {
        return tvDes;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public ScrollForRecyclerView getRvPic() {
        return rvPic;
    }

    public OrderAfterDetailsLogViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binds through OrderAfterDetailsLogViewHolder_ViewBinding, which throws if any of the
        // three ids is missing from the row layout. Until it returns, the getters yield null.
        ButterKnife.bind(this, itemView);
    }
}
