// Stand-in for the portal's portlet:defineObjects tag: publishes the portlet objects that the portal
// set on the request.
package com.liferay.taglib.portlet;

import javax.portlet.PortletConfig;
import javax.portlet.RenderRequest;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.tagext.TagSupport;

public class DefineObjectsTag extends TagSupport {

	@Override
	public int doStartTag() {
		ServletRequest servletRequest = pageContext.getRequest();

		Object portletRequest = servletRequest.getAttribute("javax.portlet.request");
		Object portletResponse = servletRequest.getAttribute("javax.portlet.response");
		PortletConfig portletConfig = (PortletConfig)servletRequest.getAttribute("javax.portlet.config");

		pageContext.setAttribute("liferayPortletRequest", portletRequest);
		pageContext.setAttribute("liferayPortletResponse", portletResponse);
		pageContext.setAttribute("portletConfig", portletConfig);
		pageContext.setAttribute("portletName", portletConfig.getPortletName());

		if (portletRequest instanceof RenderRequest) {
			// The portal's own tag also defines objects such as actionRequest, portletSession and
			// portletPreferences; this stub sets only these.
			pageContext.setAttribute("renderRequest", portletRequest);
			pageContext.setAttribute("renderResponse", portletResponse);
		}

		return SKIP_BODY;
	}

}
