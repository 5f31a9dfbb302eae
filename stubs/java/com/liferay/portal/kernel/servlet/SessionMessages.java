// Stand-in for the portal's session messages: keys that an action leaves for the next render.
package com.liferay.portal.kernel.servlet;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class SessionMessages {

	public static void add(HttpServletRequest httpServletRequest, String key) {
		_getKeys(httpServletRequest).add(key);
	}

	/** Removes the key, and tells whether it was there. */
	public static boolean remove(HttpServletRequest httpServletRequest, String key) {
		return _getKeys(httpServletRequest).remove(key);
	}

	@SuppressWarnings("unchecked")
	private static Set<String> _getKeys(HttpServletRequest httpServletRequest) {
		HttpSession httpSession = httpServletRequest.getSession();

		synchronized (httpSession) {
			Object keys = httpSession.getAttribute(SessionMessages.class.getName());

			if (keys == null) {
				keys = ConcurrentHashMap.newKeySet();

				httpSession.setAttribute(SessionMessages.class.getName(), keys);
			}

			return (Set<String>)keys;
		}
	}

}
