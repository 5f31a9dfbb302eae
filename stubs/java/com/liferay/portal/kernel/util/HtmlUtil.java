// Stand-in for the portal's escaping utility.
package com.liferay.portal.kernel.util;

public class HtmlUtil {

	/** Escapes text for HTML content and quoted attribute values. */
	public static String escape(String text) {
		return _escape(text, "&<>\"'", "&amp;", "&lt;", "&gt;", "&quot;", "&#39;");
	}

	/** Escapes text for a quoted JavaScript string inside a script element. */
	public static String escapeJS(String text) {
		return _escape(text, "\\'\"\n\r<>", "\\\\", "\\'", "\\\"", "\\n", "\\r", "\\x3c", "\\x3e");
	}

	private static String _escape(String text, String chars, String... replacements) {
		StringBuilder sb = new StringBuilder();

		for (char c : String.valueOf(text).toCharArray()) {
			int index = chars.indexOf(c);

			sb.append((index < 0) ? String.valueOf(c) : replacements[index]);
		}

		return sb.toString();
	}

}
