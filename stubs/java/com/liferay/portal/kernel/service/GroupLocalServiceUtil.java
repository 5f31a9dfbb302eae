// Stand-in for the portal's group service, over the sites of the data file.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.model.Group;

import portal.stub.PortalData;

public class GroupLocalServiceUtil {

	public static Group fetchGroup(long groupId) {
		String name = PortalData.SITES.get(groupId);

		return (name == null) ? null : new Group(groupId, name);
	}

}
