/*
 * Holds one order as a flat record, with most values kept as Strings, so amounts, counts, state
 * codes and timestamps all reach callers as text they must parse. Nested objects carry the
 * structured parts: arrays of detail rows and discounts, an address, a stamp, an order source and
 * a StoreButton set of boolean flags. Every accessor stores or returns its field unchanged, except
 * getDistributorState, which turns null into "0". Only couponFreeMoney and serviceFee have a
 * getter without a setter, and the StoreButton flags have no setters at all. No method calls
 * another, so calls can come in any order.
 */
package com.ralnolor.library.model.home;

public class OrderModel
{
	/**
	 * Has a getter but no setter, so code outside the class can only read the value the object was
	 * built with; a plain new OrderModel() leaves it null.
	 */
	private String couponFreeMoney;
	private String payPrice;
	private String serviceReceiptTime;
	private String serviceName;
	private String updatePayPriceTime;
	private String updatePayPriceNote;
	
	/**
	 * Like the other time fields below, this is held as text and nothing here checks its format,
	 * so callers parse it before comparing or displaying.
	 */
	private String startTime;//一卡通使用开始时间
	private String endTime;//一卡通使用结束时间

	private String codeNo;//操作手机号
	private String codeState;//状态
	private String codeStateName;
	private String useTime;//使用时间，时间戳
	/**
	 * Timestamps kept as Strings do not compare by value: "9" sorts after "10" as text, so a range
	 * check between effStartTime and effEndTime must convert both to numbers first.
	 */
	private String effStartTime;//有效期开始时间,时间戳
	private String effEndTime;//有效期结束时间,时间戳

	private String advancePay;//一卡通优惠券定金
	private String affixation;//附件
	private String appointCouponAmount;//优惠券面额
	/**
	 * These status codes are Strings, so tests against them need equals, for example
	 * "2".equals(appraiseState); == on two equal Strings can be false.
	 */
	private String appraiseState;//商家评论状态，0未评论，1点评中，2已评论
	private String changeState;//异常订单处理状态，0未响应，1有响应
	private String commentState;//商家点评状态，0未评论，1已经评论
	private String createOpeTime;//数据录入时间
	private String createOper;//数据录入操作人
	private String customerMobile;//客户电话：接收/其他
	private String customerName;//客户账号
	private String customerUuid;//客户编号
	/**
	 * Nothing in this class sets a default, so a model built without this field holds null, which
	 * the rule above treats the same as Y.
	 */
	private String delFlag;//删除标志：N正常，Y或null删除
	private String delayDays;//延时收货天数
	private String delayReason;//延时收货原因
	private String deliveryOrderUuid;//提货码
	/**
	 * The getter returns this array itself, not a copy, so writing into the returned array changes
	 * this model; the field is null when it was never set.
	 */
	private DetailListModel[] detailList;//订单详细列表
	private String detailRowspan;//订单详细列表快递单号行
	/**
	 * An array despite the singular name; the getter returns the stored array, null until
	 * setDiscountModel is called.
	 */
	private DiscountModel[] discountModel;
	/**
	 * A primitive boolean, so it reads false when never set, unlike the String fields, which read
	 * null.
	 */
	private boolean edit;//确认是否书变成或者填写寄件人姓名和电话
	/**
	 * Every money value in this class is a String, so any sum or difference needs parsing first
	 * and a null check, since an unset amount is null rather than "0".
	 */
	private String finalPrice;//商铺收入
	private String freeMoney;//一卡通优惠
	private String image;//头像
	private String integralReduceMoney;//积分减免金额
	private String invitationName;//邀请人
	private String lastPayTime;//最后一次付款时间
	private String nickName;//买家昵称
	private String note;//商家备注
	private String opeTime;//数据更新时间
	private String oper;//数据更新操作人
	private String orderFreeMoney;//优惠减免金额
	private OrderFromModel orderFrom;//订单来源
	private String orderGroupUuid;//拼团订单编号
	/**
	 * Like couponFreeMoney, this field has a getter but no setter.
	 */
	private String serviceFee;//服务费
	private String orderId;
	/**
	 * Holds the flags for which action buttons apply to this order; null until setStoreButton is
	 * called.
	 */
	private StoreButton storeButton;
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
	/**
	 * refoundState and returnState are independent fields with their own codes, so an order can
	 * carry a value in both at once.
	 */
	private String refoundState;//处理状态,0:未处理,1:申请退款,2:已退款
	private String returnMoneyPayType;//退货金额支付方式  
	private String returnState;//处理状态,0:未处理,1:退货中,2:退货处理,3:退货完成
	private String sendTime;
	private String shipType;
	private String shipTypeName;
	private String showPicState;
	private String state;
	private String storeName;
	private String storeUuid;
	private String totalMoney;
	private String uuid;
	/**
	 * Read through getDistributorState, which reports null as "0".
	 */
	private String distributorState;//分销商申请状态：0未下单 1服务处已抽佣 2服务处未抽佣
	private String distributionName;//分销商名称
	private String idCard;//身份证号
	/**
	 * A count held as text; callers parse it before doing arithmetic.
	 */
	private String totalBuyNum;//购买数量
	
