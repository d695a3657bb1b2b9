package com.ralnolor.library.model.home;

/**
 * 客户添加发票表
 */
public class CustomerAddInvoiceModel {
}
