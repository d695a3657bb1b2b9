/*
 * Wraps logistics company entries in two separate arrays, datalist and data, plus a state string;
 * the getter for datalist is spelled getDataList, and neither array falls back to the other when
 * null.
 */
package com.ralnolor.library.model.home;

import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.model.home.LogisticsCompanyDto.LogisticsCompanyDTO;

public class LogisticsCompanyRespone extends QWBaseResponse {
	private LogisticsCompanyDTO[] datalist;
	private LogisticsCompanyDTO[] data;
	private String state;

	public LogisticsCompanyDTO[] getDataList() {
		return datalist;
	}

	public String getState() {
		return state;
	}

	public LogisticsCompanyDTO[] getData() {
		return data;
	}
}
