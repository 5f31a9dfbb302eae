// Stand-in for the portal's role service, over the roles of the data file.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.model.Role;

import portal.stub.PortalData;

public class RoleServiceUtil {

	public static Role fetchRole(long roleId) {
		return PortalData.ROLES.get(roleId);
	}

}
