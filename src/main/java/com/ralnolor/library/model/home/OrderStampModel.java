/*
 * Holds a stamp record tied to an order through orderUuid: one content string and one stamp string
 * for the customer side, another pair for the store side, and its own uuid. Every field has a
 * plain setter and getter that store and return the value unchanged, so a field that was never set
 * reads as null.
 */
package com.ralnolor.library.model.home;

public class OrderStampModel
{
	private String customerContent;

	private String customerStamp;

	private String orderUuid;

	private String storeContent;

	private String storeStamp;

	private String uuid;

	public void setCustomerContent(String customerContent)
	{
		this.customerContent = customerContent;
	}

	public String getCustomerContent()
	{
		return this.customerContent;
	}

	public void setCustomerStamp(String customerStamp)
	{
		this.customerStamp = customerStamp;
	}

	public String getCustomerStamp()
	{
		return this.customerStamp;
	}

	public void setOrderUuid(String orderUuid)
	{
		this.orderUuid = orderUuid;
	}

	public String getOrderUuid()
	{
		return this.orderUuid;
	}

	public void setStoreContent(String storeContent)
	{
		this.storeContent = storeContent;
	}

	public String getStoreContent()
	{
		return this.storeContent;
	}

	public void setStoreStamp(String storeStamp)
	{
		this.storeStamp = storeStamp;
	}

	public String getStoreStamp()
	{
		return this.storeStamp;
	}

	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}

	public String getUuid()
	{
		return this.uuid;
	}
}
