/*
 * Builds a SOAP client for the flash service from protocol, host and port.
 */
package com.ca.arcflash.webservice;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

public class WebServiceFactory {

	public static WebServiceClientProxy getFlashServiceV2(String protocol, String host, int port) throws Exception {
		URL wsdl = new URL(protocol + "://" + host + ":" + port + "/WebServiceImpl/services/FlashServiceImpl?wsdl");
		Service service = Service.create(wsdl, new QName("http://webservice.arcflash.ca.com/", "FlashServiceImplService"));
		return new WebServiceClientProxy(service.getPort(IFlashServiceV2.class));
	}
}
