/*
 * Describes one after-sale request on an order: identifiers, customer and store details, the
 * request type and flags, up to three evidence entries, timings, state and a link to the main
 * order. Every field has a plain getter and setter with no checks, so values can be read or set
 * one at a time and null is stored as given. Several facts appear twice, as a raw value and as a
 * display text, and setting one never updates the other.
 */
package com.ralnolor.library.model.home;

import java.io.Serializable;

public class OrderAfterSaleModel implements Serializable{
    /**
     * afterServiceNo, orderId, orderUuid and uuid are four separate identifiers, and none is
     * derived from another here.
     */
    private String afterServiceNo; // 售后服务单号
    private String orderId; // 订单单号
    private String orderUuid; // 订单uuid
    private String orderTypeName ;
    private String storeName; // 门店名称
    private String storeUuid; // 门店UUID
    /**
     * userName and nickName are separate, and neither falls back to the other when null.
     */
    private String userName; // 用户名
    private String nickName; //昵称

    /**
     * The only int field; when never set it reads as 0, whereas every String field reads as null.
     */
    private int delFlag; // 删除标志
    /**
     * applyType and applyTypeStr are kept apart, and setApplyType leaves applyTypeStr unchanged;
     * the same split holds for inStockFlag and inStockFlagName, and for state and statusName.
     */
    private String applyType; // 申请类型
    private String returnType; // 返还方式
    private String deliveryState; // 配送状态
    /**
     * These yes-or-no flags are Strings, not booleans, so checks on them must compare text and
     * allow for null.
     */
    private String receiveGoods; // 是否需要收到货
    private String inStockFlag; // 是否入庫
    private String sendGoods; // 是否需要发货
    private String backGoods; // 是否需要归还商品
    private String packageGoodOrNot; // 配件商品是否完好
    private String packageNote; // 商品拼装备注
    private String backTypeName; // 返还类型名称
    /**
     * opeTime and oper are kept apart from createOpeTime and createOper, declared at the end of
     * the class; setting one pair leaves the other unchanged.
     */
    private String opeTime; // 操作时间
    private String oper; // 操作员
    /**
     * customerUuid sits beside name, address and telephone, all plain text with no format checks
     * in this class.
     */
    private String customerName; // 顾客名称
    private String customerUuid;
    private String customerAddress;
    private String customerTel;

