/*
 * Binds merchant product models to rows whose labels and buttons depend on one listing state
 * chosen at construction: on sale, pending review, awaiting sale or review failed. Each bind maps
 * the state label to a number, adjusts the state text and buttons, and shows a product-type tag
 * based on the user type. It then fills in the name, image, sales, stock and price. Button taps go
 * to the caller's ItemOnClickListener with the row position and product UUID, while a tap on the
 * row opens the product detail screen. Checkbox state lives in each model's select flag, which
 * setItemisChecked sets for all rows at once.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.activity.ProductDetailActivity;
import com.alsalor.business.management.viewHolder.ProductB2CViewHolder;
import com.alsalor.business.utils.QWImageLoader;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.management.ProductModel;
import com.ralnolor.library.utils.BigDecimalUtils;

import java.util.ArrayList;

public class ProductO2OAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<ProductModel> models = new ArrayList<>();
    private boolean isChecked = false;
    private boolean itemisChecked;
    private ItemOnClickListener itemOnClickListener;
    /**
     * Listing-state label from the constructor. It has no setter, so every row of one adapter
     * shows the same state. A null label makes the string switch in onBindViewHolder throw
     * NullPointerException.
     */
    private String mProductState;
    /**
     * Tells whether the other button means "view reason" rather than "put on sale". It is set
     * during each bind and read when the button is tapped; because the state is shared, it holds
     * the same value for all rows.
     */
    private boolean isReason = false;

    public ProductO2OAdapter(Context context, String productState) {
        mContext = context;
        mProductState = productState;
    }

    public ArrayList<ProductModel> getData() {
        return models;
    }

    public void setData(ArrayList<ProductModel> models) {
        this.models = models;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(final boolean checked) {
        isChecked = checked;
    }

    public boolean isItemisChecked() {
        return itemisChecked;
    }

    public void setItemisChecked(boolean ischeck) {
        itemisChecked = ischeck;
        // Only the models change here, so boxes already on screen show the new flags once the
        // caller triggers a rebind. The loop needs a non-null list.
        for (ProductModel m : models) m.setSelect(ischeck);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductB2CViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_product_b2c, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Stays -1 when the label matches none of the four cases; the second switch then leaves
        // the state views untouched.
        int state = -1;
        ProductB2CViewHolder holder = (ProductB2CViewHolder) viewHolder;
        Animation animCh = AnimationUtils.loadAnimation(mContext, R.anim.list_anim);

        switch (mProductState) {
            case "在售商品":
                state = 0;
                break;
            case "待审核商品":
                state = 1;
                break;
            case "待售商品":
                state = 2;
                break;
            case "审核未通过":
                state = 3;
                break;
        }
        // On sale (state 0) only hides the status text, the wait-sale button and the line view.
        switch (state) {
            case 0:
                holder.getItemB2cStateTv().setVisibility(View.GONE);
                holder.getRlvWaitSaleBtn().setVisibility(View.GONE);
                holder.getLine().setVisibility(View.GONE);
                break;
            case 1://待审核
                // Pending review labels the recommit button for timed listing but hides it. The
                // edit and change-price buttons stay visible, and the other button is hidden.
                holder.getItemB2cStateTv().setText("待审核");
                holder.getItemB2cEditBt().setVisibility(View.VISIBLE);
                holder.getItemB2cOtherBt().setVisibility(View.GONE);
                holder.getItemB2cChageBt().setVisibility(View.VISIBLE);
                holder.getItemB2cRecommitBt().setText("定时上架");
                holder.getItemB2cRecommitBt().setVisibility(View.GONE);
                isReason = false;
                //  定时上架
                holder.getItemB2cRecommitBt().setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (itemOnClickListener != null)
                            itemOnClickListener.upProductByTimer(view, position,getData().get(position).getProductUuid());
                    }
                });
                break;
            case 2://待售
                // Awaiting sale shows the timed-listing button and relabels the other button to
                // put the product on sale. Taps on that button reach onUpperProductClick with
                // isReason false.
                holder.getItemB2cStateTv().setText("审核通过");
                holder.getItemB2cRecommitBt().setText("定时上架");
                holder.getItemB2cRecommitBt().setVisibility(View.VISIBLE);
                holder.getItemB2cChageBt().setVisibility(View.VISIBLE);
                holder.getItemB2cOtherBt().setText("上架");
                isReason = false;
                holder.getItemB2cRecommitBt().setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (itemOnClickListener != null)
                            itemOnClickListener.upProductByTimer(view, position,getData().get(position).getProductUuid());
                    }
                });
                break;
            case 3://审核未通过
                // Review failed relabels the other button to view the reason and sets isReason
                // true. The recommit button reports onRecommitClick instead of the timer callback.
                holder.getItemB2cStateTv().setText("审核不通过");
                holder.getItemB2cOtherBt().setText("查看原因");
                holder.getItemB2cRecommitBt().setVisibility(View.VISIBLE);
                isReason = true;
                holder.getItemB2cRecommitBt().setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (itemOnClickListener != null)
                            itemOnClickListener.onRecommitClick(view, position,getData().get(position).getProductUuid());
                    }
                });
                break;
        }
        //用户类型为2时商品类型显示实物，为3时显示到店服务券
        if (UserCentenerUtils.getUserType(mContext).equals("2")) {
            holder.getItemB2cTypeTv().setVisibility(View.VISIBLE);
            holder.getItemB2cTypeTv().setText("实物");
        } else if (UserCentenerUtils.getUserType(mContext).equals("3")) {
            holder.getTvShop().setVisibility(View.VISIBLE);

            // Product type 03 gets the appointment variant of the in-store service coupon label;
            // any other type gets the plain coupon label.
            if (getData().get(position).getProductType().equals("03")) {
                holder.getTvShop().setText("到店服务预约券");
            } else {
                holder.getTvShop().setText("到店服务券");
            }
        }

        // The animation plays only while edit mode is on, and the box is hidden when edit mode is
        // off.
        if (isChecked) {
            holder.getItemB2cEditCb().startAnimation(animCh);
        }

        if (isChecked) {
            holder.getItemB2cEditCb().setVisibility(View.VISIBLE);
        } else
            holder.getItemB2cEditCb().setVisibility(View.GONE);
        // Select-all marks every row's model; the box shows its own row's flag. The recycled
        // holder's old listener is dropped first so it can't change the row it was bound to.
        holder.getItemB2cEditCb().setOnCheckedChangeListener(null);
        holder.getItemB2cEditCb().setChecked(getData().get(position).isSelect());
        holder.getItemB2cEditCb().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                getData().get(position).setSelect(b);
            }
        });
        // Each button callback checks for a listener, so taps are ignored until
        // setItemOnClickListener is called. Each callback passes the position captured at bind
        // time and that row's product UUID.
        holder.getItemB2cEditBt().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (itemOnClickListener != null)
                    itemOnClickListener.onEditClick(view, position,getData().get(position).getProductUuid());
            }
        });
        holder.getItemB2cOtherBt().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (itemOnClickListener != null)
                    itemOnClickListener.onUpperProductClick(view, position,getData().get(position).getProductUuid(), isReason);
            }
        });

        // The row tap needs no listener and always opens the detail screen for this row's UUID.
        holder.getRoot().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ProductDetailActivity.startActionActivity(mContext, getData().get(position).getProductUuid());
            }
        });

        holder.getItemB2cChageBt().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (itemOnClickListener != null)
                    itemOnClickListener.chagePriceClick(view, position,getData().get(position).getProductUuid());
            }
        });

        //商品数据
        holder.getItemB2cNameTv().setText(models.get(position).getProductName());
        // The main image URL is passed as stored, with the default mipmap as the placeholder.
        QWImageLoader.getInstance().displayPlaceImage(models.get(position).getMainImageUrl(), R.mipmap.ic_bg_default, holder.getItemB2cSaleIv());
        holder.getItemB2cHavaSaleTv().setText("已售: " + models.get(position).getSaleCount());
        // User type 4 hides the stock count; all other types show it.
        if (UserCentenerUtils.getUserType(mContext).equals("4")) {
            holder.getItemB2cStockTv().setVisibility(View.GONE);
        } else {
            holder.getItemB2cStockTv().setText("库存: " + models.get(position).getStock());
        }
        // The price goes through BigDecimalUtils.getMoneyValue with 2 as the second argument
        // before the yen sign is prefixed.
        holder.getItemB2cPriceTv().setText("¥ " + BigDecimalUtils.getMoneyValue(models.get(position).getPrice(), 2));
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Callbacks for the row buttons. Each gets the tapped view, the bind-time position and the
     * product UUID, and onUpperProductClick also learns whether the button meant "view reason".
     */
    public interface ItemOnClickListener {
        void onUpperProductClick(View view, int position, String productUuid, boolean isReason);

        void chagePriceClick(View view, int position,String productUuid);

        void upProductByTimer(View view, int position,String productUuid);

        void onRecommitClick(View view, int position,String productUuid);

        void onEditClick(View view, int position,String productUuid);
    }
}
