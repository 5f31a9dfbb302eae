// Stand-in for the portal's request parameter utility.
package com.liferay.portal.kernel.util;

import javax.servlet.http.HttpServletRequest;

public class ParamUtil {

	public static long getLong(HttpServletRequest httpServletRequest, String param) {
		try {
			return Long.parseLong(getString(httpServletRequest, param).trim());
		}
		catch (NumberFormatException numberFormatException) {
			return 0;
		}
	}

	public static String getString(HttpServletRequest httpServletRequest, String param) {
		return getString(httpServletRequest, param, "");
	}

	public static String getString(HttpServletRequest httpServletRequest, String param, String defaultString) {
		String value = httpServletRequest.getParameter(param);

		return (value == null) ? defaultString : value;
	}

}
