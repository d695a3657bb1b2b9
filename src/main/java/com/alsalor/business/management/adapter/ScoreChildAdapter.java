/*
 * Shows the products of one order as rows built from the array given to the constructor: image,
 * name, unit price, quantity and a one-line spec summary. The array is never replaced after
 * construction, and a null array yields no rows.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.management.viewHolder.ScoreItemViewHolder;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.QWImageLoader;
import com.ralnolor.library.model.message.OrderDetailModel;

public class ScoreChildAdapter extends RecyclerView.Adapter<ScoreItemViewHolder>{
    private Context mContext;
    private OrderDetailModel[] detailModels;
    /**
     * Scratch buffer shared by all binds; it holds only the spec text of the row bound last.
     */
    private String spec = "";

    public ScoreChildAdapter(Context context, OrderDetailModel[] detailModels) {
        mContext = context;
        this.detailModels = detailModels;
    }


    @Override
    public ScoreItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScoreItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_score_child,parent,false));

    }

    @Override
    public void onBindViewHolder(ScoreItemViewHolder holder, int position) {

        // The image URL is the configured base URL followed by the product's image key, with a
        // default placeholder image.
        QWImageLoader.getInstance().displayPlaceImage(UrlConfig.getBaseImageUrl() + detailModels[position].getProductMainImageKey(),
                R.mipmap.ic_bg_default,holder.getItemScoreChildIv());
        holder.getItemScoreChildNameTv().setText(detailModels[position].getProductName());
        holder.getItemScoreChildPriceTv().setText("￥" + detailModels[position].getBasePrice());
        holder.getItemScoreChildNumTv().setText("x" + detailModels[position].getBuyNum());
        // Reset before each row so text from the previously bound row is not carried over. Each
        // spec adds "name : value" and two spaces, so color red and size L give "color : red  size
        // : L  ". With no specs the text stays empty.
        spec = "";
        if (ObjectUtils.isNotEmpty(detailModels[position].getSpecList())){
            for (int i=0;i<detailModels[position].getSpecList().length;i++){
               spec = spec + detailModels[position].getSpecList()[i].getName() + " : "
                       + detailModels[position].getSpecList()[i].getValue() + "  ";
            }
        }
        // Made visible even when the spec text is empty.
        holder.getItemScoreChildSpecTv().setVisibility(View.VISIBLE);
        holder.getItemScoreChildSpecTv().setText(spec);


    }

    @Override
    public int getItemCount() {
        return detailModels != null ? detailModels.length : 0 ;
    }


}
