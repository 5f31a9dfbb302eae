// Stand-in for the portal's portlet display: the portlet's name, and the back link that the page
// sets for the portal's page shell.
package com.liferay.portal.kernel.theme;

public class PortletDisplay {

	public PortletDisplay(String portletDisplayName) {
		_portletDisplayName = portletDisplayName;
	}

	public String getPortletDisplayName() {
		return _portletDisplayName;
	}

	public String getURLBack() {
		return _urlBack;
	}

	public String getURLBackTitle() {
		return _urlBackTitle;
	}

	public boolean isShowBackIcon() {
		return _showBackIcon;
	}

	public void setShowBackIcon(boolean showBackIcon) {
		_showBackIcon = showBackIcon;
	}

	public void setURLBack(String urlBack) {
		_urlBack = urlBack;
	}

	public void setURLBackTitle(String urlBackTitle) {
		_urlBackTitle = urlBackTitle;
	}

	private final String _portletDisplayName;
	private boolean _showBackIcon;
	private String _urlBack;
	private String _urlBackTitle;

}
