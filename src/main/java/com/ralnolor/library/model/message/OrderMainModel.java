/*
 * Holds one order header: customer and store identity, payment and shipping data, many state
 * strings, two nested button objects and the array of order lines. Every field is private and only
 * read through getters, so anything not filled from outside stays null, 0.0 for storeSplitRatio or
 * false for afterSaleButton. Most amounts, ratios and coordinates are strings that callers parse
 * before use, and the order lines are reached through getOrderDetailList.
 */
package com.ralnolor.library.model.message;

import com.ralnolor.library.model.home.StoreButton;

public class OrderMainModel {
    private String delFlag;
    /**
     * orderFreePrice, totalFreePrice, couponFreeMoney, platCouponFreeMoney and fullReduceFreeMoney
     * are separate strings; nothing here sums or cross-checks them, so a caller that shows a total
     * discount must combine them itself.
     */
    private String orderFreePrice;
    private String totalAmountPrice;
    private String customerName;
    private String freight;
    private String serviceType;
    private String refundState;
    private String updatePayPriceNote;
    private String updatePayPriceTime;
    private String closeState;
    private String sendTime;
    private String storeName;
    /**
     * Nested button object from the home package; it can be null, so dereferencing it needs a
     * guard.
     */
    private StoreButton storeButton;
    private String payPrice;
    private String startTime;
    /**
     * The only double among the ratio fields; the others, such as payRatio and distributionRatio,
     * are strings. An absent value reads 0.0, the same as a real zero ratio, so 0.0 cannot signal
     * a missing value here.
     */
    private double storeSplitRatio;
    private String storeUuid;
    private String storeDiscount;
    /**
     * Latitude and longitude arrive as strings; a caller turning them into coordinates must parse
     * both, for example "31.2" to 31.2 with Double.parseDouble, and handle null first.
     */
    private String storeLat;
    private String storeLnt;
    private String accountState;
    private String delayReason;
    private String uuid;
    private String version;
    private String serverName;
    private String changeState;
    private String totalFreePrice;
    private String serviceFee;
    private String payTypeName;
    private String payTime;
    private String serviceTypeName;
    private String receiveTime;
    private String orderType;
    private String serviceFeeRatio;
    private String customerUuid;
    private String productMoney;
    private String serverMobile;
    private String payType;
    private String sortName;
    private String sortType;
    private String note;
    private String cashBackMoney;
    private String sex;
    private String idCard;
    private String endTime;
    /**
     * orderId and uuid are two distinct string fields; the class does not tie one to the other, so
     * a caller must pick the one its lookup expects.
     */
    private String orderId;
    private String totalMoney;
    /**
     * receiptTime, receiveTime, sendTime, payTime and auditTime are separate time strings; none is
     * parsed here, so ordering them needs the caller to parse all of them with one format.
     */
    private String receiptTime;
    private String payState;
    private String payRatio;
    private String distributorUuid;
    private String appraiseState;
    private String distributorState;
    private String providerOrderStatus;
    private String copartnerRatio;
    private String copartnerUuid;

    private String refundMoney;
    private String returnState;
    /**
     * Primitive boolean, so it reads false unless filled; it is independent of the afterSaleButton
     * flag inside ucenterButton, which may hold a different value.
     */
    private boolean afterSaleButton;

    private String distributionMoney;
    private String sendCouponState;
    /**
     * sendPointsState and integral must keep these exact names: with no setters, the field
     * name is the only thing a reflective filler can match.
     */
    private String sendPointsState;

    private String fullReduceFreeMoney;
    private String couponFreeMoney;
    private String platCouponFreeMoney;
    private String oneProductDiscount;
    private String tempFreight;
    private String createOper; //创建人用户ID
    private String orderState; //订单状态
    private String shopState; //店铺状态
    /**
     * totalPrice, totalMoney, totalAmountPrice and productMoney are kept separately as strings
     * with no arithmetic between them in this class.
     */
    private String totalPrice;
    private String integral;
    private String auditTime;//审核时间
    private String shipType;    //物流方式
    private String shipTypeName;//物流名称
    private String distributionRatio;// 分成比例
    private String delayDays;
    /**
     * May be null, so reading a flag through it, such as getUcenterButton().isGoPayButton(),
     * throws NullPointerException unless checked first.
     */
    private UcenterButton ucenterButton;//个人中心按钮
    private String permanentDel;
    private String detailRowspan;//订单详情行

    private String auditNote;// 审核不通过原因
    private String sunState;
    private String distributorName;//供应商名称
    /**
     * payPriceStr sits beside payPrice as its own field; each getter returns only its own value,
     * so one can be set while the other is null.
     */
    private String payPriceStr;

