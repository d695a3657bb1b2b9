/*
 * Wraps LogisticsAddressModel entries as an array, which getDataList returns as stored and which
 * may be null.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;

public class LogisticsAddressResponse extends QWBaseResponse{
	
	private LogisticsAddressModel[] dataList;

	public LogisticsAddressModel[] getDataList() {
		return dataList;
	}

}
