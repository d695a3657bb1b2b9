/*
 * Shows brand names that can be narrowed by a case-insensitive substring filter, and reports the
 * tapped name to an optional listener. setData stores the full list, and getFilter hands out one
 * lazily created ModelFilter. That filter swaps shownNames for the matches and refreshes the view.
 * Taps read the name from the filtered list when it is non-empty, and otherwise from the shown
 * list.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.management.viewHolder.SelectBrandViewHolder;
import com.alsalor.business.utils.ObjectUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @Description 品牌选择器
 */
public class SelectBrandAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * shownNames is what the rows display; allNames is the source that every filter pass searches.
     * Both point to the same list after setData.
     */
    private List<String> shownNames,allNames;
    private OnItemClickListener onItemClickListener;
    private String value;
    private ModelFilter modelFilter;
    // 过滤器专用
    private CopyOnWriteArrayList<String> mFilteredArrayList;

    public SelectBrandAdapter(Context context){
        mContext = context;
    }

    /**
     * Does not notify the view. It must run before any filtering, because performFiltering
     * iterates allNames.
     */
    public void setData(List<String> data){
        shownNames = data;
        allNames = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectBrandViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_brand,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        SelectBrandViewHolder holder = (SelectBrandViewHolder) holder1;
        holder.getItemSelectName().setText(shownNames.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null){
                    // 判断是大数组还是过滤后的
                    if (ObjectUtils.isNotEmpty(mFilteredArrayList)){
                        value = mFilteredArrayList.get(position);
                    } else {
                        value = shownNames.get(position);
                    }
                    onItemClickListener.onItemSelect(value);
                    // The chosen name is kept in value before the rows are redrawn.
                    notifyDataSetChanged();
                }

            }
        });




    }

    @Override
    public int getItemCount() {
        return shownNames != null ? shownNames.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemSelect(String s);
    }

    public Filter getFilter() {
        if(modelFilter == null){
            modelFilter = new ModelFilter();
        }
        return modelFilter;
    }

    class ModelFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            Iterator<String> iterator = allNames.iterator();
            // A new list is made for each pass and kept in mFilteredArrayList for tap lookups.
            mFilteredArrayList = new CopyOnWriteArrayList<>();
            while (iterator.hasNext()){
                String modelMaster = iterator.next();
                if(modelMaster.toLowerCase().contains(constraint.toString().toLowerCase())){
                    mFilteredArrayList.add(modelMaster);
                }
            }
            results.values = mFilteredArrayList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            shownNames = (List<String>)results.values;
            notifyDataSetChanged();
        }
    }
}