	public String getCouponFreeMoney()
	{
		return couponFreeMoney;
	}

	public String getPayPrice()
	{
		return payPrice;
	}

	public void setPayPrice(String payPrice)
	{
		this.payPrice = payPrice;
	}

	public String getServiceReceiptTime()
	{
		return serviceReceiptTime;
	}

	public void setServiceReceiptTime(String serviceReceiptTime)
	{
		this.serviceReceiptTime = serviceReceiptTime;
	}

	public String getServiceName()
	{
		return serviceName;
	}

	public void setServiceName(String serviceName)
	{
		this.serviceName = serviceName;
	}

	public String getUpdatePayPriceTime()
	{
		return updatePayPriceTime;
	}

	public void setUpdatePayPriceTime(String updatePayPriceTime)
	{
		this.updatePayPriceTime = updatePayPriceTime;
	}

	public String getUpdatePayPriceNote()
	{
		return updatePayPriceNote;
	}

	public void setUpdatePayPriceNote(String updatePayPriceNote)
	{
		this.updatePayPriceNote = updatePayPriceNote;
	}

	public String getStartTime()
	{
		return startTime;
	}

	public void setStartTime(String startTime)
	{
		this.startTime = startTime;
	}

	public String getEndTime()
	{
		return endTime;
	}

	public void setEndTime(String endTime)
	{
		this.endTime = endTime;
	}

	public String getCodeNo()
	{
		return codeNo;
	}

	public void setCodeNo(String codeNo)
	{
		this.codeNo = codeNo;
	}

	public String getCodeState()
	{
		return codeState;
	}

	public void setCodeState(String codeState)
	{
		this.codeState = codeState;
	}

	public String getCodeStateName()
	{
		return codeStateName;
	}

	public void setCodeStateName(String codeStateName)
	{
		this.codeStateName = codeStateName;
	}

	public String getUseTime()
	{
		return useTime;
	}

	public void setUseTime(String useTime)
	{
		this.useTime = useTime;
	}

	public String getEffStartTime()
	{
		return effStartTime;
	}

	public void setEffStartTime(String effStartTime)
	{
		this.effStartTime = effStartTime;
	}

	public String getEffEndTime()
	{
		return effEndTime;
	}

	public void setEffEndTime(String effEndTime)
	{
		this.effEndTime = effEndTime;
	}

	public String getAdvancePay()
	{
		return advancePay;
	}

	public void setAdvancePay(String advancePay)
	{
		this.advancePay = advancePay;
	}

	public String getAffixation()
	{
		return affixation;
	}

	public void setAffixation(String affixation)
	{
		this.affixation = affixation;
	}

	public String getAppointCouponAmount()
	{
		return appointCouponAmount;
	}

	public void setAppointCouponAmount(String appointCouponAmount)
	{
		this.appointCouponAmount = appointCouponAmount;
	}

