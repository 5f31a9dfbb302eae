// Stand-in for the portal's role model: a role of the data file, with its id and title.
package com.liferay.portal.kernel.model;

import java.util.Locale;

public class Role {

	public Role(long roleId, String title) {
		_roleId = roleId;
		_title = title;
	}

	public long getRoleId() {
		return _roleId;
	}

	public String getTitle(Locale locale) {
		return _title;
	}

	private final long _roleId;
	private final String _title;

}
