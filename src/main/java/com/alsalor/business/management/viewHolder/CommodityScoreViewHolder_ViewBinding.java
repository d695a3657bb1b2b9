/*
 * Fills the twelve @BindView fields of a CommodityScoreViewHolder from a row view, and can clear
 * them again. Each field is looked up by its resource id and checked against its declared type:
 * six TextViews, two RecyclerViews and four RatingStarViews. The constructor must receive the row
 * view the holder was built for, and unbind may run only once.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.RatingStar.RatingStarView;

public class CommodityScoreViewHolder_ViewBinding implements Unbinder {
  private CommodityScoreViewHolder target;

  /**
   * The quoted string is used only in the error message. If an id is absent or holds a different
   * view type, the constructor throws at that line, and the fields after it stay unset.
   */
  public CommodityScoreViewHolder_ViewBinding(CommodityScoreViewHolder target, View source) {
    this.target = target;

    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.scoreOrderIdTv, "field 'orderIdTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.scoreTimeTv, "field 'timeTv'", TextView.class);
    target.itemRv = Utils.findRequiredViewAsType(source, R.id.scoreItemRv, "field 'itemRv'", RecyclerView.class);
    target.customerNameTv = Utils.findRequiredViewAsType(source, R.id.scoreCustomerNameTv, "field 'customerNameTv'", TextView.class);
    target.evaluateCotentTv = Utils.findRequiredViewAsType(source, R.id.scoreEvaluateCotentTv, "field 'evaluateCotentTv'", TextView.class);
    target.imageRv = Utils.findRequiredViewAsType(source, R.id.scoreImageRv, "field 'imageRv'", RecyclerView.class);
    target.scoreEvaluateSv = Utils.findRequiredViewAsType(source, R.id.scoreEvaluateSv, "field 'scoreEvaluateSv'", RatingStarView.class);
    target.describeSv = Utils.findRequiredViewAsType(source, R.id.scoreDescribeSv, "field 'describeSv'", RatingStarView.class);
    target.serviceSv = Utils.findRequiredViewAsType(source, R.id.scoreServiceSv, "field 'serviceSv'", RatingStarView.class);
    target.logisticsSv = Utils.findRequiredViewAsType(source, R.id.scoreLogisticsSv, "field 'logisticsSv'", RatingStarView.class);
    target.sellerTv = Utils.findRequiredViewAsType(source, R.id.scoreSellerTv, "field 'sellerTv'", TextView.class);
    target.replyTv = Utils.findRequiredViewAsType(source, R.id.scoreReplyTv, "field 'replyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityScoreViewHolder target = this.target;
    // The target reference is cleared first, so a second unbind throws rather than nulling again.
    // After unbind every holder field is null, so its getters return null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderIdTv = null;
    target.timeTv = null;
    target.itemRv = null;
    target.customerNameTv = null;
    target.evaluateCotentTv = null;
    target.imageRv = null;
    target.scoreEvaluateSv = null;
    target.describeSv = null;
    target.serviceSv = null;
    target.logisticsSv = null;
    target.sellerTv = null;
    target.replyTv = null;
  }
}
