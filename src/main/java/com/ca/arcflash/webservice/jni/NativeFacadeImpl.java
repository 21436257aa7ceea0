/*
 * Builds the admin account from the AdminUser and AdminPassword preference keys; either part is
 * null when its key is missing.
 */
package com.ca.arcflash.webservice.jni;

import com.ca.arcflash.common.CommonUtil;
import com.ca.arcflash.webservice.data.backup.Account;

public class NativeFacadeImpl implements NativeFacade {

	public Account getAdminAccount() {
		return new Account(CommonUtil.registry.get("AdminUser", null), CommonUtil.registry.get("AdminPassword", null));
	}
}
