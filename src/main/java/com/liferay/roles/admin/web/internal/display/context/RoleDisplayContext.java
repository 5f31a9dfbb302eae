/*
 * Decides which permissions tab is active from the request's accountRoleGroupScope parameter,
 * choosing between the group-scope tab key and the plain define-permissions key.
 */
package com.liferay.roles.admin.web.internal.display.context;

import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ParamUtil;

import javax.portlet.RenderResponse;

import javax.servlet.http.HttpServletRequest;

/**
 * Tells which role tab the permissions page is, from the request's accountRoleGroupScope.
 */
public class RoleDisplayContext {

	public RoleDisplayContext(HttpServletRequest httpServletRequest, RenderResponse renderResponse) {
		_httpServletRequest = httpServletRequest;
	}

	public String getEditRolePermissionsTabs1() {
		if (isAccountRoleGroupScope()) {
			return "define-group-scope-permissions";
		}

		return "define-permissions";
	}

	public boolean isAccountRoleGroupScope() {
		// A missing parameter comes back from ParamUtil as an empty string, which GetterUtil maps
		// to the default false, so the plain define-permissions tab is the fallback.
		return GetterUtil.getBoolean(ParamUtil.getString(_httpServletRequest, "accountRoleGroupScope"), false);
	}

	private final HttpServletRequest _httpServletRequest;

}
