/*
 * Binds B2C orders into item_order_b2c rows, each with a nested list of the order's product
 * details, status, totals, delivery address and action buttons. The product-state string given at
 * construction picks how the status colour and bottom bar are shown. Per-order StoreButton flags
 * decide whether the cancel, edit-price and go-to-delivery buttons appear. Tapping the row opens
 * OrderDetailsActivity for the order's uuid, the copy view puts the address on the clipboard, and
 * the action buttons forward to ItemOnClickListener if one is set. setData replaces the list
 * reference without notifying.
 */
package com.alsalor.business.management.adapter.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.activity.product.OrderDetailsActivity;
import com.alsalor.business.management.adapter.OrderChildAdapter;
import com.alsalor.business.management.viewHolder.OrderB2CViewHolder;
import com.ralnolor.library.model.home.OrderModel;
import com.ralnolor.library.utils.BigDecimalUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.util.ArrayList;

/**
 * B2C订单适配器
 */
public class OrderB2CAdapter extends RecyclerView.Adapter<OrderB2CViewHolder> {
    private Context mContext;
    private ArrayList<OrderModel> models = new ArrayList<>();
    private ItemOnClickListener itemOnClickListener;
    private String mProductState;
    private OrderChildAdapter adapter;

    public ArrayList<OrderModel> getData() {
        // Returns a new empty list when models was set to null, so callers can iterate without a
        // null check. Items added to that returned list never reach the adapter.
        return models == null ? new ArrayList<>() : models;
    }

    public void setData(ArrayList<OrderModel> models) {
        this.models = models;
    }

    public OrderB2CAdapter(Context context, String productState) {
        this.mContext = context;
        this.mProductState = productState;
    }

    @NonNull
    @Override
    public OrderB2CViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_b2c, parent, false);
        return new OrderB2CViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderB2CViewHolder holder, int position) {
        //商品child数据
        adapter = new OrderChildAdapter(mContext, 0, models.get(position).getUuid(), models.get(position).getDetailList());
        // On every bind the nested list gets a new layout manager and a child adapter built for
        // this order. The adapter field keeps only the one from the latest bind, not one for any
        // particular row.
        holder.getOrderB2cChildRv().setLayoutManager(new LinearLayoutManager(mContext));
        holder.getOrderB2cChildRv().setAdapter(adapter);
        // Outside 全部, mProductState is fixed per adapter, so the grey state colour for 已完成 never
        // needs undoing on recycled rows; under 全部 each row starts from the default colour. A
        // null state throws NullPointerException.
        switch (mProductState) {
            case "全部":
                holder.getB2cStateTv().setTextColor(mContext.getResources().getColor(R.color.cl_33));
                // Comparisons put the constant first, so a null status name falls to the final
                // else and shows the bottom bar.
                if ("待发货".equals(models.get(position).getOrderStatusName())) {
                    holder.getB2cBottomLl().setVisibility(View.VISIBLE);
                } else if ("待签收".equals(models.get(position).getOrderStatusName())) {
                    holder.getB2cBottomLl().setVisibility(View.GONE);
                } else if ("已完成".equals(models.get(position).getOrderStatusName())) {
                    holder.getB2cStateTv().setTextColor(mContext.getResources().getColor(R.color.cl_99));
                    holder.getB2cBottomLl().setVisibility(View.GONE);
                } else {
                    // For 全部 the bottom bar is visible for any other order status.
                    holder.getB2cBottomLl().setVisibility(View.VISIBLE);
                }
                break;
            case "待付款":
            case "待发货":
                // For these tabs the bar is shown whatever the order's own status is.
                holder.getB2cBottomLl().setVisibility(View.VISIBLE);
                break;
            case "待签收":
                holder.getB2cBottomLl().setVisibility(View.GONE);
                break;
            case "已完成":
                holder.getB2cStateTv().setTextColor(mContext.getResources().getColor(R.color.cl_99));
                holder.getB2cBottomLl().setVisibility(View.GONE);
                break;
            default:
                break;
        }
        holder.getB2cIdTv().setText("订单编号：" + models.get(position).getOrderId());
        holder.getB2cTimeTv().setText(models.get(position).getOrderTime());
        holder.getB2cStateTv().setText(models.get(position).getOrderStatusName());//订单状态
        holder.getB2cNumTv().setText("共" + models.get(position).getTotalBuyNum() + "件");
        holder.getB2cPriceTv().setText("¥ " + BigDecimalUtils.getMoneyValue(models.get(position).getPayMoney(), 2));
        // The freight is appended as returned, without the two-decimal formatting used for the pay
        // money.
        holder.getB2cAffixation().setText("(含快递费 ￥" + models.get(position).getAffixation() + ")");
        // Each order must carry an address model. The name, mobile, address and copy action all
        // read it directly.
        holder.getB2cUserTv().setText(models.get(position).getOrderMainAddressModel().getName() + "  " + models.get(position).getOrderMainAddressModel().getMobile());
        holder.getB2cAddressTv().setText(models.get(position).getOrderMainAddressModel().getAddress());
        // The copy handler reads the address from the list when tapped, not the text bound
        // earlier, and confirms with a short toast.
        holder.getTv_copy().setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
              // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("AddressTv", models.get(position).getOrderMainAddressModel().getAddress());
              // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.showShort(mContext,"复制成功");
            }
        });
        holder.getRootLl().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                OrderDetailsActivity.startActionActivity(mContext, models.get(position).getUuid(),1);
            }
        });
        // Each flag sets visibility in both branches so a recycled row never shows a button left
        // over from another order. getStoreButton must return an object for every order.
        if (models.get(position).getStoreButton().getCancelButton()){
            holder.getB2cCancelButton().setVisibility(View.VISIBLE);
            holder.getB2cCancelButton().setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onCancelClick(view, position, models.get(position).getUuid());
                    }
                }
            });
        }else {
            holder.getB2cCancelButton().setVisibility(View.GONE);
        }
        if (models.get(position).getStoreButton().getEditPriceButton()){
            //编辑按钮
            holder.getB2cEditButton().setVisibility(View.VISIBLE);
            holder.getB2cEditButton().setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (itemOnClickListener != null) {
                        // The listener receives the whole list plus the position rather than one
                        // order. The handler picks the order itself and can change the list in
                        // place.
                        itemOnClickListener.onEditClick(view,position,models);
                    }
                }
            });
        }else {
            holder.getB2cEditButton().setVisibility(View.GONE);
        }
        if (models.get(position).getStoreButton().getGoSendGoodsButton()){
            //去发货
            holder.getB2cDeliveryButton().setVisibility(View.VISIBLE);
            holder.getB2cDeliveryButton().setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (itemOnClickListener != null) {
                        // Delivery passes the orderId, while cancel passes the uuid.
                        itemOnClickListener.onGoSendGoodsClick(view, position,models.get(position).getOrderId());
                    }
                }
            });
        }else {
            holder.getB2cDeliveryButton().setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return models!= null ? models.size() : 0;
    }


    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {

        this.itemOnClickListener = itemOnClickListener;

    }


    /**
     * Callback for the three order actions. Each receives the tapped view and the row position.
     */
    public interface ItemOnClickListener {
        void onEditClick(View v, int position,ArrayList<OrderModel> mModels);

        void onCancelClick(View v, int position,String uuid);

        void onGoSendGoodsClick(View v, int position,String orderId);

    }
}
