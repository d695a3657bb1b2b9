/*
 * Caches the widgets of one reduction/coupon row: seven text views for id, state, name, start and
 * end time, condition and coupon type, plus four action buttons and two layouts. All thirteen are
 * looked up by id once in the constructor and handed out by getters. Callers decide what to show
 * or hide, since nothing here sets visibility or text.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

public class SalesReductionViewHolder extends BaseViewHolder {

    /**
     * Declared on one line as seven separate fields, each filled once in the constructor.
     */
    private TextView tvId,tvState,tvName,startTime,endTime,couCondition,couponType;
    private Button btEdit,btReduction,btPublish,btCancel;
    private LinearLayout bottom,rootReduction;

    /**
     * The lookup order does not matter because each call is independent. The two coupon text views
     * are resolved last, but they are ready by the time the constructor returns.
     */
    public SalesReductionViewHolder(View itemView) {
        super(itemView);
        tvId=itemView.findViewById(R.id.item_reductionId_tv);
        tvState=itemView.findViewById(R.id.item_state_tv);
        tvName=itemView.findViewById(R.id.item_reduction_name_tv);
        startTime=itemView.findViewById(R.id.item_startTime_tv);
        endTime=itemView.findViewById(R.id.item_endTime_tv);
        btEdit=itemView.findViewById(R.id.item_edit_bt);
        btReduction=itemView.findViewById(R.id.item_reduction_bt);
        btPublish=itemView.findViewById(R.id.item_publish_bt);
        btCancel=itemView.findViewById(R.id.item_cancel_bt);
        bottom=itemView.findViewById(R.id.ll_bottom);
        rootReduction=itemView.findViewById(R.id.item_root_reduction);
        couCondition=itemView.findViewById(R.id.item_couCondition_tv);
        couponType=itemView.findViewById(R.id.item_couponType_tv);
    }

    public TextView getTvId() {
        return tvId;
    }

    public TextView getTvState() {
        return tvState;
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getStartTime() {
        return startTime;
    }

    public TextView getEndTime() {
        return endTime;
    }

    public Button getBtEdit() {
        return btEdit;
    }

    public Button getBtReduction() {
        return btReduction;
    }

    public Button getBtPublish() {
        return btPublish;
    }

    public LinearLayout getBottom() {
        return bottom;
    }

    public Button getBtCancel() {
        return btCancel;
    }

    public LinearLayout getRootReduction() {
        return rootReduction;
    }

    public TextView getCouCondition() {
        return couCondition;
    }

    public TextView getCouponType() {
        return couponType;
    }
}
