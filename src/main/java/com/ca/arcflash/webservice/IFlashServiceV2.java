/*
 * SOAP contract for checking an account and pausing or querying a node's heartbeat by UUID.
 */
package com.ca.arcflash.webservice;

import javax.jws.WebService;

@WebService
public interface IFlashServiceV2 {

	void validateUser(String username, String password, String domain);

	boolean isHeartBeatPaused(String uuid);

	int pauseHeartBeatForVcmUpgrade(String uuid);
}
