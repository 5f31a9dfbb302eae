// Stand-in for the portal's preferences of the signed-in user, who has none set.
package com.liferay.portal.kernel.portlet;

public class PortalPreferences {
}
