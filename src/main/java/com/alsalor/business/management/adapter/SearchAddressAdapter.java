/*
 * Lists AMap POI search results as two-line address rows and reports a tapped row to an optional
 * OnViewClickListener. setPois replaces the list and refreshes the view at once; a null list shows
 * no rows.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.viewHolder.SearchAddressViewHolder;

import java.util.ArrayList;

public class SearchAddressAdapter extends RecyclerView.Adapter{
    private ArrayList<PoiItem> pois;
    private Context mContext;
    private OnViewClickListener onViewClickListener;

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    public void setPois(ArrayList<PoiItem> pois) {
        this.pois = pois;
        notifyDataSetChanged();
    }

    public SearchAddressAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchAddressViewHolder(LayoutInflater.from(mContext).inflate(R.layout.viewhoder_pop_search_address,parent,false));
    }

    /**
     * The adapter is declared with the raw ViewHolder type, so the holder is cast here.
     * onCreateViewHolder only creates SearchAddressViewHolder, which keeps the cast valid.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int pos) {
        SearchAddressViewHolder holder = (SearchAddressViewHolder) holder1;
        // The main line is the snippet followed by the title. The second line joins the province,
        // city and district names with no separator.
        final String address = pois.get(pos).getSnippet() + pois.get(pos).getTitle();
        final String subAddress = pois.get(pos).getProvinceName() + pois.get(pos).getCityName() + pois.get(pos).getAdName();
        holder.getTvAddress().setText(address);
        holder.getTvSubAddress().setText(subAddress);


        // A tap reports the position, the two lines joined into one string, and the whole list, so
        // the receiver can take the PoiItem at pos from it. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onViewClickListener != null) {
                    onViewClickListener.onViewItemClick(pos, address + subAddress,pois);
                }
            }
        });






    }




    @Override
    public int getItemCount() {
        return pois == null ? 0 : pois.size();
    }

    /**
     * Read at tap time, so it can be set before or after rows are bound.
     */
    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }



    public interface OnViewClickListener {
        void onViewItemClick(int pos, String address,ArrayList<PoiItem> pois);
    }
}
