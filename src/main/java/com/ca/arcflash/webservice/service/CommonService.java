/*
 * Eagerly created singleton that reads the node's GUID from CommonUtil.registry, giving null when
 * unset.
 */
package com.ca.arcflash.webservice.service;

import com.ca.arcflash.common.CommonUtil;

public class CommonService {

	private static final CommonService instance = new CommonService();

	public static CommonService getInstance() {
		return instance;
	}

	public String getNodeUUID() {
		return CommonUtil.registry.get("GUID", null);
	}
}
