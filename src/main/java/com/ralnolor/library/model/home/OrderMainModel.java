/*
 * Holds one record's values in mutable fields, each with a plain getter and setter and no other
 * logic. Nothing is computed, checked or converted, so a value read back is exactly the one last
 * set, or the field's default if no setter ran. Most fields are String, one is int, one is
 * boolean, four hold other model objects, and one is an array of DetailListModel. The fields can
 * be filled in any order, since no setter depends on or changes another field.
 */
package com.ralnolor.library.model.home;

/**
 * Inherits equals and hashCode from Object, so two instances with identical field values are still
 * unequal and usually hash differently. Code that de-duplicates these in a set or compares them
 * must compare the fields itself.
 */
public class OrderMainModel {

    /**
     * Like most fields here, this is a String, so any arithmetic or numeric comparison needs the
     * caller to parse it first. Compared as text, "10" sorts before "9".
     */
    private String advancePay;
    private String affixation;
    private String appointCouponAmount;

    /**
     * Sits above its field's declaration. Java resolves field references regardless of declaration
     * order, so moving either one changes nothing.
     */
    public String getAppraiseState() {
        return appraiseState;
    }

    public void setAppraiseState(String appraiseState) {
        this.appraiseState = appraiseState;
    }

    private String appraiseState;
    private String changeState;
    private String codeNo;
    private String codeState;
    private String codeStateName;
    private String commentState;
    private String createOpeTime;
    private String createOper;
    private String customerName;
    private String customerUuid;
    /**
     * An int rather than a String, so it reads 0 when never set. A caller can't tell an explicit 0
     * from a value that was never supplied.
     */
    private int delFlag;
    private String delayDays;
    private String delayReason;
    private String deliveryOrderUuid;
    /**
     * Starts as null, not as an empty array, so callers must check for null before reading its
     * length or looping over it.
     */
    private DetailListModel[] detailList;
    private String detailRowspan;
    private String discountModel;
    private String distributorName;
    private String distributorState;
    private String distributorUuid;
    /**
     * A primitive boolean, so it reads false until set and can never be null.
     */
    private boolean edit;
    private String effEndTime;
    private String effStartTime;
    private String endTime;
    private String finalPrice;
    private String freeMoney;
    private String image;
    private String integralReduceMoney;
    private String invitationName;
    private String lastPayTime;
    private String nickName;
    private String note;
    private String opeTime;
    private String oper;
    private String orderFreeMoney;
    /**
     * Nested model references start null and change only through their setters. The same holds for
     * orderMainAddressModel, orderStamp and storeButton below.
     */
    private OrderFromModel orderFrom;
    private String orderGroupUuid;
    private String orderId;
    private OrderMainAddressModel orderMainAddressModel;
    private OrderStampModel orderStamp;
    private String orderState;
    private String orderStatusName;
    private String orderTime;
    private String orderType;
    private String orderTypeName;
    private String orgId;
    private String payId;
    private String payMoney;
    private String payOrderId;
    private String payTime;
    private String payType;
    private String payTypeId;
    private String payTypeName;
    private String presented;
    private String productMoney;
    private String refoundState;
    private String returnMoneyPayType;
    private String returnState;
    private String sendTime;
    private String serviceName;
    private String serviceReceiptTime;
    private String shipType;
    private String shipTypeName;
    private String showPicState;
    private String startTime;
    private String state;
    private StoreButton storeButton;
    private String storeName;
    private String storeUuid;
    private String totalBuyNum;
    private String totalMoney;
    private String updatePayPriceNote;
    private String updatePayPriceTime;
    private String useTime;
    private String uuid;

    public String getAdvancePay() {
        return advancePay;
    }

    /**
     * Like every setter in the class, stores the argument exactly as given, null included, with no
     * trimming, format check or range check.
     */
    public void setAdvancePay(String advancePay) {
        this.advancePay = advancePay;
    }

    public String getAffixation() {
        return affixation;
    }

    public void setAffixation(String affixation) {
        this.affixation = affixation;
    }

