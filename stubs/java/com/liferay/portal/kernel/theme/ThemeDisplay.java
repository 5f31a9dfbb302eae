// Stand-in for the portal's theme display: what the portal knows of the request it renders.
package com.liferay.portal.kernel.theme;

import com.liferay.portal.kernel.security.permission.PermissionChecker;

import java.util.Locale;

public class ThemeDisplay {

	public ThemeDisplay(Locale locale, PermissionChecker permissionChecker, PortletDisplay portletDisplay) {
		_locale = locale;
		_permissionChecker = permissionChecker;
		_portletDisplay = portletDisplay;
	}

	public Locale getLocale() {
		return _locale;
	}

	public PermissionChecker getPermissionChecker() {
		return _permissionChecker;
	}

	public PortletDisplay getPortletDisplay() {
		return _portletDisplay;
	}

	private final Locale _locale;
	private final PermissionChecker _permissionChecker;
	private final PortletDisplay _portletDisplay;

}
