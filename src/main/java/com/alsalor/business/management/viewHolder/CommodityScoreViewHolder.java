/*
 * Holds the views of one product review row: the order number, review time, product and image
 * lists, customer name and review text. It also holds four star ratings and the seller's comment
 * and reply. ButterKnife fills the fields in the constructor through the matching binding class,
 * which looks up each @BindView id in the row view. After that the holder only hands the views out
 * through getters.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.RatingStar.RatingStarView;

/**
 * @ClassName: CommodityScoreViewHolder
 * @Description:商品评价VH
 */
public class CommodityScoreViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.scoreOrderIdTv)
    TextView orderIdTv;//订单编号
    @BindView(R.id.scoreTimeTv)
    TextView timeTv;//评价时间
    @BindView(R.id.scoreItemRv)
    RecyclerView itemRv;//商品信息
    @BindView(R.id.scoreCustomerNameTv)
    TextView customerNameTv;//顾客名
    @BindView(R.id.scoreEvaluateCotentTv)
    TextView evaluateCotentTv;//评价信息
    @BindView(R.id.scoreImageRv)
    RecyclerView imageRv;//评价图片
    @BindView(R.id.scoreEvaluateSv)
    RatingStarView scoreEvaluateSv;//整体评价
    @BindView(R.id.scoreDescribeSv)
    RatingStarView describeSv;//描述评价
    @BindView(R.id.scoreServiceSv)
    RatingStarView serviceSv;//服务评价
    @BindView(R.id.scoreLogisticsSv)
    RatingStarView logisticsSv;//物流评价
    @BindView(R.id.scoreSellerTv)
    TextView sellerTv;//卖家评论
    @BindView(R.id.scoreReplyTv)
    TextView replyTv;//卖家回复

    public CommodityScoreViewHolder(View itemView) {
        super(itemView);

        // Binding happens once, right after the super call, so every getter is valid as soon as
        // construction returns. A missing id or a wrong view type throws here. The returned
        // Unbinder is not kept, so this holder cannot clear its own bindings.
        ButterKnife.bind(this, itemView);
    }

    public TextView getOrderIdTv() {
        return orderIdTv;
    }

    public TextView getTimeTv() {
        return timeTv;
    }

    public RecyclerView getItemRv() {
        return itemRv;
    }

    public TextView getCustomerNameTv() {
        return customerNameTv;
    }

    public TextView getEvaluateCotentTv() {
        return evaluateCotentTv;
    }

    public RecyclerView getImageRv() {
        return imageRv;
    }

    public RatingStarView getDescribeSv() {
        return describeSv;
    }

    public RatingStarView getServiceSv() {
        return serviceSv;
    }

    public RatingStarView getLogisticsSv() {
        return logisticsSv;
    }

    public TextView getSellerTv() {
        return sellerTv;
    }

    public TextView getReplyTv() {
        return replyTv;
    }

    public RatingStarView getScoreEvaluateSv() {
        return scoreEvaluateSv;
    }
}
