// Stand-in for the portal's portlet:namespace tag: writes the portlet's namespace.
package com.liferay.taglib.portlet;

import javax.portlet.PortletResponse;

import portal.stub.MarkupTag;

public class NamespaceTag extends MarkupTag {

	@Override
	protected String start() {
		return ((PortletResponse)pageContext.getRequest().getAttribute("javax.portlet.response")).getNamespace();
	}

}
