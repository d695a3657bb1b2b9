/*
 * Holds one settlement record as text: money amounts such as orderMoney, freight and
 * storeDeserveMoney, together with state codes, their display strings, names, ids and times.
 * Getters fall into two groups: most turn a null field into "", while others, including
 * getStoreName, getState and getPlateDeserveMoney, return null unchanged. Many fields have a
 * getter only, so outside code cannot change them. Fields sit next to their accessors rather than
 * at the top, which Java allows.
 */
package com.ralnolor.library.model.home;

import java.io.Serializable;

/**
 * 结算服务站model
 */
public class SettmentModel implements Serializable
{
	private String partnerName;

	public String getPartnerName()
	{
		// With no partnerName set, this returns "", so a caller's isEmpty() check works without a
		// separate null test.
		return partnerName == null ? "" : partnerName;
	}

	private String serviceName;

	public String getServiceName()
	{
		return serviceName == null ? "" : serviceName;
	}

	private String distributorName; //分销商名称

	public String getDistributorName()
	{
		return distributorName == null ? "" : distributorName;
	}

	/**
	 * settlementType has a raw getter that can return null, while getSettlementTypeStr returns ""
	 * for null; nothing in this class links the two values.
	 */
	private String settlementType;
	private String settlementTypeStr;

	public String getSettlementTypeStr()
	{
		return settlementTypeStr == null ? "" : settlementTypeStr;
	}

	private String distriborFlag;

	public String getDistriborFlag()
	{
		return distriborFlag == null ? "" : distriborFlag;
	}

	private String distributorUuid;
	private String serviceUuid;
	private String customerName;
	private String plateDeserveMoney;

	/**
	 * Unlike most amounts here, this one comes back as null when unset, whereas
	 * getStoreDeserveMoney returns "" in the same case.
	 */
	public String getPlateDeserveMoney()
	{
		return plateDeserveMoney;
	}

	public void setPlateDeserveMoney(String plateDeserveMoney)
	{
		this.plateDeserveMoney = plateDeserveMoney;
	}

	public String getCustomerName()
	{
		return customerName == null ? "" : customerName;
	}

	private String storeConfirmState;
	private String state;
	private String stateStr;

	public String getStateStr()
	{
		return stateStr == null ? "" : stateStr;
	}

	private String orderCreateTime;
	private String createOpeTime;

	public String getCreateOpeTime()
	{
		return createOpeTime == null ? "" : createOpeTime;
	}

	private String platformConfirmState; //平台确认状态

	public String getPlatformConfirmState()
	{
		return platformConfirmState == null ? "" : platformConfirmState;
	}

	private String distributionMoney; //分销商应得金额

	public String getDistributionMoney()
	{
		return distributionMoney == null ? "" : distributionMoney;
	}

	/**
	 * Passing null here stores null, yet getDistributionMoney then returns "".
	 */
	public void setDistributionMoney(String distributionMoney)
	{
		this.distributionMoney = distributionMoney;
	}

	private String freight;

	public String getFreight()
	{
		return freight == null ? "" : freight;
	}

	private String copartnerMoney;

	public String getCopartnerMoney()
	{
		return copartnerMoney == null ? "" : copartnerMoney;
	}

	private String serviceMoney;

	public String getServiceMoney()
	{
		return serviceMoney == null ? "" : serviceMoney;
	}

	private String storeDeserveMoney;

	public String getStoreDeserveMoney()
	{
		return storeDeserveMoney == null ? "" : storeDeserveMoney;
	}

	public void setStoreDeserveMoney(String storeDeserveMoney)
	{
		this.storeDeserveMoney = storeDeserveMoney;
	}

	private String orderMoney;

	public String getOrderMoney()
	{
		return orderMoney == null ? "" : orderMoney;
	}

	private String orderNo;

	public String getOrderNo()
	{
		return orderNo == null ? "" : orderNo;
	}

	private String note;
	private String opeTime;
	private String settlementTime;

	public String getSettlementTime()
	{
		return settlementTime == null ? "" : settlementTime;
	}

	private String settlementNo; //结算编号

	/**
	 * uuid is declared below this getter; the order of declarations does not matter in Java.
	 */
	public String getUuid()
	{
		return uuid == null ? "" : uuid;
	}

	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}

	private String uuid;

	/**
	 * Returns null when unset, whereas getPlatformConfirmState returns "" for its own field.
	 */
	public String getPlatformConfirmStateStr()
	{
		return platformConfirmStateStr;
	}

	public void setPlatformConfirmStateStr(String platformConfirmStateStr)
	{
		this.platformConfirmStateStr = platformConfirmStateStr;
	}

	private String platformConfirmStateStr;

	public String getServiceUuid()
	{
		return serviceUuid;
	}

	public void setServiceUuid(String serviceUuid)
	{
		this.serviceUuid = serviceUuid;
	}

	public String getDistributorUuid()
	{
		return distributorUuid;
	}

	public void setDistributorUuid(String distributorUuid)
	{
		this.distributorUuid = distributorUuid;
	}

	public void setCreateOpeTime(String createOpeTime)
	{
		this.createOpeTime = createOpeTime;
	}

	public void setStateStr(String stateStr)
	{
		this.stateStr = stateStr;
	}

	public String getStoreConfirmStateStr()
	{
		return storeConfirmStateStr == null ? "" : storeConfirmStateStr;
	}

	private String storeConfirmStateStr;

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

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getSettlementType()
	{
		return settlementType;
	}

	public void setSettlementType(String settlementType)
	{
		this.settlementType = settlementType;
	}

	/**
	 * Returns the raw code, which can be null, while getStoreConfirmStateStr turns null into "".
	 */
	public String getStoreConfirmState()
	{
		return storeConfirmState;
	}

	public void setStoreConfirmState(String storeConfirmState)
	{
		this.storeConfirmState = storeConfirmState;
	}

	private String storeName;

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

	private String storeUuid;

	public String getSettlementNo()
	{
		return settlementNo == null ? "" : settlementNo;
	}

	public void setSettlementNo(String settlementNo)
	{
		this.settlementNo = settlementNo;
	}

	/**
	 * Returns null when unset and has no matching setter.
	 */
	public String getOrderCreateTime()
	{
		return orderCreateTime;
	}
}
