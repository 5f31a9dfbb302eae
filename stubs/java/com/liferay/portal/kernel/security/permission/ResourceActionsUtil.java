// Stand-in for the portal's resource actions registry, over the resources of the data file.
package com.liferay.portal.kernel.security.permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import portal.stub.PortalData;

public class ResourceActionsUtil {

	public static List<String> getActions(String name) {
		return Arrays.asList(PortalData.RESOURCES.get(name)[1].split(","));
	}

	public static String getLabel(String name) {
		return PortalData.RESOURCES.get(name)[0];
	}

	public static List<String> getPortletResources() {
		return new ArrayList<>(PortalData.RESOURCES.keySet());
	}

}