    private String createOpeTime;
    private String oper;    //最后操作者
    private String orderGroupUuid;

    /**
     * Array of order lines read through getOrderDetailList; it may be null, and index 0 exists
     * only when the length is at least 1.
     */
    private OrderDetailModel[] orderDetailList; // 订单详情表

    public String getAccountState() {
        return accountState;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getReturnState() {
        return returnState;
    }

    public String getDistributorUuid() {
        return distributorUuid;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getServiceFeeRatio() {
        return serviceFeeRatio;
    }

    public String getCloseState() {
        return closeState;
    }

    public String getShipTypeName() {
        return shipTypeName;
    }

    public String getUuid() {
        return uuid;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getAppraiseState() {
        return appraiseState;
    }

    public String getOrderFreePrice() {
        return orderFreePrice;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public String getPayType() {
        return payType;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public String getUpdatePayPriceNote() {
        return updatePayPriceNote;
    }

    public String getAuditNote() {
        return auditNote;
    }

    public String getServerMobile() {
        return serverMobile;
    }

    public String getDistributorState() {
        return distributorState;
    }

    public String getStoreDiscount() {
        return storeDiscount;
    }

    public String getPayPriceStr() {
        return payPriceStr;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getRefundState() {
        return refundState;
    }

    public String getDetailRowspan() {
        return detailRowspan;
    }

    public String getStoreLat() {
        return storeLat;
    }

    public String getPayRatio() {
        return payRatio;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public String getVersion() {
        return version;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFullReduceFreeMoney() {
        return fullReduceFreeMoney;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getTempFreight() {
        return tempFreight;
    }

    public String getCashBackMoney() {
        return cashBackMoney;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getShipType() {
        return shipType;
    }

    public String getUpdatePayPriceTime() {
        return updatePayPriceTime;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getNote() {
        return note;
    }

    public String getSortName() {
        return sortName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getFreight() {
        return freight;
    }

    public String getOrderGroupUuid() {
        return orderGroupUuid;
    }

    public String getStoreLnt() {
        return storeLnt;
    }

    public String getProviderOrderStatus() {
        return providerOrderStatus;
    }

    public String getServerName() {
        return serverName;
    }

    public String getShopState() {
        return shopState;
    }

    public String getPayState() {
        return payState;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDistributionRatio() {
        return distributionRatio;
    }

    public String getDistributorName() {
        return distributorName;
    }

    /**
     * An amount scaled by this ratio, for example 200 times 0.15, gives 30.0; with the field
     * unfilled the result is 0.0 and no error is raised.
     */
    public double getStoreSplitRatio() {
        return storeSplitRatio;
    }

    public String getIntegral() {
        return integral;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getTotalAmountPrice() {
        return totalAmountPrice;
    }

    public UcenterButton getUcenterButton() {
        return ucenterButton;
    }

    public String getPermanentDel() {
        return permanentDel;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getDelayReason() {
        return delayReason;
    }

    public String getCouponFreeMoney() {
        return couponFreeMoney;
    }

    public String getTotalFreePrice() {
        return totalFreePrice;
    }

    public StoreButton getStoreButton() {
        return storeButton;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getSex() {
        return sex;
    }

    public String getProductMoney() {
        return productMoney;
    }

    public String getPlatCouponFreeMoney() {
        return platCouponFreeMoney;
    }

    public String getOneProductDiscount() {
        return oneProductDiscount;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getCreateOper() {
        return createOper;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    /**
     * Returns the array reference itself, so writes to its elements change what later callers of
     * this getter see.
     */
    public OrderDetailModel[] getOrderDetailList() {
        return orderDetailList;
    }

    /**
     * Reads the order-level flag only; the per-line showAfterButton in OrderDetailModel and the
     * flag in ucenterButton are separate values.
     */
    public boolean isAfterSaleButton() {
        return afterSaleButton;
    }

    public String getCopartnerRatio() {
        return copartnerRatio;
    }

    public String getSendCouponState() {
        return sendCouponState;
    }

    public String getDistributionMoney() {
        return distributionMoney;
    }

    public String getSortType() {
        return sortType;
    }

    public String getChangeState() {
        return changeState;
    }

    /**
     * delayDays is text; a caller adding it to a date must parse it first, for example "3" to 3,
     * and check for null before that.
     */
    public String getDelayDays() {
        return delayDays;
    }

    public String getSunState() {
        return sunState;
    }

    public String getOper() {
        return oper;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Returns the raw state string; no allowed set of values is checked here, so callers compare
     * it with equals after a null check.
     */
    public String getSendPointsState() {
        return sendPointsState;
    }

    public String getCopartnerUuid() {
        return copartnerUuid;
    }
}
