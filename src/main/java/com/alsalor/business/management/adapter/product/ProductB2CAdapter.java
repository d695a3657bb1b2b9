/*
 * Lists products for one state as rows with image, name, sold count, stock and price, plus action
 * buttons whose labels, visibility and targets depend on that state. Each bind hides the recommit
 * button, lets a state switch configure the buttons and set the shared isReason flag, wires the
 * selection checkbox and click handlers, and finally fills in the product fields. Most buttons
 * forward the position and product id to the registered ItemOnClickListener, while tapping the row
 * itself opens ProductDetailActivity directly. Selection works as a select-all list: isChecked
 * shows the checkboxes, and setItemisChecked sets every model's select flag, which each row's
 * checkbox mirrors and updates.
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
import com.alsalor.business.management.activity.ProductDetailActivity;
import com.alsalor.business.management.viewHolder.ProductB2CViewHolder;
import com.alsalor.business.utils.QWImageLoader;
import com.ralnolor.library.model.management.ProductModel;
import com.ralnolor.library.utils.BigDecimalUtils;

import java.util.ArrayList;

/**
 * Declared with the raw adapter type, so onBindViewHolder receives a plain ViewHolder and casts
 * it.
 */
public class ProductB2CAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private boolean isChecked = false;
    private boolean itemisChecked;
    /**
     * Adapter-wide rather than per row: each bind's state branch sets it, and the other-button
     * handler reads it when tapped, so a tap sees the value from the most recent bind. An
     * unmatched state leaves it unchanged, false at first.
     */
    private boolean isReason = false;
    private String mProductState;
    /**
     * Starts as an empty list, so binding and select-all work before setData is called.
     */
    private ArrayList<ProductModel> models = new ArrayList<>();

    public ProductB2CAdapter(Context context, String productstate) {
        this.mContext = context;
        this.mProductState = productstate;
    }

    public ArrayList<ProductModel> getData() {
        return models;
    }

    /**
     * Keeps the caller's list by reference; the RecyclerView isn't notified, so the caller must
     * refresh it.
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
     * Sets every model's select flag; checkboxes show it only on their next bind.
     */
    public void setItemisChecked(boolean itemisChecked) {
        this.itemisChecked = itemisChecked;
        for (ProductModel m : models) m.setSelect(itemisChecked);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductB2CViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_product_b2c, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderTemo, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder creates only ProductB2CViewHolder instances.
        ProductB2CViewHolder holder = (ProductB2CViewHolder) holderTemo;
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.list_anim);
        // 初始化按钮
        holder.getItemB2cRecommitBt().setVisibility(View.GONE);

        // States map to 0 to 3. Any other string leaves -1, no branch runs, and the buttons keep
        // their layout or recycled settings.
        int tabIndex = -1;
        switch (mProductState) {
            case "在售商品":
                tabIndex = 0;
                break;
            case "待售商品":
                tabIndex = 1;
                break;
            case "待审核商品":
                tabIndex = 2;
                break;
            case "审核未通过":
                tabIndex = 3;
                break;
        }

        switch (tabIndex) {
            // Products on sale hide the whole button bar and its divider line.
            case 0:
                holder.getRlvWaitSaleBtn().setVisibility(View.GONE);
                holder.getLine().setVisibility(View.GONE);
                isReason = false;
                break;
            // The recommit button becomes a timed-listing button that calls upProductByTimer. The
            // other button is relabelled, and its tap passes isReason as false.
            case 1:
                holder.getItemB2cStateTv().setText("审核通过");

                holder.getItemB2cRecommitBt().setText("定时上架");
                holder.getItemB2cRecommitBt().setVisibility(View.VISIBLE);
                holder.getItemB2cChageBt().setVisibility(View.VISIBLE);
                holder.getItemB2cOtherBt().setText("上架");
                isReason = false;
                holder.getItemB2cRecommitBt().setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (itemOnClickListener != null) {
                            itemOnClickListener.upProductByTimer(v, position , models.get(position).getProductUuid());
                        }
                    }
                });
                break;
            // The timer listener is attached, but the button stays hidden, so it can't be tapped
            // in this state. The other button is hidden too; the edit and change-price buttons are
            // shown.
            case 2:
                holder.getItemB2cStateTv().setText("待审核");
                holder.getItemB2cEditBt().setVisibility(View.VISIBLE);
                holder.getItemB2cChageBt().setVisibility(View.VISIBLE);
                holder.getItemB2cOtherBt().setVisibility(View.GONE);

                holder.getItemB2cRecommitBt().setText("定时上架");
                holder.getItemB2cRecommitBt().setVisibility(View.GONE);
                holder.getItemB2cRecommitBt().setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (itemOnClickListener != null) {
                            itemOnClickListener.upProductByTimer(v, position , models.get(position).getProductUuid());
                        }
                    }
                });
                isReason = false;
                break;
            // Rejected products show the recommit button routed to onRecommitClick and relabel the
            // other button. Setting isReason to true lets onUpperProductClick tell this tap apart
            // from the listing action of the second state.
            case 3:
                holder.getItemB2cRecommitBt().setVisibility(View.VISIBLE);
                holder.getItemB2cStateTv().setText("审核不通过");
                holder.getItemB2cOtherBt().setText("查看原因");
                isReason = true;
                holder.getItemB2cRecommitBt().setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (itemOnClickListener != null) {
                            itemOnClickListener.onRecommitClick(v, position , models.get(position).getProductUuid());
                        }
                    }
                });
                break;
        }

        // 全选 ： 先判断是否全选
        if (isChecked)
            holder.getItemB2cEditCb().startAnimation(animation);
        if (isChecked)
            holder.getItemB2cEditCb().setVisibility(View.VISIBLE);
        else holder.getItemB2cEditCb().setVisibility(View.GONE);
        // Select-all marks every row's model; the box shows its own row's flag. The recycled
        // holder's old listener is dropped first so it can't change the row it was bound to.
        holder.getItemB2cEditCb().setOnCheckedChangeListener(null);
        // The previous listener was removed just above, so setting the box from the model doesn't
        // write back into any model.
        holder.getItemB2cEditCb().setChecked(models.get(position).isSelect());
        holder.getItemB2cEditCb().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the user's tick on the model at the bound position.
                models.get(position).setSelect(isChecked);
            }
        });

        holder.getItemB2cEditBt().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onEditClick(v, position, models.get(position).getProductUuid());
                }
            }
        });
        holder.getItemB2cOtherBt().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener != null) {
                    // isReason is read when the button is tapped, not captured at bind time.
                    itemOnClickListener.onUpperProductClick(v, position, models.get(position).getProductUuid(), isReason);
                }
            }
        });
        holder.getRoot().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the detail screen directly, even when no listener is registered.
                ProductDetailActivity.startActionActivity(mContext, models.get(position).getProductUuid());
            }
        });

        // 改价点击事件
        holder.getItemB2cChageBt().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.chagePriceClick(v, position, models.get(position).getProductUuid());
                }
            }
        });

        // 加载图片
        QWImageLoader.getInstance().displayPlaceImage(models.get(position).getMainImageUrl(),
                R.mipmap.ic_bg_default, holder.getItemB2cSaleIv());

        holder.getItemB2cNameTv().setText(models.get(position).getProductName());
        // Sold count and stock are concatenated after their labels without formatting.
        holder.getItemB2cHavaSaleTv().setText("已售: " + models.get(position).getSaleCount());
        holder.getItemB2cStockTv().setText("库存: " + models.get(position).getStock());
        // The price is passed to BigDecimalUtils.getMoneyValue with 2 and shown after "¥ ".
        holder.getItemB2cPriceTv().setText("¥ " + BigDecimalUtils.getMoneyValue(models.get(position).getPrice(), 2));


    }

    @Override
    public int getItemCount() {
        // A list set to null through setData counts as zero rows.
        return models != null ? models.size() : 0;
    }

    /**
     * Taps on the edit, other, recommit, timer and change-price buttons are dropped while this is
     * null.
     */
    private ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void onEditClick(View v, int position, String productUuid);

        /**
         * 上架或查看原因
         *
         * @param v
         * @param position
         * @param productUuid
         */
        void onUpperProductClick(View v, int position, String productUuid, boolean isReason);

        /**
         * 重新提交
         *
         * @param v
         * @param position
         * @param productUuid
         */
        void onRecommitClick(View v, int position, String productUuid);

        /**
         * 定时上架
         *
         * @param v
         * @param position
         * @param productUuid
         */
        void upProductByTimer(View v, int position, String productUuid);

        /**
         * 改价
         *
         * @param v
         * @param position
         * @param productUuid
         */
        void chagePriceClick(View v, int position, String productUuid);
    }
}