    public String getAppointCouponAmount() {
        return appointCouponAmount;
    }

    public void setAppointCouponAmount(String appointCouponAmount) {
        this.appointCouponAmount = appointCouponAmount;
    }

    public String getChangeState() {
        return changeState;
    }

    public void setChangeState(String changeState) {
        this.changeState = changeState;
    }

    public String getCodeNo() {
        return codeNo;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    public String getCodeState() {
        return codeState;
    }

    public void setCodeState(String codeState) {
        this.codeState = codeState;
    }

    public String getCodeStateName() {
        return codeStateName;
    }

    public void setCodeStateName(String codeStateName) {
        this.codeStateName = codeStateName;
    }

    public String getCommentState() {
        return commentState;
    }

    public void setCommentState(String commentState) {
        this.commentState = commentState;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public void setCreateOpeTime(String createOpeTime) {
        this.createOpeTime = createOpeTime;
    }

    public String getCreateOper() {
        return createOper;
    }

    public void setCreateOper(String createOper) {
        this.createOper = createOper;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    /**
     * Returns the primitive value, so the result is 0 rather than null when the field was never
     * set.
     */
    public int getDelFlag() {
        return delFlag;
    }

    /**
     * Any int is accepted, negative values included, because no range is enforced.
     */
    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getDelayDays() {
        return delayDays;
    }

    public void setDelayDays(String delayDays) {
        this.delayDays = delayDays;
    }

    public String getDelayReason() {
        return delayReason;
    }

    public void setDelayReason(String delayReason) {
        this.delayReason = delayReason;
    }

    public String getDeliveryOrderUuid() {
        return deliveryOrderUuid;
    }

    public void setDeliveryOrderUuid(String deliveryOrderUuid) {
        this.deliveryOrderUuid = deliveryOrderUuid;
    }

    /**
     * Returns the stored array itself, not a copy. Assigning to an element of the result therefore
     * changes this object's detail list as well.
     */
    public DetailListModel[] getDetailList() {
        return detailList;
    }

    /**
     * Keeps the caller's array reference as given. Later writes the caller makes to that array
     * show up here, and a null argument is stored as null.
     */
    public void setDetailList(DetailListModel[] detailList) {
        this.detailList = detailList;
    }

    public String getDetailRowspan() {
        return detailRowspan;
    }

    public void setDetailRowspan(String detailRowspan) {
        this.detailRowspan = detailRowspan;
    }

    public String getDiscountModel() {
        return discountModel;
    }

    public void setDiscountModel(String discountModel) {
        this.discountModel = discountModel;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getDistributorState() {
        return distributorState;
    }

    public void setDistributorState(String distributorState) {
        this.distributorState = distributorState;
    }

    public String getDistributorUuid() {
        return distributorUuid;
    }

    public void setDistributorUuid(String distributorUuid) {
        this.distributorUuid = distributorUuid;
    }

    /**
     * Uses the is prefix that JavaBeans naming applies to boolean getters, so bean-based tools see
     * this as a property named edit.
     */
    public boolean isEdit() {
        return edit;
    }

    /**
     * Stores the flag directly. Because the field is primitive there is no unset state; it is
     * either true or false.
     */
    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public String getEffEndTime() {
        return effEndTime;
    }

    public void setEffEndTime(String effEndTime) {
        this.effEndTime = effEndTime;
    }

    public String getEffStartTime() {
        return effStartTime;
    }

    public void setEffStartTime(String effStartTime) {
        this.effStartTime = effStartTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getFreeMoney() {
        return freeMoney;
    }

    public void setFreeMoney(String freeMoney) {
        this.freeMoney = freeMoney;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntegralReduceMoney() {
        return integralReduceMoney;
    }

    public void setIntegralReduceMoney(String integralReduceMoney) {
        this.integralReduceMoney = integralReduceMoney;
    }

    public String getInvitationName() {
        return invitationName;
    }

    public void setInvitationName(String invitationName) {
        this.invitationName = invitationName;
    }

    public String getLastPayTime() {
        return lastPayTime;
    }

    public void setLastPayTime(String lastPayTime) {
        this.lastPayTime = lastPayTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public String getOrderFreeMoney() {
        return orderFreeMoney;
    }

    public void setOrderFreeMoney(String orderFreeMoney) {
        this.orderFreeMoney = orderFreeMoney;
    }

    /**
     * Returns the same nested instance that was set, not a copy. Changes made through the result
     * are seen by every holder of this object.
     */
    public OrderFromModel getOrderFrom() {
        return orderFrom;
    }

    /**
     * Replaces the nested reference wholesale. The previous instance is not modified, and passing
     * null clears the field.
     */
    public void setOrderFrom(OrderFromModel orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getOrderGroupUuid() {
        return orderGroupUuid;
    }

    public void setOrderGroupUuid(String orderGroupUuid) {
        this.orderGroupUuid = orderGroupUuid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The accessor pair keeps the full field name, so under JavaBeans naming the property is
     * orderMainAddressModel. Renaming the field or the methods changes that property name for any
     * bean-based mapper.
     */
    public OrderMainAddressModel getOrderMainAddressModel() {
        return orderMainAddressModel;
    }

    public void setOrderMainAddressModel(OrderMainAddressModel orderMainAddressModel) {
        this.orderMainAddressModel = orderMainAddressModel;
    }

    /**
     * Returns the held nested instance directly, or null if the setter was never called.
     */
    public OrderStampModel getOrderStamp() {
        return orderStamp;
    }

    public void setOrderStamp(OrderStampModel orderStamp) {
        this.orderStamp = orderStamp;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPresented() {
        return presented;
    }

    public void setPresented(String presented) {
        this.presented = presented;
    }

    public String getProductMoney() {
        return productMoney;
    }

    public void setProductMoney(String productMoney) {
        this.productMoney = productMoney;
    }

    public String getRefoundState() {
        return refoundState;
    }

    public void setRefoundState(String refoundState) {
        this.refoundState = refoundState;
    }

    public String getReturnMoneyPayType() {
        return returnMoneyPayType;
    }

    public void setReturnMoneyPayType(String returnMoneyPayType) {
        this.returnMoneyPayType = returnMoneyPayType;
    }

    public String getReturnState() {
        return returnState;
    }

    public void setReturnState(String returnState) {
        this.returnState = returnState;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceReceiptTime() {
        return serviceReceiptTime;
    }

    public void setServiceReceiptTime(String serviceReceiptTime) {
        this.serviceReceiptTime = serviceReceiptTime;
    }

    public String getShipType() {
        return shipType;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public String getShipTypeName() {
        return shipTypeName;
    }

    public void setShipTypeName(String shipTypeName) {
        this.shipTypeName = shipTypeName;
    }

    public String getShowPicState() {
        return showPicState;
    }

    public void setShowPicState(String showPicState) {
        this.showPicState = showPicState;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns the held nested instance directly, or null if the setter was never called. Changes
     * made through it are visible in this object.
     */
    public StoreButton getStoreButton() {
        return storeButton;
    }

    public void setStoreButton(StoreButton storeButton) {
        this.storeButton = storeButton;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getTotalBuyNum() {
        return totalBuyNum;
    }

    public void setTotalBuyNum(String totalBuyNum) {
        this.totalBuyNum = totalBuyNum;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getUpdatePayPriceNote() {
        return updatePayPriceNote;
    }

    public void setUpdatePayPriceNote(String updatePayPriceNote) {
        this.updatePayPriceNote = updatePayPriceNote;
    }

    public String getUpdatePayPriceTime() {
        return updatePayPriceTime;
    }

    public void setUpdatePayPriceTime(String updatePayPriceTime) {
        this.updatePayPriceTime = updatePayPriceTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    /**
     * No uniqueness is enforced here. Two instances may carry the same value, and it can be null
     * if never set.
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Overwrites the value unconditionally. No other field is updated to match, so keeping related
     * identifiers consistent is up to the caller.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


}
