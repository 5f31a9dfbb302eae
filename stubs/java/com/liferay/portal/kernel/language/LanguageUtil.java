// Stand-in for the portal's language lookup: the keys of content/Language*.properties.
package com.liferay.portal.kernel.language;

import java.util.Locale;
import java.util.ResourceBundle;

public class LanguageUtil {

	public static String get(Locale locale, String key) {
		ResourceBundle resourceBundle = ResourceBundle.getBundle("content.Language", locale);

		return resourceBundle.containsKey(key) ? resourceBundle.getString(key) : key;
	}

}
