/*
 * Carries a product list reply: the QWBaseResponse fields plus a dataList array and a Pager with
 * total count, page count and its own results array. No setters exist, so outside code only reads
 * these values.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.model.management.ProductModel;

public class ProductResponse extends QWBaseResponse
{
	private ProductModel[] dataList;

	public ProductModel[] getDataList()
	{
		return dataList;
	}

	private Pager pager;

	public Pager getPager()
	{
		return pager;
	}

	public class Pager
	{
		private int totalNum;//数据总数
		private int totalPage;//总页数
		private ProductModel[] results;//数据列表

		public int getTotalNum()
		{
			return totalNum;
		}

		public int getTotalPage()
		{
			return totalPage;
		}

		public ProductModel[] getResults()
		{
			return results;
		}
	}
}
