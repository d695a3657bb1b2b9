/*
 * Binds after-sales records into rows for one status tab. The tab title given at construction
 * decides each row's status text and which of the sign-for, agree and refuse buttons it shows.
 * Every row then gets its type, number, member, apply time, reason and amount, plus a nested
 * OrderAfterSalesListAdapter listing its products. Button and row taps are passed, with the
 * record's uuid, to the ItemOnClickListener set through setItemOnClickListener, and are dropped
 * while none is set. setData replaces the whole list and redraws it.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.viewHolder.OrderAfterSalesViewHolder;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.OrderAfterSaleModel;

import java.util.ArrayList;

/**
 * - @Description: OrderAfterSalesAdapter
 */
public class OrderAfterSalesAdapter extends RecyclerView.Adapter<OrderAfterSalesViewHolder>{

    /**
     * Starts empty, so getItemCount returns 0 before setData is called. setData keeps the caller's
     * list object itself, so getData returns that same list, and edits made through it appear only
     * after the next notify.
     */
    private ArrayList<OrderAfterSaleModel> models = new ArrayList<>();

    private Context mContext;
    /**
     * Tab title, switched on in every bind. It must be non-null, or switching on it throws a
     * NullPointerException.
     */
    private String mTitle;
    private ItemOnClickListener itemOnClickListener;

    public OrderAfterSalesAdapter(Context mContext, String title) {
        this.mContext = mContext;
        this.mTitle = title;
    }

    public ArrayList<OrderAfterSaleModel> getData() {
        return models;
    }