    /**
     * Times are kept as Strings in whatever form they arrive; no parsing happens here, and
     * beginTime is not checked to come before overTime.
     */
    private String beginTime; //售后流程开始时间
    private String overTime; // 售后单完成时间
    /**
     * Nothing ties evidence1 to evidence1Url, or the other two pairs to each other, so setting one
     * field of a pair leaves the other as it was.
     */
    private String evidence1; // 证据一
    private String evidence1Url; // 证据一URL
    private String evidence2; // 证据二
    private String evidence2Url; // 证据二URL
    private String evidence3; // 证据三
    private String evidence3Url; // 证据三URL
    private String reason; // 原因
    /**
     * descriptions, description and desc are three independent fields with their own getters and
     * setters; reading one never falls back to another.
     */
    private String descriptions; // 描述
    private String description; // 描述
    private String targetOrderDetailUuid; // 目标订单明细号
    private String applyTypeStr; // 申请类型
    private String inStockFlagName; // 是否入库名称
    private String statusName; // 售后单状态名称
    private String state; // 售后单状态
    private String cancelReason; // 取消原因
    private String image; // 图片
    private String desc; // 描述
    /**
     * Holds a single String, not a list; getDetailModelList returns that text unparsed.
     */
    private String detailModelList;
    /**
     * Because the class is Serializable, Java serialisation writes this referenced OrderMainModel
     * along with the after-sale record, so that type has to be serializable as well.
     */
    private OrderMainModel orderMainModel; // 订单主信息
    /**
     * The refund amount is text; any arithmetic on it needs parsing first and must handle null.
     */
    private String money;//退款金额
    private String applyTime;//申请时间
    private String uuid;

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getAfterServiceNo() {
        return afterServiceNo;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getApplyTypeStr() {
        return applyTypeStr;
    }

    public String getBackGoods() {
        return backGoods;
    }

    public String getBackTypeName() {
        return backTypeName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    /**
     * Reads createOpeTime, which is declared near the end of the class; Java allows a method to
     * use a field declared after it.
     */
    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getCreateOper() {
        return createOper;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    /**
     * Returns 0 for a record whose flag was never set, which cannot be told apart from an explicit
     * 0.
     */
    public int getDelFlag() {
        return delFlag;
    }

    public String getDeliveryState() {
        return deliveryState;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getDetailModelList() {
        return detailModelList;
    }

    public String getEvidence1() {
        return evidence1;
    }

    public String getEvidence1Url() {
        return evidence1Url;
    }

    public String getEvidence2() {
        return evidence2;
    }

    public String getEvidence2Url() {
        return evidence2Url;
    }

    public String getEvidence3() {
        return evidence3;
    }

    public String getEvidence3Url() {
        return evidence3Url;
    }

    public String getImage() {
        return image;
    }

    public String getInStockFlag() {
        return inStockFlag;
    }

    public String getInStockFlagName() {
        return inStockFlagName;
    }

    /**
     * The setters from here on assign the argument directly; none trims, validates or copies it.
     */
    public void setAfterServiceNo(String afterServiceNo) {
        this.afterServiceNo = afterServiceNo;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setApplyTypeStr(String applyTypeStr) {
        this.applyTypeStr = applyTypeStr;
    }

    public void setBackGoods(String backGoods) {
        this.backGoods = backGoods;
    }

    public void setBackTypeName(String backTypeName) {
        this.backTypeName = backTypeName;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCreateOpeTime(String createOpeTime) {
        this.createOpeTime = createOpeTime;
    }

    public void setCreateOper(String createOper) {
        this.createOper = createOper;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setDeliveryState(String deliveryState) {
        this.deliveryState = deliveryState;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public void setDetailModelList(String detailModelList) {
        this.detailModelList = detailModelList;
    }

    public void setEvidence1(String evidence1) {
        this.evidence1 = evidence1;
    }

    public void setEvidence1Url(String evidence1Url) {
        this.evidence1Url = evidence1Url;
    }

    public void setEvidence2(String evidence2) {
        this.evidence2 = evidence2;
    }

    public void setEvidence2Url(String evidence2Url) {
        this.evidence2Url = evidence2Url;
    }

    public void setEvidence3(String evidence3) {
        this.evidence3 = evidence3;
    }

    public void setEvidence3Url(String evidence3Url) {
        this.evidence3Url = evidence3Url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInStockFlag(String inStockFlag) {
        this.inStockFlag = inStockFlag;
    }

    public void setInStockFlagName(String inStockFlagName) {
        this.inStockFlagName = inStockFlagName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores the reference itself, so later changes to that OrderMainModel object show through
     * getOrderMainModel.
     */
    public void setOrderMainModel(OrderMainModel orderMainModel) {
        this.orderMainModel = orderMainModel;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public void setPackageGoodOrNot(String packageGoodOrNot) {
        this.packageGoodOrNot = packageGoodOrNot;
    }

    public void setPackageNote(String packageNote) {
        this.packageNote = packageNote;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReceiveGoods(String receiveGoods) {
        this.receiveGoods = receiveGoods;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public void setSendGoods(String sendGoods) {
        this.sendGoods = sendGoods;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public void setTargetOrderDetailUuid(String targetOrderDetailUuid) {
        this.targetOrderDetailUuid = targetOrderDetailUuid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    public String getNickName() {
        return nickName;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getOper() {
        return oper;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderMainModel getOrderMainModel() {
        return orderMainModel;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public String getOverTime() {
        return overTime;
    }

    public String getPackageGoodOrNot() {
        return packageGoodOrNot;
    }

    public String getPackageNote() {
        return packageNote;
    }

    public String getReason() {
        return reason;
    }

    public String getReceiveGoods() {
        return receiveGoods;
    }

    public String getReturnType() {
        return returnType;
    }

    public String getSendGoods() {
        return sendGoods;
    }

    public String getState() {
        return state;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public String getTargetOrderDetailUuid() {
        return targetOrderDetailUuid;
    }

    public String getUserName() {
        return userName;
    }

    public String getUuid() {
        return uuid;
    }
    /**
     * Declared after the methods that use them; their position has no effect on behaviour, and
     * both have a getter and setter like the other fields.
     */
    private String createOpeTime; // 创建时间
    private String createOper; // 创建人


}
