/*
 * Starts the stub service protecting only node-1, sets preferences to its URL and admin account,
 * then pauses upgrades for an unprotected node and twice for a protected one.
 */
package com.ca.arcflash.upgrade;

import static org.junit.Assert.assertEquals;

import com.ca.arcflash.common.CommonUtil;
import com.ca.arcflash.webservice.FlashServiceImpl;

import org.junit.Test;

public class VCMUpgradeManagerTest {

	@Test
	public void pausesHeartBeatOfProtectedNodeOnce() {
		FlashServiceImpl.main(new String[] {"http://localhost:8014", "EXAMPLE\\admin", "secret", "node-1"});
		CommonUtil.registry.put("URL", "http://localhost:8014");
		CommonUtil.registry.put("AdminUser", "EXAMPLE\\admin");
		CommonUtil.registry.put("AdminPassword", "secret");
		// Cleared so the flag checked below can only come from the successful pause.
		CommonUtil.registry.remove("Pause_Heartbeat_For_Upgrade");
		CommonUtil.registry.put("GUID", "node-2");
		// node-2 is not protected by the stub, so the pause is refused and 1 is expected.
		assertEquals(1, VCMUpgradeManager.pauseHeartBeatForUpgrade());
		CommonUtil.registry.put("GUID", "node-1");
		assertEquals(0, VCMUpgradeManager.pauseHeartBeatForUpgrade());
		assertEquals("true", CommonUtil.registry.get("Pause_Heartbeat_For_Upgrade", null));
		// The stub answers 1 to a second pause of node-1, so 0 requires the manager not to pause
		// again.
		assertEquals(0, VCMUpgradeManager.pauseHeartBeatForUpgrade());
	}
}
