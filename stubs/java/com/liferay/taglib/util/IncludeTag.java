// Stand-in for the portal's liferay-util:include tag: includes its page through the servlet context.
package com.liferay.taglib.util;

import javax.servlet.ServletContext;
import javax.servlet.ServletResponse;

import org.apache.jasper.runtime.ServletResponseWrapperInclude;

import portal.stub.MarkupTag;

public class IncludeTag extends MarkupTag {

	public void setPage(String page) {
		_page = page;
	}

	public void setServletContext(ServletContext servletContext) {
		_servletContext = servletContext;
	}

	@Override
	protected String end() throws Exception {
		_servletContext.getRequestDispatcher(_page).include(
			pageContext.getRequest(),
			new ServletResponseWrapperInclude((ServletResponse)pageContext.getResponse(), pageContext.getOut()));

		return "";
	}

	private String _page;
	private ServletContext _servletContext;

}