	public String getAppraiseState()
	{
		return appraiseState;
	}

	public void setAppraiseState(String appraiseState)
	{
		this.appraiseState = appraiseState;
	}

	public String getChangeState()
	{
		return changeState;
	}

	public void setChangeState(String changeState)
	{
		this.changeState = changeState;
	}

	public String getCommentState()
	{
		return commentState;
	}

	public void setCommentState(String commentState)
	{
		this.commentState = commentState;
	}

	public String getCreateOpeTime()
	{
		return createOpeTime;
	}

	public void setCreateOpeTime(String createOpeTime)
	{
		this.createOpeTime = createOpeTime;
	}

	public String getCreateOper()
	{
		return createOper;
	}

	public void setCreateOper(String createOper)
	{
		this.createOper = createOper;
	}

	public String getCustomerName()
	{
		return customerName;
	}

	public void setCustomerName(String customerName)
	{
		this.customerName = customerName;
	}

	public String getCustomerMobile()
	{
		return customerMobile;
	}

	public void setCustomerMobile(String customerMobile)
	{
		this.customerMobile = customerMobile;
	}

	public String getCustomerUuid()
	{
		return customerUuid;
	}

	public void setCustomerUuid(String customerUuid)
	{
		this.customerUuid = customerUuid;
	}

	public String getDelFlag()
	{
		return delFlag;
	}

	public void setDelFlag(String delFlag)
	{
		this.delFlag = delFlag;
	}

	public String getDelayDays()
	{
		return delayDays;
	}

	public void setDelayDays(String delayDays)
	{
		this.delayDays = delayDays;
	}

	public String getDelayReason()
	{
		return delayReason;
	}

	public void setDelayReason(String delayReason)
	{
		this.delayReason = delayReason;
	}

	public String getDeliveryOrderUuid()
	{
		return deliveryOrderUuid;
	}

	public void setDeliveryOrderUuid(String deliveryOrderUuid)
	{
		this.deliveryOrderUuid = deliveryOrderUuid;
	}

	/**
	 * Returns the stored reference directly; callers that loop over it must handle null when no
	 * rows were set.
	 */
	public DetailListModel[] getDetailList()
	{
		return detailList;
	}

	public void setDetailList(DetailListModel[] detailList)
	{
		this.detailList = detailList;
	}

	public String getDetailRowspan()
	{
		return detailRowspan;
	}

	public void setDetailRowspan(String detailRowspan)
	{
		this.detailRowspan = detailRowspan;
	}

	public DiscountModel[] getDiscountModel()
	{
		return discountModel;
	}

	public void setDiscountModel(DiscountModel[] discountModel)
	{
		this.discountModel = discountModel;
	}

	/**
	 * Uses the is- prefix because the field is a primitive boolean; every other accessor in this
	 * class uses get-.
	 */
	public boolean isEdit()
	{
		return edit;
	}

	public void setEdit(boolean edit)
	{
		this.edit = edit;
	}

	public String getFinalPrice()
	{
		return finalPrice;
	}

	public void setFinalPrice(String finalPrice)
	{
		this.finalPrice = finalPrice;
	}

	public String getFreeMoney()
	{
		return freeMoney;
	}

	public void setFreeMoney(String freeMoney)
	{
		this.freeMoney = freeMoney;
	}

