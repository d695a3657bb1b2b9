/*
 * Gathers the detail of one order: the main order, its address in omam, item lines, logistics
 * status text, delivery and invoice data, and the operation log. The log arrives in two separate
 * holders, a List in log and an array in orderLogList, which are read independently. Only
 * orderMain, detailList, omam and log have setters; this class never assigns the other fields.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;

import java.util.List;

public class OrderDetailResponse extends QWBaseResponse {

	private OrderMainAddressModel omam;
	private OrderModel orderMain;
	private DetailListModel[] detailList;
	private  String logistics;//物流状态
	private List<OrderMainLogModel> log;
	private DeliveryOrderModel deliveryOrder;
	private CustomerAddInvoiceModel customerAddInvoice;
	private OrderMainLogModel[] orderLogList;

	public OrderModel getOrderMain() {
		return orderMain;
	}

	public DetailListModel[] getDetailList() {
		return detailList;
	}

	public OrderMainAddressModel getOmam() {
		return omam;
	}

	public void setOrderMain(OrderModel orderMain) {
		this.orderMain = orderMain;
	}

	public void setDetailList(DetailListModel[] detailList) {
		this.detailList = detailList;
	}

	public void setOmam(OrderMainAddressModel omam) {
		this.omam = omam;
	}

	public List<OrderMainLogModel> getLog() {
		return log;
	}

	public void setLog(List<OrderMainLogModel> log) {
		this.log = log;
	}
    public DeliveryOrderModel getDeliveryOrder() {
        return deliveryOrder;
    }

    public CustomerAddInvoiceModel getCustomerAddInvoice() {
        return customerAddInvoice;
    }

    public OrderMainLogModel[] getOrderLogList() {
        return orderLogList;
    }

    public String getLogistics() {
		return logistics;
	}
}
