/*
 * Lists products for one state, fixed at construction, as rows with image, name, validity range
 * and price, plus an optional selection checkbox. The isChecked flag shows and animates the
 * checkboxes on every bind. setItemisChecked selects or clears every model at once, and each row's
 * checkbox then mirrors its model's select flag and writes changes back to it. Tapping a row
 * reports its position and product id to the registered listener. None of the setters notify the
 * RecyclerView, so callers must refresh it after setData or a flag change.
 */
package com.alsalor.business.management.adapter.product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.viewHolder.SalesPromotionViewHolder;
import com.alsalor.business.utils.QWImageLoader;
import com.ralnolor.library.model.management.ProductModel;
import com.ralnolor.library.utils.BigDecimalUtils;

import java.util.ArrayList;

public class EnrolmenProductAdapter extends RecyclerView.Adapter<SalesPromotionViewHolder> {
    private Context mContext;
    /**
     * Edit-mode flag: while true, every bound row shows its checkbox; changing it has no visible
     * effect until rows are bound again.
     */
    private boolean isChecked = false;
    private boolean itemisChecked;
    /**
     *  已发布
     *  待发布
     *  待审核
     *  审核未通过
     *  已完成
     */
    private String mProductState;
    /**
     * Starts as an empty list, so counting rows and select-all have something to work on before
     * setData is called.
     */
    private ArrayList<ProductModel> models = new ArrayList<>();

    public EnrolmenProductAdapter(Context mContext, String productState) {
        this.mContext = mContext;
        this.mProductState = productState;
    }

    public ArrayList<ProductModel> getData() {
        return models;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it appear on the next bind; no
     * change notification is sent here.
     */
    public void setData(ArrayList<ProductModel> models) {
        this.models = models;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * One flag for all rows: select-all marks every row's model, and each bind shows its own
     * row's selection.
     */
    public void setItemisChecked(boolean itemisChecked) {
        this.itemisChecked = itemisChecked;
        for (ProductModel m : models) m.setSelect(itemisChecked);
    }

    @Override
    public SalesPromotionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  new SalesPromotionViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_enrolmen_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SalesPromotionViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.list_anim);
        // 设置商品状态，改变字体颜色
        int tabIndex = -1;
        switch (mProductState){
            case "已发布":
                tabIndex = 0;
                break;
            case "待发布":
                tabIndex = 1;
                break;
            case "待审核":
                tabIndex = 2;
                break;
            case "审核未通过":
                tabIndex = 3;
                break;
            case "已完成":
                tabIndex = 4;
                break;
        }
        switch (tabIndex){
            case 0:
                holder.getTvState().setText("已发布");
                break;
            case 1:
                holder.getTvState().setText("待发布");
                break;
            case 2:
                holder.getTvState().setText("待审核");
                break;
            case 3:
            // The last two states grey the name and hide the state label instead of giving it
            // text.
            case 4:
                holder.getTvName().setTextColor(mContext.getResources().getColor(R.color.cl_99));
                holder.getTvState().setVisibility(View.GONE);
                break;
        }

        QWImageLoader.getInstance().displayPlaceImage(models.get(position).getMainImageUrl(),
                R.mipmap.ic_bg_default, holder.getImage());
        holder.getTvName().setText(models.get(position).getProductName());
        // Start and end times are joined by the separator "至" through plain concatenation, so a
        // null time shows as the text null.
        holder.getTvTime().setText(models.get(position).getValidStartTime()+"至"+models.get(position).getValidEndTime());
        // The price is passed to BigDecimalUtils.getMoneyValue with 2 and shown after "¥ ".
        holder.getTvPrice().setText("¥ " + BigDecimalUtils.getMoneyValue(models.get(position).getPrice(),2 ));
        // 全选 ： 先判断是否全选
        if (isChecked)
            holder.getEditCb().startAnimation(animation);
        if (isChecked)
            holder.getEditCb().setVisibility(View.VISIBLE);
        else holder.getEditCb().setVisibility(View.GONE);
        // The recycled holder's old listener is dropped first so it can't change the row it was
        // bound to.
        holder.getEditCb().setOnCheckedChangeListener(null);
        holder.getEditCb().setChecked(models.get(position).isSelect());
        holder.getEditCb().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes the user's tick back to the model at the bound position, so later binds
                // and anyone reading getData see the selection.
                models.get(position).setSelect(isChecked);
            }
        });

        // 查看详情
        holder.getLlRoot().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Taps are ignored while no listener is registered.
                if (itemOnClickListener != null){
                    itemOnClickListener.onLookClick(holder.getLlRoot(),position, models.get(position).getProductUuid());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A list set to null through setData counts as zero rows.
        return models != null ? models.size() : 0;
    }

    /**
     * Receives row taps. From this adapter, only onLookClick is called on it.
     */
    private ItemOnClickListener itemOnClickListener;
    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }
    public interface ItemOnClickListener {
        void onEditClick(View v, int position, String productUuid);
        /**
         * （定时）上架商品
         * @param v
         * @param position
         * @param productUuid
         */
        void onUpperProductClick(View v, int position, String productUuid, boolean isReason);
        /**
         * 查看详情
         * @param v
         * @param position
         * @param productUuid
         */
        void onLookClick(View v, int position, String productUuid);
    }
}
