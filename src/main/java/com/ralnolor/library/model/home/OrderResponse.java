/*
 * Carries a reply with the QWBaseResponse fields and an OrderModel array.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;

public class OrderResponse extends QWBaseResponse
{
	private OrderModel[] dataList;

	public OrderModel[] getDataList()
	{
		return dataList;
	}
}
