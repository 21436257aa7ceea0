/*
 * Supplies the administrator account; NativeFacadeImpl reads it from preferences.
 */
package com.ca.arcflash.webservice.jni;

import com.ca.arcflash.webservice.data.backup.Account;

public interface NativeFacade {

	Account getAdminAccount();
}