    /**
     * A null list is accepted: getItemCount then reports 0 and no row is bound.
     */
    public void setData(ArrayList<OrderAfterSaleModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderAfterSalesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderAfterSalesViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_after,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderAfterSalesViewHolder holder, int position) {
        // Maps the title to a branch index: the six listed titles get 0 to 5 in order, and any
        // other title keeps -1. Only 0 to 4 have a branch below, so for 5 or -1 the status text
        // and button visibility stay as the recycled holder last had them.
        int numIndex = -1;
        switch (mTitle) {
            case "全部":
                numIndex = 0;
                break;
            case "待审核":
                numIndex = 1;
                break;
            case "处理中":
                numIndex = 2;
                break;
            case "已完成":
                numIndex = 3;
                break;
            case "已关闭":
                numIndex = 4;
                break;
            case "售后管理":
                numIndex = 5;
                break;
            default:
                break;
        }
        // Each branch sets all three buttons' visibility, since holders are recycled and a button
        // shown for one record would otherwise stay visible on the next. The title never changes
        // after construction, so all rows of one adapter take the same branch.
        switch (numIndex) {
            case 0:
                holder.getItemAfterStateTv().setText(models.get(position).getStatusName());
                // Example for the "全部" tab: state "322" shows agree, and refuse too unless the
                // user type is "3", so a type "3" user sees agree alone. State "320" shows only
                // sign-for, and any other state hides all three buttons.
                if ("322".equals(models.get(position).getState())) {
                    holder.getSignforBt().setVisibility(View.GONE);
                    holder.getItemAfterAgreeBt().setVisibility(View.VISIBLE);
                    // The user type is read again on every bind, and equals is called on the
                    // returned value, so it must not be null.
                    if (UserCentenerUtils.getUserType(mContext).equals("3")) {
                        holder.getItemAfterRefuseBt().setVisibility(View.GONE);
                    } else {
                        holder.getItemAfterRefuseBt().setVisibility(View.VISIBLE);
                    }
                } else if ("320".equals(models.get(position).getState())) {  // 待签收
                    holder.getSignforBt().setVisibility(View.VISIBLE);
                    holder.getItemAfterRefuseBt().setVisibility(View.GONE);
                    holder.getItemAfterAgreeBt().setVisibility(View.GONE);
                } else {
                    holder.getItemAfterRefuseBt().setVisibility(View.GONE);
                    holder.getItemAfterAgreeBt().setVisibility(View.GONE);
                    holder.getSignforBt().setVisibility(View.GONE);
                }
                break;
            case 1:
                // Every row in this tab gets the same fixed label and the agree button, whatever
                // the record's own state is.
                holder.getItemAfterStateTv().setText("待审核");
                holder.getSignforBt().setVisibility(View.GONE);
                holder.getItemAfterAgreeBt().setVisibility(View.VISIBLE);
                if (UserCentenerUtils.getUserType(mContext).equals("3")) {
                    holder.getItemAfterRefuseBt().setVisibility(View.GONE);
                } else {
                    holder.getItemAfterRefuseBt().setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                holder.getItemAfterStateTv().setText(models.get(position).getStatusName());
                holder.getItemAfterRefundTv().setText("退货");
                // Hides the row's bottom area. Because every row of this adapter takes this same
                // branch, no row here needs it shown again.
                holder.getItemAfterBottom().setVisibility(View.GONE);
                if ("320".equals(models.get(position).getState())) {  // 待签收
                    holder.getSignforBt().setVisibility(View.VISIBLE);
                } else {
                    holder.getSignforBt().setVisibility(View.GONE);
                }
                holder.getItemAfterRefuseBt().setVisibility(View.GONE);
                holder.getItemAfterAgreeBt().setVisibility(View.GONE);
                break;
            case 3:
                holder.getItemAfterStateTv().setText("已完成");
                // Grey status colour from resources. Only cases 3 and 4 set a text colour.
                holder.getItemAfterStateTv().setTextColor(mContext.getResources().getColor(R.color.color_9a));
                holder.getItemAfterBottom().setVisibility(View.GONE);
                holder.getItemAfterRefuseBt().setVisibility(View.GONE);
                holder.getItemAfterAgreeBt().setVisibility(View.GONE);
                holder.getSignforBt().setVisibility(View.GONE);
                break;
            case 4:
                // The closed tab shows a fixed cancelled label in the same grey as case 3.
                holder.getItemAfterStateTv().setText("交易取消");
                holder.getItemAfterStateTv().setTextColor(mContext.getResources().getColor(R.color.color_9a));
                holder.getItemAfterBottom().setVisibility(View.GONE);
                holder.getItemAfterRefuseBt().setVisibility(View.GONE);
                holder.getItemAfterAgreeBt().setVisibility(View.GONE);
                holder.getSignforBt().setVisibility(View.GONE);
                break;
            default:
                break;
        }





        //签收事件
        holder.getSignforBt().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The field is read at click time, not at bind time, so a listener set after rows
                // were bound still receives their clicks.
                if (itemOnClickListener != null) {
                    itemOnClickListener.onClickSignfor(v,models.get(position).getUuid());
                }
            }
        });


        //拒绝事件
        holder.getItemAfterRefuseBt().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onClickRefuse(v,models.get(position).getUuid());
                }
            }
        });
        //同意事件
        holder.getItemAfterAgreeBt().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onClickAgree(v,models.get(position).getUuid());
                }
            }
        });
        //root 点击事件
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onRootClick(v,models.get(position).getUuid());
                }
            }
        });
        //售后类型
        holder.getItemAfterRefundTv().setText(models.get(position).getApplyTypeStr());
        //售后单号
        holder.getItemAfterIdTv().setText("售后单号: "+models.get(position).getAfterServiceNo());
        //昵称
        holder.getItemAfterUserTv().setText("会员: "+models.get(position).getUserName());
        //申请时间
        holder.getItemAfterInfoTv().setText("申请时间: "+models.get(position).getApplyTime());
        //订单原因
        holder.getItemAfterCauseTv().setText("原因: "+models.get(position).getReason());
        //退货总金额
        holder.getItemAfterTotalMoneyTv().setText("￥: "+models.get(position).getMoney());
        // A new child adapter and layout manager are made on every bind, so the nested list shows
        // only the current record's products. getOrderMainModel must return non-null here.
        OrderAfterSalesListAdapter adapter = new OrderAfterSalesListAdapter(mContext);
        holder.getRvProduct().setLayoutManager(new LinearLayoutManager(mContext));
        holder.getRvProduct().setAdapter(adapter);
        // applyType is passed on so that child rows can hide their return count when it is "2".
        adapter.setDetailList(models.get(position).getOrderMainModel().getDetailList(), models.get(position).getUuid(),models.get(position).getApplyType());

    }

    @Override
    public int getItemCount() {
        // Guards the null list that setData accepts.
        return models != null ? models.size() : 0;
    }

    /**
     *
     * @param itemOnClickListener 监听item事件
     */
    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Callbacks for the three row buttons and for the row itself. Each receives the tapped view
     * and the record's uuid, not the row index.
     */
    public interface ItemOnClickListener {

        void onClickSignfor(View v, String id);

        void onClickRefuse(View v, String id);

        void onClickAgree(View v, String id);

        void onRootClick(View v, String id);

    }
}
