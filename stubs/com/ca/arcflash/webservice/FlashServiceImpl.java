// Stand-in for the D2D web service: one admin account and the nodes it protects, from the arguments URL user password uuid...
package com.ca.arcflash.webservice;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

@WebService(endpointInterface = "com.ca.arcflash.webservice.IFlashServiceV2")
public class FlashServiceImpl implements IFlashServiceV2 {

	private String user;
	private String password;
	private Set<String> protectedNodes = new HashSet<>();
	private Set<String> pausedNodes = new HashSet<>();

	public static void main(String[] args) {
		FlashServiceImpl service = new FlashServiceImpl();
		service.user = args[1];
		service.password = args[2];
		service.protectedNodes.addAll(Arrays.asList(args).subList(3, args.length));
		Endpoint.publish(args[0] + "/WebServiceImpl/services/FlashServiceImpl", service);
	}

	public void validateUser(String username, String password, String domain) {
		String account = domain.isEmpty() ? username : domain + "\\" + username;
		if (!account.equals(user) || !this.password.equals(password)) {
			throw new IllegalArgumentException("Wrong account " + account);
		}
	}

	public boolean isHeartBeatPaused(String uuid) {
		return pausedNodes.contains(uuid);
	}

	public int pauseHeartBeatForVcmUpgrade(String uuid) {
		return protectedNodes.contains(uuid) && pausedNodes.add(uuid) ? 0 : 1;
	}
}
