/*
 * Shows product categories as a sectioned list. Each top-level ProductCategoryModel becomes a
 * section whose header shows its name, and its sub-category array supplies the items beneath it.
 * The base sectioned adapter asks for section and item counts, then calls the header and item
 * create and bind hooks. No section has a footer. Tapping an item reports its section and its
 * index inside that section to the registered listener.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.ItemProductSortTopViewHolder;
import com.alsalor.business.management.viewHolder.SortItemViewHolder;
import com.ralnolor.library.model.home.ProductCategoryModel;
import com.ralnolor.library.uikit.adapter.BaseSectionedRecyclerAdapter;

/**
 * @ClassName: ProductSortAdapter
 * @Description: 商品分类适配器
 */
public class ProductSortAdapter extends BaseSectionedRecyclerAdapter{

    private Context mcontext;
    /**
     * Set by the caller through setProductCategoryModels; a null or empty array gives zero
     * sections.
     */
    private ProductCategoryModel[] productCategoryModels ;
    //选中回调
    private OnRecyclerItemClickListener itemClickListener;


    public ProductSortAdapter(Context mcontext){
        this.mcontext=mcontext;
    }


    @Override
    public int getSectionCount() {
        return productCategoryModels != null && productCategoryModels.length > 0 ? productCategoryModels.length : 0;
    }

    @Override
    public int getItemCountForSection(int section) {
        // A null category, a null sub-category list or an empty list all count as zero items for
        // that section.
        return productCategoryModels != null && productCategoryModels[section] != null&&productCategoryModels[section].getSubCategoryList()!=null&&productCategoryModels[section].getSubCategoryList().length>0 ? productCategoryModels[section].getSubCategoryList().length : 0;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer, so the footer hooks below create no view and bind nothing.
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new ItemProductSortTopViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_product_sort_top, null, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new SortItemViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_product_sort, null, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        ItemProductSortTopViewHolder itemHolder=(ItemProductSortTopViewHolder)holder;
        itemHolder.getTv_top_title().setText(productCategoryModels[section].getCategoryName());
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int section, final int position) {
        SortItemViewHolder itemHolder=(SortItemViewHolder)holder;
        // position is the index inside this section's sub-category array, not in the whole list.
        // For example, section 1, position 2 is the third sub-category of the second category.
        itemHolder.getTv_item_sort().setText(productCategoryModels[section].getSubCategoryList()[position].getCategoryName());
        // The handler captures section and position from this bind and does nothing when no
        // listener is set.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener!=null){
                    itemClickListener.OnItemClickListener(section,position);
                }
            }
        });
    }

    public Context getMcontext() {
        return mcontext;
    }

    public void setMcontext(Context mcontext) {
        this.mcontext = mcontext;
    }

    public ProductCategoryModel[] getProductCategoryModels() {
        return productCategoryModels;
    }

    public void setProductCategoryModels(ProductCategoryModel[] productCategoryModels) {
        // The array is kept as given, and no refresh is triggered here.
        this.productCategoryModels = productCategoryModels;
    }

    public OnRecyclerItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnRecyclerItemClickListener{
        /**
         * category is the section index, and position is the index within that section's
         * sub-category list.
         */
        void OnItemClickListener(int category,int position);
    }
}
