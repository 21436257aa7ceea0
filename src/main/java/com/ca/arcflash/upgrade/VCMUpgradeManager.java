/*
 * Pauses this node's heartbeat on the production server before an upgrade, printing a success or
 * failure line and returning 0 or 1. It reads the admin account through the native facade and
 * splits the production server URL into protocol, host and port to build a web service client. It
 * then validates the admin user on that client and pauses the heartbeat for the node's UUID unless
 * it is already paused. The static block points log4j2 at its configuration file when the class
 * loads, before main runs.
 */
package com.ca.arcflash.upgrade;

import com.ca.arcflash.common.CommonUtil;
import com.ca.arcflash.webservice.IFlashServiceV2;
import com.ca.arcflash.webservice.WebServiceClientProxy;
import com.ca.arcflash.webservice.WebServiceFactory;
import com.ca.arcflash.webservice.data.backup.Account;
import com.ca.arcflash.webservice.jni.NativeFacade;
import com.ca.arcflash.webservice.jni.NativeFacadeImpl;
import com.ca.arcflash.webservice.service.CommonService;

import java.io.File;

import org.apache.log4j.Logger;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;

public class VCMUpgradeManager {
	
	private static final Logger logger = Logger.getLogger(VCMUpgradeManager.class);
	
	static {
		configureLog4jProperties();
	}

	public static void main(String[] args) {
		pauseHeartBeatForUpgrade();
	}

	// return 0 means successful; return 1 means failed.
	public static int pauseHeartBeatForUpgrade() {
		logger.info("pauseHeartBeatForUpgrade start.");
		int SUCCESS = 0;
		int FAILED = 1;
		
		//Load NativeFacade first.
		System.loadLibrary("NativeFacade");
		logger.info("NativeFacade is successfully loaded.");

		// The library load above sits outside this try, so a load failure propagates instead of
		// returning 1.
		try {
			NativeFacade nativeFacade = new NativeFacadeImpl();
			
			Account adminAccount = null;
			try {
				// A null account is not checked here; it fails at getUserName below and the outer
				// catch returns 1.
				adminAccount = nativeFacade.getAdminAccount();
			}
			catch (Exception e) {
				logger.error("Failed to get admin account." + e.getMessage(), e);
				System.out.println("Failed to pause heartbeat.");
				return FAILED;
			}

			String adminUser = adminAccount.getUserName();
			logger.info("adminUser: "+adminUser);
			
			String adminPass = adminAccount.getPassword();

			String serverURL = CommonUtil.getProductionServerURL();
			logger.info("serverURL: "+serverURL);
			
			String[] urlParts = serverURL.split("[:]");
			
			String protocol = urlParts[0];
			logger.info("protocol: "+protocol);

			String host = urlParts[1].substring(2);
			logger.info("host: "+host);
			
			int port = Integer.parseInt(urlParts[2]);
			logger.info("port: "+port);

			logger.info("Generating web service client start.");

			WebServiceClientProxy wsClient = WebServiceFactory.getFlashServiceV2(protocol, host, port);
			IFlashServiceV2 webServiceClient = wsClient.getServiceV2();
			
			logger.info("Generating web service client end.");
			
			String[] userParts = adminUser.split("[\\\\]");
			
			if (userParts.length == 2) {
				logger.info("Call validateUser with domain.");
				logger.info("adminUser: "+userParts[1]);
				logger.info("domain: "+userParts[0]);
				webServiceClient.validateUser(userParts[1], adminPass, userParts[0]);
			}
			else if (userParts.length == 1){
				logger.info("Call validateUser without domain.");
				logger.info("adminUser: "+userParts[0]);
				webServiceClient.validateUser(userParts[0], adminPass, "");
			}
			else {
				logger.error("Did not get adminUser from registry.");
				for (String part : userParts) {
					logger.info(part);
				}
				System.out.println("Failed to pause heartbeat.");
				return FAILED;
			}
			
			logger.info("pauseHeartBeat web service is called.");
			
			String UUID = CommonService.getInstance().getNodeUUID();
			logger.info("UUID="+UUID);
			
			// The upgrade flag is set only when this run performs the pause and gets 0 back; an
			// already paused heartbeat leaves the flag as it is.
			if (!webServiceClient.isHeartBeatPaused(UUID)) {
				int result = webServiceClient.pauseHeartBeatForVcmUpgrade(UUID);
				if (result != SUCCESS) {
					logger.error("pauseHeartBeatForVcmUpgrade failed : result = "+result);
					return FAILED;
				}
				else {
					logger.info("setD2DUpgradeFlag Pause_Heartbeat_For_Upgrade=true.");
					CommonUtil.setD2DUpgradeFlag("true");					
				}
			}
			else {
				logger.info("heart beat has been paused. No need to pause.");
			}

			logger.info("pauseHeartBeatForUpgrade end successfully.");
			System.out.println("Succeed to pause heartbeat.");
			return SUCCESS;
			
		} catch (Throwable e) {
			logger.error("pauseHeartBeatForUpgrade failed."+e.getMessage(), e);
			System.out.println("Failed to pause heartbeat.");
			return FAILED;
		}
	}
	
	private static void configureLog4jProperties()
	{
		try
		{
			// The configuration path is built with backslash separators under the install
			// directory.
			String fileName = CommonUtil.D2DInstallPath+"\\Configuration\\log4j2-vcmupgrade.xml";
			LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
			File configFile = new File(fileName);
			ctx.setConfigLocation(configFile.toURI());
		}
		catch(Exception e)
		{
			// A failure here is only printed, so loading the class never fails on it.
			e.printStackTrace();
		}
	}

}
