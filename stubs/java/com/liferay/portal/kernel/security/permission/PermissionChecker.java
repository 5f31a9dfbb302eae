// Stand-in for the portal's permission checker of the one signed-in user, who is a company
// administrator unless the setting portal.companyAdmin is false.
package com.liferay.portal.kernel.security.permission;

public class PermissionChecker {

	public boolean isCompanyAdmin() {
		return Boolean.parseBoolean(System.getProperty("portal.companyAdmin", "true"));
	}

}
