// Stand-in for the portal's resource permission service: each role's permissions, in memory.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.model.Permission;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import portal.stub.PortalData;

public class ResourcePermissionLocalServiceUtil {

	/** The role's permissions; what is added to or removed from the set is granted or revoked. */
	public static Set<Permission> getPermissions(long roleId) {
		return PortalData.PERMISSIONS.computeIfAbsent(roleId, key -> ConcurrentHashMap.newKeySet());
	}

}
