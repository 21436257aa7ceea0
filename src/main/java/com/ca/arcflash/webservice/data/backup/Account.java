/*
 * Holds a user name and password exactly as given, nulls included, with no setters.
 */
package com.ca.arcflash.webservice.data.backup;

public class Account {

	private String userName;
	private String password;

	public Account(String userName, String password) {
		this.userName = userName;
		this.password = password;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		return password;
	}
}