	public String getImage()
	{
		return image;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	public String getIntegralReduceMoney()
	{
		return integralReduceMoney;
	}

	public void setIntegralReduceMoney(String integralReduceMoney)
	{
		this.integralReduceMoney = integralReduceMoney;
	}

	public String getInvitationName()
	{
		return invitationName;
	}

	public void setInvitationName(String invitationName)
	{
		this.invitationName = invitationName;
	}

	public String getLastPayTime()
	{
		return lastPayTime;
	}

	public void setLastPayTime(String lastPayTime)
	{
		this.lastPayTime = lastPayTime;
	}

	public String getNickName()
	{
		return nickName;
	}

	public void setNickName(String nickName)
	{
		this.nickName = nickName;
	}

	public String getNote()
	{
		return note;
	}

	public void setNote(String note)
	{
		this.note = note;
	}

	public String getOpeTime()
	{
		return opeTime;
	}

	public void setOpeTime(String opeTime)
	{
		this.opeTime = opeTime;
	}

	public String getOper()
	{
		return oper;
	}

	public void setOper(String oper)
	{
		this.oper = oper;
	}

	public String getOrderFreeMoney()
	{
		return orderFreeMoney;
	}

	public void setOrderFreeMoney(String orderFreeMoney)
	{
		this.orderFreeMoney = orderFreeMoney;
	}

	public OrderFromModel getOrderFrom()
	{
		return orderFrom;
	}

	public void setOrderFrom(OrderFromModel orderFrom)
	{
		this.orderFrom = orderFrom;
	}

	public String getOrderGroupUuid()
	{
		return orderGroupUuid;
	}

	public void setOrderGroupUuid(String orderGroupUuid)
	{
		this.orderGroupUuid = orderGroupUuid;
	}

	public String getOrderId()
	{
		return orderId;
	}

	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}

	public OrderMainAddressModel getOrderMainAddressModel()
	{
		return orderMainAddressModel;
	}

	public void setOrderMainAddressModel(OrderMainAddressModel orderMainAddressModel)
	{
		this.orderMainAddressModel = orderMainAddressModel;
	}

	public OrderStampModel getOrderStamp()
	{
		return orderStamp;
	}

	public void setOrderStamp(OrderStampModel orderStamp)
	{
		this.orderStamp = orderStamp;
	}

	public String getOrderState()
	{
		return orderState;
	}

	public void setOrderState(String orderState)
	{
		this.orderState = orderState;
	}

	public String getOrderStatusName()
	{
		return orderStatusName;
	}

	public void setOrderStatusName(String orderStatusName)
	{
		this.orderStatusName = orderStatusName;
	}

	public String getOrderTime()
	{
		return orderTime;
	}

	public void setOrderTime(String orderTime)
	{
		this.orderTime = orderTime;
	}

	public String getOrderType()
	{
		return orderType;
	}

	public void setOrderType(String orderType)
	{
		this.orderType = orderType;
	}

	public String getOrderTypeName()
	{
		return orderTypeName;
	}

	public void setOrderTypeName(String orderTypeName)
	{
		this.orderTypeName = orderTypeName;
	}

	public String getOrgId()
	{
		return orgId;
	}

	public void setOrgId(String orgId)
	{
		this.orgId = orgId;
	}

	public String getPayId()
	{
		return payId;
	}

	public void setPayId(String payId)
	{
		this.payId = payId;
	}

	public String getPayMoney()
	{
		return payMoney;
	}

	public void setPayMoney(String payMoney)
	{
		this.payMoney = payMoney;
	}

	public String getPayOrderId()
	{
		return payOrderId;
	}

	public void setPayOrderId(String payOrderId)
	{
		this.payOrderId = payOrderId;
	}

	public String getPayTime()
	{
		return payTime;
	}

	public void setPayTime(String payTime)
	{
		this.payTime = payTime;
	}

	public String getPayType()
	{
		return payType;
	}

	public void setPayType(String payType)
	{
		this.payType = payType;
	}

	public String getPayTypeId()
	{
		return payTypeId;
	}

	public void setPayTypeId(String payTypeId)
	{
		this.payTypeId = payTypeId;
	}

	public String getPayTypeName()
	{
		return payTypeName;
	}

	public void setPayTypeName(String payTypeName)
	{
		this.payTypeName = payTypeName;
	}

	public String getPresented()
	{
		return presented;
	}

	public void setPresented(String presented)
	{
		this.presented = presented;
	}

	public String getProductMoney()
	{
		return productMoney;
	}

	public void setProductMoney(String productMoney)
	{
		this.productMoney = productMoney;
	}

	public String getRefoundState()
	{
		return refoundState;
	}

	public void setRefoundState(String refoundState)
	{
		this.refoundState = refoundState;
	}

