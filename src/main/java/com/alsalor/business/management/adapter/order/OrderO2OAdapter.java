/*
 * Binds each OrderModel to an order row. Each row gets a nested list of the order's detail items,
 * header and price text, and action buttons. Which buttons show, and where their clicks go,
 * depends on the user type read from UserCentenerUtils and on the order's store-button flags.
 * Clicks go to one ItemOnClickListener that the host sets, while the copy link writes the delivery
 * address to the clipboard itself.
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
import com.alsalor.business.management.adapter.OrderChildAdapter;
import com.alsalor.business.management.viewHolder.OrderO2OViewHolder;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.OrderModel;
import com.ralnolor.library.utils.BigDecimalUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.util.ArrayList;

public class OrderO2OAdapter extends RecyclerView.Adapter<OrderO2OViewHolder> {

    private Context mContext;

    private ItemOnClickListener itemOnClickListener;

    /**
     * Starts empty, so getItemCount returns 0 before setData is called; setData may also store
     * null, which getItemCount treats as empty.
     */
    private ArrayList<OrderModel> models = new ArrayList<>();

    /**
     * Overwritten on every bind, so it holds only the child adapter of the row bound last; each
     * row's RecyclerView keeps its own instance.
     */
    private OrderChildAdapter adapter;

    private String mProductState;

    private int type = 0;

    public OrderO2OAdapter(Context mContext, String mProductState) {
        this.mContext = mContext;
        this.mProductState = mProductState;
    }

    /**
     * Returns the live list, so edits made through it change what the adapter shows once the host
     * notifies it.
     */
    public ArrayList<OrderModel> getData() {
        return models;
    }

    /**
     * Replaces the list reference without any notify call, so the host calls a notify method
     * afterwards to have rows rebound.
     */
    public void setData(ArrayList<OrderModel> models) {
        this.models = models;
    }

    @NonNull
    @Override
    public OrderO2OViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_o2o, viewGroup, false);
        return new OrderO2OViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderO2OViewHolder holder, final int position) {
        final OrderModel orderModel = models.get(position);

        // A new child adapter is built on every bind from mode 1, this order's uuid and its detail
        // array, so a recycled row never shows a previous order's items.
        adapter = new OrderChildAdapter(mContext, 1, orderModel.getUuid(), orderModel.getDetailList());
        holder.getOrderO2oChildRv().setLayoutManager(new LinearLayoutManager(mContext));
        holder.getOrderO2oChildRv().setAdapter(adapter);
        // User type "2" first hides the time line and both action buttons. It then shows at most
        // one of them, only when the store's receipt flag is set: the delivery-order view for ship
        // type "3", otherwise the delivery button.
        if (UserCentenerUtils.getUserType(mContext).equals("2")){
            holder.getO2oTimeTv().setVisibility(View.GONE);
            holder.getO2oDeliveryButton().setVisibility(View.GONE);
            holder.getO2oDeliveryOrder().setVisibility(View.GONE);
            // The address block is hidden when autarky is "1" and shown for any other value.
            if (UserCentenerUtils.getAutarky(mContext).equals("1")){
                holder.getO2oAddressLl().setVisibility(View.GONE);
            } else {
                holder.getO2oAddressLl().setVisibility(View.VISIBLE);
            }
            if (orderModel.getShipType().equals("3")) {
                if (orderModel.getStoreButton().isReceiptButton()) {
                    holder.getO2oDeliveryOrder().setVisibility(View.VISIBLE);
                }
                holder.getO2oDeliveryOrder().setText("发货");
                holder.getO2oDeliveryOrder().setOnClickListener(v -> {
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onDeliver(holder.getO2oCancelButton(), position, orderModel);
                    }
                });
            } else {
                if (orderModel.getStoreButton().isReceiptButton()) {
                    holder.getO2oDeliveryButton().setVisibility(View.VISIBLE);
                }
                holder.getO2oDeliveryButton().setText("接单");
                holder.getO2oDeliveryButton().setOnClickListener(v -> {
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onDeliver(holder.getO2oCancelButton(), position, orderModel);
                    }
                });
            }
            // Under type "2" the cancel button always ends up hidden, because o2oCancelButton
            // shows it only for type "4".
            o2oCancelButton(holder, position, orderModel);
            // A view keeps only its last click listener, so this replaces the onDeliver listener
            // set above on the delivery button, and its taps reach onReceipt.
            holder.getO2oDeliveryButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onReceipt(holder.getO2oDeliveryButton(), position, orderModel);
                    }
                }
            });
        } else if (UserCentenerUtils.getUserType(mContext).equals("3")) {
            // Type "3" hides the delivery button, the description block, the address and the
            // bottom bar. The cancel button is hidden as well, since it is shown only for type
            // "4".
            holder.getO2oDeliveryButton().setVisibility(View.GONE);
            holder.getO2oAllDesRel().setVisibility(View.GONE);
            holder.getO2oAddressLl().setVisibility(View.GONE);
            holder.getO2oBottomLl().setVisibility(View.GONE);
            o2oCancelButton(holder, position, orderModel);
        } else if (UserCentenerUtils.getUserType(mContext).equals("4")) {
            // Type "4" sets the delivery button's visibility both ways from the receipt flag, so a
            // recycled row never keeps the previous order's state.
            if (orderModel.getStoreButton().isReceiptButton()) {
                holder.getO2oDeliveryButton().setVisibility(View.VISIBLE);
            } else {
                holder.getO2oDeliveryButton().setVisibility(View.GONE);
            }
            o2oCancelButton(holder, position, orderModel);
            holder.getO2oDeliveryButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onReceipt(holder.getO2oDeliveryButton(), position, orderModel);
                    }
                }
            });
        }

        // A tap anywhere on the row reports the order through onDetails.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onDetails(holder.itemView, position, orderModel);
                }
            }
        });

        holder.getTv_copy().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Joins province, city, region and street with no separator; for example, parts A,
                // B, C and D become "ABCD".
                ClipData clipData = ClipData.newPlainText("AddressTv", orderModel.getOrderMainAddressModel().getProvinceName() + orderModel.getOrderMainAddressModel().getCityName() + orderModel.getOrderMainAddressModel().getRegionName() + orderModel.getOrderMainAddressModel().getAddress());
                cmb.setPrimaryClip(clipData);
                ToastUtil.showShort(mContext, "复制成功");
            }
        });

        holder.getO2oIdTv().setText("订单编号：" + orderModel.getOrderId());
        holder.getO2oStateTv().setText(orderModel.getOrderStatusName());
        // Type "3" shows the creation time of the first detail item, so that order's detail array
        // must hold at least one entry. Every other type shows the start and end of the
        // appointment window.
        holder.getO2oTimeTv().setText(UserCentenerUtils.getUserType(mContext).equals("3") ? "下单时间：" + orderModel.getDetailList()[0].getCreateOpeTime() : "预约时间：" + orderModel.getStartTime() + "至" + orderModel.getEndTime());
        // Hidden for every row after the type branches, whatever a branch set before.
        holder.getO2oAllDesRel().setVisibility(View.GONE);
        holder.getO2oNumTv().setText("共" + orderModel.getDetailList().length + "件");
        // Only the freight passes through BigDecimalUtils.getMoneyValue with 2 as its second
        // argument; payMoney is printed as the model returns it.
        holder.getO2oPriceTv().setText("¥" + orderModel.getPayMoney() + "  (含运费 ¥" + BigDecimalUtils.getMoneyValue(orderModel.getAffixation(),2) + ")");
        holder.getO2oUserTv().setText(orderModel.getOrderMainAddressModel().getName() + "，" + orderModel.getOrderMainAddressModel().getMobile());
        holder.getO2oNewTimeTv().setText("下单时间：" + orderModel.getOrderTime());
        holder.getO2oAddressTv().setText(orderModel.getOrderMainAddressModel().getAddress());
        holder.getO2oCostTv().setText("￥" + orderModel.getServiceFee());
    }

    /**
     * Shows the cancel button only when the order's cancel flag is set and the user type is "4",
     * and hides it otherwise so a recycled row is reset. The click listener is attached in both
     * cases, but a GONE view gets no taps.
     */
    private void o2oCancelButton(@NonNull OrderO2OViewHolder holder, final int position, OrderModel orderModel) {
        if (orderModel.getStoreButton().getCancelButton() && (UserCentenerUtils.getUserType(mContext).equals("4"))) {
            holder.getO2oCancelButton().setVisibility(View.VISIBLE);
        } else {
            holder.getO2oCancelButton().setVisibility(View.GONE);
        }
        holder.getO2oCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onCancel(holder.getO2oCancelButton(), position, orderModel);
                }
            }
        });
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setData.
        return models != null ? models.size() : 0;
    }

    /**
     * Host callbacks; each receives the position and OrderModel captured when the row was bound.
     */
    public interface ItemOnClickListener {
        void onCancel(View v, int position, OrderModel orderModel);

        void onDeliver(View v, int position, OrderModel orderModel);

        void onWriteoff(View v, int position, OrderModel orderModel);

        void onReceipt(View v, int position, OrderModel orderModel);

        void onDetails(View v, int position, OrderModel orderModel);
    }
}
