// Stand-in for the portal's validator.
package com.liferay.portal.kernel.util;

public class Validator {

	public static boolean isNull(String s) {
		return (s == null) || s.isBlank();
	}

}
