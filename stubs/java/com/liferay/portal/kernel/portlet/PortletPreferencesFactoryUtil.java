// Stand-in for the portal's preferences factory.
package com.liferay.portal.kernel.portlet;

public class PortletPreferencesFactoryUtil {

	public static PortalPreferences getPortalPreferences(LiferayPortletRequest liferayPortletRequest) {
		return new PortalPreferences();
	}

}
