/*
 * Wires O2OrderDetailsActivity to its layout with ButterKnife. The constructor looks up each view
 * by id under a root view, stores it in the matching activity field, and attaches click listeners
 * to the copy text and the deliver button that call back into the activity. Most lookups are
 * optional and leave the field null when the id is absent from the layout; a few are required and
 * fail at once. The two clicked views are kept in this object so that unbind can detach their
 * listeners. Binding happens once in the constructor, and unbind is meant to run once afterwards,
 * when the activity's views are torn down; it clears every field the constructor set.
 */
package com.alsalor.business.management.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TitleBar;

/**
 * Implements ButterKnife's Unbinder so the activity can release all its view references through a
 * single unbind call.
 */
public class O2OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbinding; a null value means unbind has already run.
     */
    private O2OrderDetailsActivity target;

    /**
     * Kept only so unbind can clear the copy view's click listener, since that listener captures
     * the activity and would otherwise keep it reachable from the view.
     */
    private View view7f080655;
    /**
     * Same role as the field above, for the deliver button's listener.
     */
    private View view7f080431;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity window; the
     * content view must already be set, or the required lookups below throw.
     */
    public O2OrderDetailsActivity_ViewBinding(O2OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root so the bindings can run against any view tree holding these ids; each
     * description string passed to a lookup only shows up in the exception message when a required
     * view is missing or has the wrong type.
     */
    public O2OrderDetailsActivity_ViewBinding(final O2OrderDetailsActivity target, View source) {
        this.target = target;

        // Reused for each view that gets both a field and a click listener.
        View view;
        // Optional lookup: if this layout lacks the id, the field is set to null instead of
        // throwing, so activity code touching these fields has to allow for null.
        target.orderTitleBar = Utils.findOptionalViewAsType(source, R.id.order_titleBar, "field 'orderTitleBar'", TitleBar.class);
        target.detailO2oMobileTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_mobileTv, "field 'detailO2oMobileTv'", TextView.class);
        // Required lookup placed among the optional ones; a layout without this id makes binding
        // throw IllegalStateException.
        target.detailO2oAddressLL = Utils.findRequiredViewAsType(source, R.id.detail_o2o_address_ll, "field 'detailO2oAddressLL'", LinearLayout.class);
        target.detailO2oAddressTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_addressTv, "field 'detailO2oAddressTv'", TextView.class);
        target.detailO2oItemRv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_itemRv, "field 'detailO2oItemRv'", RecyclerView.class);
        target.detailO2oPriceTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_priceTv, "field 'detailO2oPriceTv'", TextView.class);
        target.detailO2oFavourTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_favourTv, "field 'detailO2oFavourTv'", TextView.class);
        target.detailO2oAmountTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_amountTv, "field 'detailO2oAmountTv'", TextView.class);
        target.detailO2oIdTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_idTv, "field 'detailO2oIdTv'", TextView.class);
        target.detailO2oNameTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_nameTv, "field 'detailO2oNameTv'", TextView.class);
        target.detailO2oTimeTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_timeTv, "field 'detailO2oTimeTv'", TextView.class);
        target.detailO2oaccountLinear = Utils.findOptionalViewAsType(source, R.id.detail_o2o_accountLinear, "field 'detailO2oaccountLinear'", LinearLayout.class);
        target.detailO2oAccountTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_accountTv, "field 'detailO2oAccountTv'", TextView.class);
        target.detailO2oSubscribeTimeTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_subscribeTimeTv, "field 'detailO2oSubscribeTimeTv'", TextView.class);
        target.detailO2oJointTimeTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_jointTimeTv, "field 'detailO2oJointTimeTv'", TextView.class);
        target.detailO2oJointNameTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_jointNameTv, "field 'detailO2oJointNameTv'", TextView.class);
        target.detailO2ofixPriceTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_fixPriceTv, "field 'detailO2ofixPriceTv'", TextView.class);
        target.detailO2ocauseTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_causeTv, "field 'detailO2ocauseTv'", TextView.class);
        target.detailO2oLogRv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_logRv, "field 'detailO2oLogRv'", RecyclerView.class);
        target.detailO2oOrderState = Utils.findOptionalViewAsType(source, R.id.detail_o2o_orderStateTv, "field 'detailO2oOrderState'", TextView.class);
        target.detailO2oOrderIdTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_shopIdTv, "field 'detailO2oOrderIdTv'", TextView.class);
        target.detailO2oOrderShopTimeTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_shopTimeTv, "field 'detailO2oOrderShopTimeTv'", TextView.class);
        target.detailO2oOrderShopPayTypeTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_shopPayTypeTv, "field 'detailO2oOrderShopPayTypeTv'", TextView.class);
        target.detailO2oOrderShopPayTypeLinear = Utils.findOptionalViewAsType(source, R.id.detail_o2o_shopPayTimeLinear, "field 'detailO2oOrderShopPayTypeLinear'", LinearLayout.class);
        target.detailO2oOrderShopPayTimeTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_shopPayTimeTv, "field 'detailO2oOrderShopPayTimeTv'", TextView.class);
        target.detailO2oOrderShopAccountLinear = Utils.findOptionalViewAsType(source, R.id.detail_o2o_shopAccountLinear, "field 'detailO2oOrderShopAccountLinear'", LinearLayout.class);
        target.detail_o2o_jointLl = Utils.findOptionalViewAsType(source, R.id.detail_o2o_jointLl, "field 'detail_o2o_jointLl'", LinearLayout.class);
        target.detailO2oOrderShopAccountTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_shopAccountTv, "field 'detailO2oOrderShopAccountTv'", TextView.class);
        target.detailO2oOrderStateTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_stateTv, "field 'detailO2oOrderStateTv'", TextView.class);
        target.detailO2oShopValidityTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_shopValidityTv, "field 'detailO2oShopValidityTv'", TextView.class);
        target.shopDetailInfo = Utils.findOptionalViewAsType(source, R.id.shop_detail_info, "field 'shopDetailInfo'", LinearLayout.class);
        target.detailO2oShopValidityStateTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_shopValidityStateTv, "field 'detailO2oShopValidityStateTv'", TextView.class);
        target.detailO2oShopUseTimeTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_shopUseTimeTv, "field 'detailO2oShopUseTimeTv'", TextView.class);
        target.detailO2oShopVeriCodeTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_shopVeriCodeTv, "field 'detailO2oShopVeriCodeTv'", TextView.class);
        target.detailO2oShopAmountTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_shopAmountTv, "field 'detailO2oShopAmountTv'", TextView.class);
        target.detailO2oShopFavourableTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_shopFavourTv, "field 'detailO2oShopFavourableTv'", TextView.class);
        target.detailO2oShopPriceTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_shopPriceTv, "field 'detailO2oShopPriceTv'", TextView.class);
        target.itemO2oPayPriceTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_payPriceTv, "field 'itemO2oPayPriceTv'", TextView.class);
        target.itemO2oTotalFreePriceTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_totalFreePriceTv, "field 'itemO2oTotalFreePriceTv'", TextView.class);
        target.itemO2oTotalPriceTv = Utils.findOptionalViewAsType(source, R.id.detail_o2o_totalPriceTv, "field 'itemO2oTotalPriceTv'", TextView.class);
        // From here to the end of the constructor every lookup is required, so any absent id or
        // wrong view type aborts binding with an exception.
        target.detailO2oOrderStateIv = Utils.findRequiredViewAsType(source, R.id.detail_o2o_orderStateIv, "field 'detailO2oOrderStateIv'", ImageView.class);
        target.detailO2oOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.detail_o2o_orderTimeTv, "field 'detailO2oOrderTimeTv'", TextView.class);
        // The copy view is found as a plain View and then cast, because the same instance is
        // needed both for the typed field and for the listener slot kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        view7f080655 = view;
        // ButterKnife's debouncing listener ignores a repeat tap that arrives before the previous
        // click has been handled, so one double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no arguments, so the clicked view passed in is dropped.
                target.onViewClicked();
            }
        });
        target.detailO2oPayWayTv = Utils.findRequiredViewAsType(source, R.id.detail_o2o_payWayTv, "field 'detailO2oPayWayTv'", TextView.class);
        target.detailO2oPayWay = Utils.findRequiredViewAsType(source, R.id.detail_o2o_payWay, "field 'detailO2oPayWay'", LinearLayout.class);
        target.detailO2oPayTimeTv = Utils.findRequiredViewAsType(source, R.id.detail_o2o_payTimeTv, "field 'detailO2oPayTimeTv'", TextView.class);
        target.detailO2oPayTime = Utils.findRequiredViewAsType(source, R.id.detail_o2o_payTime, "field 'detailO2oPayTime'", LinearLayout.class);
        // The deliver button follows the same pattern as the copy view: find it, cast it to
        // Button, keep it for unbind, then attach a debounced handler.
        view = Utils.findRequiredView(source, R.id.order_deliver, "field 'orderDeliver' and method 'orderDeliveClick'");
        target.orderDeliver = Utils.castView(view, R.id.order_deliver, "field 'orderDeliver'", Button.class);
        view7f080431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderDeliveClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the check so the field can be cleared first while the local is
        // still used for the resets below.
        O2OrderDetailsActivity target = this.target;
        // A second unbind call ends here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is reset, including optional ones that may already
        // be null, so the activity holds no view references after teardown.
        target.orderTitleBar = null;
        target.detailO2oMobileTv = null;
        target.detailO2oAddressLL = null;
        target.detailO2oAddressTv = null;
        target.detailO2oItemRv = null;
        target.detailO2oPriceTv = null;
        target.detailO2oFavourTv = null;
        target.detailO2oAmountTv = null;
        target.detailO2oIdTv = null;
        target.detailO2oNameTv = null;
        target.detailO2oTimeTv = null;
        target.detailO2oaccountLinear = null;
        target.detailO2oAccountTv = null;
        target.detailO2oSubscribeTimeTv = null;
        target.detailO2oJointTimeTv = null;
        target.detailO2oJointNameTv = null;
        target.detailO2ofixPriceTv = null;
        target.detailO2ocauseTv = null;
        target.detailO2oLogRv = null;
        target.detailO2oOrderState = null;
        target.detailO2oOrderIdTv = null;
        target.detailO2oOrderShopTimeTv = null;
        target.detailO2oOrderShopPayTypeTv = null;
        target.detailO2oOrderShopPayTypeLinear = null;
        target.detailO2oOrderShopPayTimeTv = null;
        target.detailO2oOrderShopAccountLinear = null;
        target.detail_o2o_jointLl = null;
        target.detailO2oOrderShopAccountTv = null;
        target.detailO2oOrderStateTv = null;
        target.detailO2oShopValidityTv = null;
        target.shopDetailInfo = null;
        target.detailO2oShopValidityStateTv = null;
        target.detailO2oShopUseTimeTv = null;
        target.detailO2oShopVeriCodeTv = null;
        target.detailO2oShopAmountTv = null;
        target.detailO2oShopFavourableTv = null;
        target.detailO2oShopPriceTv = null;
        target.itemO2oPayPriceTv = null;
        target.itemO2oTotalFreePriceTv = null;
        target.itemO2oTotalPriceTv = null;
        target.detailO2oOrderStateIv = null;
        target.detailO2oOrderTimeTv = null;
        target.tvCopy = null;
        target.detailO2oPayWayTv = null;
        target.detailO2oPayWay = null;
        target.detailO2oPayTimeTv = null;
        target.detailO2oPayTime = null;
        target.orderDeliver = null;

        // Detaching the listeners breaks the link from the views back to the activity; both fields
        // are non-null here because the constructor either set them or threw before a binding
        // existed.
        view7f080655.setOnClickListener(null);
        view7f080655 = null;
        view7f080431.setOnClickListener(null);
        view7f080431 = null;
    }
}
