/*
 * Binds product models to checkbox rows for a selection list. Each row shows the product name, a
 * checkbox that mirrors the model's select flag, and the sale price unless the adapter was built
 * in the more mode. The caller supplies the list with setData and reads selections back through
 * getData, because ticking a box writes straight into the model. setChecked only decides whether
 * the checkbox plays the list animation on bind; the box itself is made visible on every bind.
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
import com.alsalor.business.management.viewHolder.ProductListViewHolder;
import com.ralnolor.library.model.management.ProductModel;

import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListViewHolder> {

    private Context mContext;
    private ArrayList<ProductModel> models = new ArrayList<>();
    private boolean isChecked = false;
    private boolean itemisChecked;
    private boolean isMore;
    /**
     * isMore is fixed here; when it is true, every row hides its price view.
     */
    public ProductListAdapter(Context context, boolean isMore) {
        mContext = context;
        this.isMore = isMore;
    }

    public ArrayList<ProductModel> getData() {
        return models;
    }

    public void setData(ArrayList<ProductModel> models) {
        // The list is stored as given, not copied, so later edits by the caller show up on the
        // next bind. A null list yields zero items.
        this.models = models;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(final boolean checked) {
        isChecked = checked;
    }

    public void setItemisChecked(boolean ischeck) {
        itemisChecked = ischeck;
    }

    @Override
    public ProductListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductListViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(final ProductListViewHolder holder, final int position) {
        Animation animCh = AnimationUtils.loadAnimation(mContext,R.anim.list_anim);
        if (isChecked) {
            holder.getItemProductCb().startAnimation(animCh);
        }
        holder.getItemProductCb().setVisibility(View.VISIBLE);

        if (getData().get(position).isSelect()) {
            holder.getItemProductCb().setChecked(true);
        } else {
            holder.getItemProductCb().setChecked(false);
        }
        holder.getItemProductCb().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Writes the box's new state back into the model at the position captured when
                // this row was bound.
                getData().get(position).setSelect(b);
            }
        });
        if (isMore) {
            holder.getItemProductPriceTv().setVisibility(View.GONE);
        } else {
            holder.getItemProductPriceTv().setText("￥ " + models.get(position).getSalePrice());
        }
        holder.getItemProductNameTv().setText(models.get(position).getProductName());
        holder.getItemProductIv().setVisibility(View.GONE);
        holder.getItemProductBottomLl().setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type. RecyclerView then
        // only reuses a holder for the position it was created for.
        return position;
    }
}
