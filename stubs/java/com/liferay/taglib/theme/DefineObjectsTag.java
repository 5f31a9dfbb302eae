// Stand-in for the portal's liferay-theme:defineObjects tag: publishes the theme display that the
// portal set on the request, and the objects of it that the page uses.
package com.liferay.taglib.theme;

import com.liferay.portal.kernel.theme.ThemeDisplay;

import javax.servlet.jsp.tagext.TagSupport;

public class DefineObjectsTag extends TagSupport {

	@Override
	public int doStartTag() {
		ThemeDisplay themeDisplay = (ThemeDisplay)pageContext.getRequest().getAttribute(ThemeDisplay.class.getName());

		pageContext.setAttribute("themeDisplay", themeDisplay);
		pageContext.setAttribute("locale", themeDisplay.getLocale());
		pageContext.setAttribute("permissionChecker", themeDisplay.getPermissionChecker());
		pageContext.setAttribute("portletDisplay", themeDisplay.getPortletDisplay());

		return SKIP_BODY;
	}

}
