// Stand-in for the portal's portlet request type, which hands on the HTTP request behind it.
package com.liferay.portal.kernel.portlet;

import javax.portlet.PortletRequest;

import javax.servlet.http.HttpServletRequest;

public interface LiferayPortletRequest extends PortletRequest {

	public HttpServletRequest getHttpServletRequest();

}
