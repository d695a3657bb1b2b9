/*
 * Binds a list of activity enrollment orders into item_enroll rows for a RecyclerView, with row
 * styling chosen by the tab title given at construction. onBindViewHolder reads the OrderModel at
 * the bound position and fills the image, name and price from its first detail entry, plus the id,
 * time, customer, mobile and status text. It also wires click handlers that forward to
 * ItemOnClickListener with the order's uuid. The listener may be set at any time, since each
 * handler checks it for null only when it fires.
 */
package com.alsalor.business.management.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.viewHolder.EnrollManagerViewHolder;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.QWImageLoader;
import com.ralnolor.library.model.home.OrderModel;
import com.ralnolor.library.utils.BigDecimalUtils;

import java.util.ArrayList;

/**
 * 活动订单适配器
 */
public class ActivityOrderAdapter extends RecyclerView.Adapter<EnrollManagerViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so an adapter with no data reports zero rows. setData may later replace it
     * with null, which getItemCount also treats as zero rows.
     */
    private ArrayList<OrderModel> models = new ArrayList<>();
    private ItemOnClickListener itemOnClickListener;
    private String mTitleName;

    public ArrayList<OrderModel> getData() {
        return models;
    }

    /**
     * Stores the caller's list itself and calls no notify method, so the caller must notify the
     * adapter before the change shows on screen.
     */
    public void setData(ArrayList<OrderModel> models) {
        this.models = models;
    }

    public ActivityOrderAdapter(Context context, String titleName) {
        this.mContext = context;
        this.mTitleName = titleName;
    }

    @NonNull
    @Override
    public EnrollManagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_enroll, parent, false);
        return new EnrollManagerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EnrollManagerViewHolder holder, int position) {
        // mTitleName is fixed per adapter, so every row takes the same branch. A title that is not
        // listed falls to default and leaves the state text and publish button untouched. A null
        // title makes this switch throw NullPointerException.
        switch (mTitleName) {
            case "待审核":
                holder.getItemEnrollStateTv().setVisibility(View.GONE);
                // Only under 待审核 is the publish button wired, and tapping it reports an audit
                // click with this row's order uuid.
                holder.getItemPublishBt().setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (itemOnClickListener != null) {
                            itemOnClickListener.onAuditClick(view, models.get(position).getUuid());
                        }
                    }
                });
                break;
            case "待付款":
            case "待使用":
            case "已完成":
                holder.getItemPublishBt().setVisibility(View.GONE);
                break;
            case "已关闭":
                holder.getItemEnrollNameTv().setTextColor(mContext.getResources().getColor(R.color.cl_99));
                holder.getItemEnrollStateTv().setTextColor(mContext.getResources().getColor(R.color.cl_99));
                holder.getItemPublishBt().setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Only the first detail entry is shown. With no entries, the image shows the default and
        // the name and price are cleared.
        if (ObjectUtils.isNotEmpty(models.get(position).getDetailList())) {
            QWImageLoader.getInstance().displayPlaceImage(models.get(position).getDetailList()[0].getProductMainImageUrl(), R.mipmap.ic_bg_default, holder.getItemEnrollImage());
            holder.getItemEnrollNameTv().setText(models.get(position).getDetailList()[0].getProductName());
            holder.getItemEnrollPriceTv().setText("￥ " + BigDecimalUtils.getMoneyValue(models.get(position).getDetailList()[0].getPayPrice(), 2));
        } else {
            holder.getItemEnrollImage().setImageResource(R.mipmap.ic_bg_default);
            holder.getItemEnrollNameTv().setText("");
            holder.getItemEnrollPriceTv().setText("");
        }
        holder.getItemEnrollIdTv().setText("报名单号：" + models.get(position).getOrderId());
        holder.getItemEnrollTimeTv().setText("报名时间：" + models.get(position).getOrderTime());
        holder.getItemEnrollUserTv().setText("会        员：" + models.get(position).getCustomerName());
        // A missing address model shows the label with an empty number instead of failing.
        holder.getItemEnrollMobileTv().setText("手  机  号：" + (models.get(position).getOrderMainAddressModel() != null ? models.get(position).getOrderMainAddressModel().getMobile() : ""));
        holder.getItemEnrollStateTv().setText(models.get(position).getOrderStatusName());
        // The whole row reports a root click with the uuid whatever branch the title took above.
        holder.getItemRoot().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onRootClick(view, models.get(position).getUuid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }


    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }


    /**
     * Callback for row actions. Each method receives the tapped view and the order's uuid, never
     * the model itself.
     */
    public interface ItemOnClickListener {
        void onAuditClick(View v, String uuid);

        void onRootClick(View v, String uuid);
    }
}