	public String getReturnMoneyPayType()
	{
		return returnMoneyPayType;
	}

	public void setReturnMoneyPayType(String returnMoneyPayType)
	{
		this.returnMoneyPayType = returnMoneyPayType;
	}

	public String getReturnState()
	{
		return returnState;
	}

	public void setReturnState(String returnState)
	{
		this.returnState = returnState;
	}

	public String getSendTime()
	{
		return sendTime;
	}

	public void setSendTime(String sendTime)
	{
		this.sendTime = sendTime;
	}

	public String getShipType()
	{
		return shipType;
	}

	public void setShipType(String shipType)
	{
		this.shipType = shipType;
	}

	public String getShipTypeName()
	{
		return shipTypeName;
	}

	public void setShipTypeName(String shipTypeName)
	{
		this.shipTypeName = shipTypeName;
	}

	public String getShowPicState()
	{
		return showPicState;
	}

	public void setShowPicState(String showPicState)
	{
		this.showPicState = showPicState;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public StoreButton getStoreButton()
	{
		return storeButton;
	}

	public void setStoreButton(StoreButton storeButton)
	{
		this.storeButton = storeButton;
	}

	public String getStoreName()
	{
		return storeName;
	}

	public void setStoreName(String storeName)
	{
		this.storeName = storeName;
	}

	public String getStoreUuid()
	{
		return storeUuid;
	}

	public void setStoreUuid(String storeUuid)
	{
		this.storeUuid = storeUuid;
	}

	public String getTotalMoney()
	{
		return totalMoney;
	}

	public void setTotalMoney(String totalMoney)
	{
		this.totalMoney = totalMoney;
	}

	public String getUuid()
	{
		return uuid;
	}

	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}

	/**
	 * Maps a missing value onto the first listed state: a model with distributorState never set
	 * returns "0", the same as one set to "0", so callers cannot tell the two apart through this
	 * getter.
	 */
	public String getDistributorState()
	{
		return distributorState == null ? "0" : distributorState;
	}

	public void setDistributorState(String distributorState)
	{
		this.distributorState = distributorState;
	}

	public String getDistributionName()
	{
		return distributionName;
	}

	public void setDistributionName(String distributionName)
	{
		this.distributionName = distributionName;
	}

	public String getIdCard()
	{
		return idCard;
	}

	public void setIdCard(String idCard)
	{
		this.idCard = idCard;
	}

	/**
	 * Returns the raw value, which is null when never set.
	 */
	public String getTotalBuyNum() {
		return totalBuyNum;
	}

	/**
	 * The only accessor for serviceFee; no matching setter exists.
	 */
	public String getServiceFee() {
		return serviceFee;
	}

	public void setTotalBuyNum(String totalBuyNum) {
		this.totalBuyNum = totalBuyNum;
	}

	/**
	 * A non-static inner class, so each instance holds a reference to an enclosing OrderModel and
	 * cannot be created without one.
	 */
	public class StoreButton
	{
		/**
		 * All five flags are primitive booleans that start false, and none has a setter, so the
		 * values come only from how the instance was filled.
		 */
		private boolean editPriceButton;//改变价格按钮

		private boolean cancelButton;//取消按钮

		private boolean receiptButton;//提醒收货

		/**
		 * Only this flag uses the is- prefix; the other four use get-, so callers reach it under a
		 * different method name.
		 */
		public boolean isReceiptButton()
		{
			return receiptButton;
		}

		/**
		 * Declared between accessors; Java lets fields and methods come in any order, so this
		 * placement has no effect.
		 */
		private boolean prepareGoodsButton;//备货按钮

		private boolean goSendGoodsButton;//去发货按钮

		public boolean getCancelButton()
		{
			return cancelButton;
		}

		public boolean getEditPriceButton()
		{
			return editPriceButton;
		}

		public boolean getGoSendGoodsButton()
		{
			return goSendGoodsButton;
		}

		public boolean getPrepareGoodsButton()
		{
			return prepareGoodsButton;
		}
	}
}
