/*
 * Binds coupon activity records into list rows and decides which action buttons each row shows.
 * The constructor fixes a tab label, and onBindViewHolder maps that label to a numeric code. The
 * code, together with each item's own state and couponState strings, selects button visibility and
 * the state text color. Button taps are passed, with the item uuid, to one optional
 * ItemOnClickListener that the caller registers. The list is supplied through setData and read
 * back through getData.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.viewHolder.SalesReductionViewHolder;
import com.ralnolor.library.model.home.CouponTypeModel;

import java.util.ArrayList;

public class SalesReductionAdapter extends RecyclerView.Adapter<SalesReductionViewHolder>{
    private Context mContext;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setData is called.
     */
    private ArrayList<CouponTypeModel> models = new ArrayList<>();
    private ItemOnClickListener itemOnClickListener;
    /**
     * Tab label compared in onBindViewHolder; it must be non-null, because switching on a null
     * String throws NullPointerException.
     */
    private String mProductState;


    public SalesReductionAdapter(Context context,String productState){
        mContext = context;
        mProductState = productState;
    }

    public ArrayList<CouponTypeModel> getData() {
        return models;
    }

    /**
     * Replaces the list reference without notifying RecyclerView, so the caller must trigger a
     * refresh after calling this.
     */
    public void setData(ArrayList<CouponTypeModel> models) {
        this.models = models;
    }

    @Override
    public SalesReductionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SalesReductionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_reduction,parent,false));

    }

    @Override
    public void onBindViewHolder(SalesReductionViewHolder holder, int position) {
        // Maps the tab label to a code: not started is 1, in progress 2, ended 3 and all 0. Any
        // other label keeps -1, which falls to the default branch and leaves every button's
        // visibility as the inflated or recycled view already had it.
        int i = -1;
        switch (mProductState) {
            case "待开始":
                i = 1;
                break;
            case "进行中":
                i = 2;
                break;
            case "已结束":
                i = 3;
                break;
            case "全部":
                i = 0;
                break;
        }
        switch (i) {
            // Ended tab: greys the state text and hides all four action buttons.
            case 3: // 已结束
                holder.getTvState().setTextColor(mContext.getResources().getColor(R.color.cl_99));
                holder.getBtReduction().setVisibility(View.GONE);
                holder.getBtPublish().setVisibility(View.GONE);
                holder.getBtEdit().setVisibility(View.GONE);
                holder.getBtCancel().setVisibility(View.GONE);
                break;
            case 2: // 进行中
                // A couponState of "1" leaves only the cancel button; any other value shows
                // reduction, publish and edit and hides cancel. getCouponState must be non-null
                // here, since equals is called on it.
                if (models.get(position).getCouponState().equals("1")){
                    holder.getBtReduction().setVisibility(View.GONE);
                    holder.getBtPublish().setVisibility(View.GONE);
                    holder.getBtEdit().setVisibility(View.GONE);
                    holder.getBtCancel().setVisibility(View.VISIBLE);
                } else {
                    holder.getBtReduction().setVisibility(View.VISIBLE);
                    holder.getBtPublish().setVisibility(View.VISIBLE);
                    holder.getBtEdit().setVisibility(View.VISIBLE);
                    holder.getBtCancel().setVisibility(View.GONE);
                }

                break;
            // The not-started tab applies the same couponState rule as the in-progress tab.
            case 1: // 待开始
                if (models.get(position).getCouponState().equals("1")){
                    holder.getBtReduction().setVisibility(View.GONE);
                    holder.getBtPublish().setVisibility(View.GONE);
                    holder.getBtEdit().setVisibility(View.GONE);
                    holder.getBtCancel().setVisibility(View.VISIBLE);
                } else {
                    holder.getBtReduction().setVisibility(View.VISIBLE);
                    holder.getBtPublish().setVisibility(View.VISIBLE);
                    holder.getBtEdit().setVisibility(View.VISIBLE);
                    holder.getBtCancel().setVisibility(View.GONE);
                }
                break;
            // The all tab has no single label, so each item's own state decides. "1" and "2"
            // follow the couponState rule and use the system text color, and anything else is
            // treated as ended. Example: state "2" with couponState "0" shows reduction, publish
            // and edit, hides cancel and colors the text with cl_system; state "3" hides all four
            // and uses cl_99.
            case 0: // 全部
                if ("1".equals(models.get(position).getState())){
                    if (models.get(position).getCouponState().equals("1")){
                        holder.getBtReduction().setVisibility(View.GONE);
                        holder.getBtPublish().setVisibility(View.GONE);
                        holder.getBtEdit().setVisibility(View.GONE);
                        holder.getBtCancel().setVisibility(View.VISIBLE);
                    } else {
                        holder.getBtReduction().setVisibility(View.VISIBLE);
                        holder.getBtPublish().setVisibility(View.VISIBLE);
                        holder.getBtEdit().setVisibility(View.VISIBLE);
                        holder.getBtCancel().setVisibility(View.GONE);
                    }
                    holder.getTvState().setTextColor(mContext.getResources().getColor(R.color.cl_system));
                } else if ("2".equals(models.get(position).getState())){
                    if (models.get(position).getCouponState().equals("1")){
                        holder.getBtReduction().setVisibility(View.GONE);
                        holder.getBtPublish().setVisibility(View.GONE);
                        holder.getBtEdit().setVisibility(View.GONE);
                        holder.getBtCancel().setVisibility(View.VISIBLE);
                    } else {
                        holder.getBtReduction().setVisibility(View.VISIBLE);
                        holder.getBtPublish().setVisibility(View.VISIBLE);
                        holder.getBtEdit().setVisibility(View.VISIBLE);
                        holder.getBtCancel().setVisibility(View.GONE);
                    }
                    holder.getTvState().setTextColor(mContext.getResources().getColor(R.color.cl_system));
                }else {
                    holder.getTvState().setTextColor(mContext.getResources().getColor(R.color.cl_99));
                    holder.getBtReduction().setVisibility(View.GONE);
                    holder.getBtPublish().setVisibility(View.GONE);
                    holder.getBtEdit().setVisibility(View.GONE);
                    holder.getBtCancel().setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }

        // Listeners are replaced on every bind, so a recycled holder reports the uuid of the item
        // it now shows. The listener field is read at tap time, so a listener set after binding
        // still receives taps; with none set, taps do nothing.
        holder.getBtCancel().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener !=null){
                    itemOnClickListener.onClickCancel(holder.itemView,models.get(position).getUuid());
                }
            }
        });

        holder.getBtPublish().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener !=null){
                    itemOnClickListener.onClickPublish(holder.itemView,models.get(position).getUuid());
                }
            }
        });

        // Edit and root taps pass the position in place of the row view.
        holder.getBtEdit().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener !=null){
                    itemOnClickListener.onClickEdit(position,models.get(position).getUuid());
                }
            }
        });

        // The reduction button reports through onClickRelation.
        holder.getBtReduction().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener !=null){
                    itemOnClickListener.onClickRelation(holder.itemView,models.get(position).getUuid());
                }
            }
        });

        holder.getRootReduction().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener !=null){
                    itemOnClickListener.onRootClick(position,models.get(position).getUuid());
                }
            }
        });



        // getStateStr supplies the displayed text, while its color was chosen above from the tab
        // or state code.
        holder.getTvState().setText(models.get(position).getStateStr());
        holder.getTvId().setText("活动编号: " + models.get(position).getUuid());
        holder.getTvName().setText(models.get(position).getCouponTypeName());
        holder.getStartTime().setText("开始时间："+models.get(position).getStartTime());
        holder.getEndTime().setText("结束时间："+models.get(position).getEndTime());

        // Condition type "1" means no minimum. Otherwise the threshold is shown: a couCondition of
        // 100 renders as an order minimum of 100 yuan.
        if (models.get(position).getCouConditionType().equals("1")){
            holder.getCouCondition().setText("使用条件：不限制");
        } else {
            holder.getCouCondition().setText("使用条件：订单满"+models.get(position).getCouCondition()+"元可用");
        }

        // Coupon type "1" shows the whole range; any other value shows partial products.
        if (models.get(position).getCouponType().equals("1")){
            holder.getCouponType().setText("使用范围：全部范围");
        } else {
            holder.getCouponType().setText("使用范围：部分商品");
        }



    }

    @Override
    public int getItemCount() {
        // Returns 0 when setData was given null.
        return models != null ? models.size() : 0;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Callbacks for the row actions. Each receives the uuid of the bound item, plus either the row
     * view or its position.
     */
    public interface ItemOnClickListener {
        void onClickRelation(View view, String uuid);

        void onClickEdit(int position, String uuid);

        void onClickPublish(View view, String uuid);

        void onClickCancel(View view, String uuid);

        void onRootClick(int position, String uuid);
    }
}
