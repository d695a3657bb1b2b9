/*
 * Shows one review card per CommodityModel with order id, review time, reviewer, content, four
 * star ratings, review photos, and either the store's reply or a reply button. Each bind builds a
 * fresh nested list of the order's detail lines through ScoreChildAdapter and a three-column photo
 * grid through PicAdapter. Tapping the reply button hands the review's uuid to the
 * ItemOnClickListener. setData swaps the list without notifying, so the caller must refresh the
 * adapter.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.config.UrlConfig;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.viewHolder.CommodityScoreViewHolder;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.message.CommodityModel;

import java.util.ArrayList;
import java.util.List;

public class CommodityScoreAdapter extends RecyclerView.Adapter<CommodityScoreViewHolder> {

    private Context mContext;
    /**
     * Holds only the child adapter built at the latest bind, because each bind replaces it. Each
     * row's nested list is given its own instance.
     */
    private ScoreChildAdapter adapter;
    /**
     * A single list of photo URLs reused across rows, cleared and refilled at every bind.
     */
    private List<String> picList = new ArrayList<>();
    private ArrayList<CommodityModel> models = new ArrayList<>();
    private ItemOnClickListener itemOnClickListener;

    public CommodityScoreAdapter(Context context) {
        mContext = context;
    }

    public ArrayList<CommodityModel> getData() {
        return models;
    }

    public void setData(ArrayList<CommodityModel> data) {
        models = data;
    }

    @NonNull
    @Override
    public CommodityScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommodityScoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_score, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommodityScoreViewHolder holder, int position) {
        holder.getOrderIdTv().setText(models.get(position).getOrder().getOrderId());
        holder.getTimeTv().setText(models.get(position).getAppraiseTime());
        adapter = new ScoreChildAdapter(mContext, models.get(position).getOrder().getOrderDetailList());
        holder.getItemRv().setLayoutManager(new LinearLayoutManager(mContext));
        holder.getItemRv().setAdapter(adapter);
        holder.getCustomerNameTv().setText("评价人：" + models.get(position).getOrder().getCustomerName());
        holder.getScoreEvaluateSv().setRating(models.get(position).getStoreScore());
        holder.getEvaluateCotentTv().setText("评价内容：" + models.get(position).getContent());
        // Only the photo list of the first osm entry is read. Each picKey is appended to the base
        // image URL, so an entry with two photos yields two URLs.
        picList.clear();
        if (ObjectUtils.isNotEmpty(models.get(position).getOsm())) {
            for (int i = 0; i < models.get(position).getOsm()[0].getOspList().length; i++) {
                picList.add(UrlConfig.getBaseImageUrl() + models.get(position).getOsm()[0].getOspList()[i].getPicKey());
            }
        }

        // Three columns per row: five photos fill one full row and two cells of a second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        holder.getImageRv().setLayoutManager(gridLayoutManager);
        PicAdapter picAdapter = new PicAdapter(mContext);
        picAdapter.setPicList(picList);
        holder.getImageRv().setAdapter(picAdapter);
        holder.getDescribeSv().setRating(models.get(position).getDescScore());
        holder.getServiceSv().setRating(models.get(position).getServiceScore());
        holder.getLogisticsSv().setRating(models.get(position).getSpeedScore());
        // An empty reply blanks the seller text and shows the reply button. Otherwise the reply
        // follows a fixed label and the button is hidden.
        if (ObjectUtils.isEmpty(models.get(position).getStoreReply()) && TextUtils.isEmpty(models.get(position).getStoreReply())) {
            holder.getSellerTv().setText("");
            holder.getReplyTv().setVisibility(View.VISIBLE);
        } else {
            holder.getSellerTv().setText("卖家回复：" + models.get(position).getStoreReply());
            holder.getReplyTv().setVisibility(View.GONE);
        }
        // The listener keeps the position of this bind and reads the model's uuid only when
        // tapped.
        holder.getReplyTv().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onClickReply(models.get(position).getUuid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null data gives zero rows.
        return models != null ? models.size() : 0;
    }

    public void setItemOnClickListener(ItemOnClickListener click) {
        itemOnClickListener = click;
    }

    public interface ItemOnClickListener {
        void onClickReply(String id);
    }
}
