/*
 * Wraps one IFlashServiceV2 port and returns the same instance from its getter.
 */
package com.ca.arcflash.webservice;

public class WebServiceClientProxy {

	private IFlashServiceV2 serviceV2;

	public WebServiceClientProxy(IFlashServiceV2 serviceV2) {
		this.serviceV2 = serviceV2;
	}

	public IFlashServiceV2 getServiceV2() {
		return serviceV2;
	}
}
