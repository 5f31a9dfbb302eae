// Stand-in for the portal's value conversion utility.
package com.liferay.portal.kernel.util;

public class GetterUtil {

	/** A Boolean, or the text true or false, gives its value; anything else gives defaultValue. */
	public static boolean getBoolean(Object value, boolean defaultValue) {
		if (value instanceof Boolean) {
			return (Boolean)value;
		}

		if ("true".equals(value) || "false".equals(value)) {
			return Boolean.parseBoolean((String)value);
		}

		return defaultValue;
	}

}
