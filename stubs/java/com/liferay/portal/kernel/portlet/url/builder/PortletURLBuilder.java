// Stand-in for the portal's portlet URL builder: chains parameters onto a portlet URL.
package com.liferay.portal.kernel.portlet.url.builder;

import javax.portlet.PortletURL;
import javax.portlet.RenderResponse;

public class PortletURLBuilder {

	public static PortletURLBuilder createRenderURL(RenderResponse renderResponse) {
		return new PortletURLBuilder(renderResponse.createRenderURL());
	}

	public String buildString() {
		return _portletURL.toString();
	}

	public PortletURLBuilder setBackURL(String value) {
		return setParameter("backURL", value);
	}

	public PortletURLBuilder setCMD(String value) {
		return setParameter("cmd", value);
	}

	public PortletURLBuilder setMVCPath(String value) {
		return setParameter("mvcPath", value);
	}

	public PortletURLBuilder setParameter(String name, Object value) {
		_portletURL.setParameter(name, String.valueOf(value));

		return this;
	}

	public PortletURLBuilder setTabs1(String value) {
		return setParameter("tabs1", value);
	}

	public PortletURLBuilder setTabs2(String value) {
		return setParameter("tabs2", value);
	}

	private PortletURLBuilder(PortletURL portletURL) {
		_portletURL = portletURL;
	}

	private final PortletURL _portletURL;

}
