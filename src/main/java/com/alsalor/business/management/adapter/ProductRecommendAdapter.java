/*
 * Binds merchant recommendation models to checkbox rows that show the product's image, name, sale
 * price, sales and stock. These values come from the model's nested product and stock objects.
 * Each model's select flag backs its checkbox, so setItemisChecked and user taps both write there,
 * and the caller reads selections through getData. setChecked only controls whether boxes animate
 * on bind.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.management.viewHolder.ProductRecommendViewHolder;
import com.alsalor.business.utils.QWImageLoader;
import com.ralnolor.library.model.management.RecommendModel;
import com.ralnolor.library.utils.BigDecimalUtils;

import java.util.ArrayList;

/**
 * @ClassName: ProductRecommendAdapter
 * @Description: 商家推荐适配器
 */
public class ProductRecommendAdapter extends RecyclerView.Adapter<ProductRecommendViewHolder> {

    private Context mContext;
    private boolean isChecked = false;
    /**
     * Null until setData is called; getItemCount reports zero items in that case.
     */
    private ArrayList<RecommendModel> models;

    public ProductRecommendAdapter(Context context) {
        mContext = context;

    }

    public ArrayList<RecommendModel> getData() {
        if(models==null){
            // A fresh empty list is returned but not stored, so anything added to it never reaches
            // the adapter.
            return new ArrayList<>();
        }else{
            return models;
        }

    }

    public void setData(ArrayList<RecommendModel> models) {
        this.models = models;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(final boolean checked) {
        isChecked = checked;
    }

    /**
     * Selects or clears every loaded row; each row shows its own select flag.
     */
    public void setItemisChecked(boolean ischeck,String type) {
        // Going through getData lets this run on a null list as an empty loop.
        for (RecommendModel model : getData()) {
            model.setSelect(ischeck);
        }
    }

    @Override
    public ProductRecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductRecommendViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(final ProductRecommendViewHolder holder, final int position) {
        Animation animCh = AnimationUtils.loadAnimation(mContext,R.anim.list_anim);
        if (isChecked) {
            holder.getItemRecomCb().startAnimation(animCh);
        }
        // The recycled row's listener comes off first, so showing this row's flag changes no other row.
        holder.getItemRecomCb().setOnCheckedChangeListener(null);
        holder.getItemRecomCb().setChecked(models.get(position).isSelect());
        holder.getItemRecomCb().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Writes the tick back into the model at the position captured when this row was
                // bound.
                models.get(position).setSelect(b);
            }
        });

        // The image key is appended to the base image URL from UrlConfig.
        QWImageLoader.getInstance().displayPlaceImage(UrlConfig.getBaseImageUrl() + models.get(position).getProductMain().getImageKey(), R.mipmap.ic_bg_default, holder.getItemRecomIv());
        holder.getItemRecomNameTv().setText(models.get(position).getProductMain().getProductName());
        // The sale price is formatted by getMoneyValue with 2 as the second argument. The stock
        // further down comes from a separate stock object on the same model.
        holder.getItemRecomPriceTv().setText("￥" + BigDecimalUtils.getMoneyValue(models.get(position).getProductMain().getSalePrice(), 2));
        holder.getItemRecomSaleTv().setText("已售: " + models.get(position).getProductMain().getSales());
        holder.getItemRecomStockTv().setText("库存: " + models.get(position).getProductStock().getStock());
    }

    @Override
    public int getItemCount() {
        return models!=null? models.size():0;
    }
}
