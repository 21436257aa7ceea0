/*
 * Keeps settings in the per-user Java Preferences node for this package; D2DInstallPath is read
 * once at class load, so later changes go unseen.
 */
package com.ca.arcflash.common;

import java.util.prefs.Preferences;

public class CommonUtil {

	public static final Preferences registry = Preferences.userNodeForPackage(CommonUtil.class);

	public static String D2DInstallPath = registry.get("Path", "");

	public static String getProductionServerURL() {
		return registry.get("URL", null);
	}

	public static void setD2DUpgradeFlag(String flag) {
		registry.put("Pause_Heartbeat_For_Upgrade", flag);
	}
}
