/*
 * Builds the props map for the permissions navigation component, a list under "items" in which
 * each entry holds a label and an href. The first entry opens the summary view with cmd "view" and
 * an empty portletResource. After it comes one entry for each portlet resource, in the order the
 * resource registry returns them, and each of these opens the edit form with cmd "edit". Every
 * href is a render URL that also carries the role id and the accountRoleGroupScope flag, so the
 * screen it loads stays on the same role and tab.
 */
package com.liferay.roles.admin.web.internal.display.context;

import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.portlet.url.builder.PortletURLBuilder;
import com.liferay.portal.kernel.security.permission.ResourceActionsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.portlet.RenderResponse;

import javax.servlet.http.HttpServletRequest;

/**
 * The props of the permissions navigation: a summary entry and one entry per resource, each with
 * its label and the render URL of the view that fills the content column.
 */
public class EditRolePermissionsNavigationDisplayContext {

	public EditRolePermissionsNavigationDisplayContext(
		HttpServletRequest httpServletRequest, RenderResponse renderResponse, Role role,
		boolean accountRoleGroupScope) {

		_httpServletRequest = httpServletRequest;
		_renderResponse = renderResponse;
		_role = role;
		_accountRoleGroupScope = accountRoleGroupScope;
	}

	public Map<String, Object> getData() {
		List<Map<String, String>> items = new ArrayList<>();

		// Only the summary label is looked up for the request's locale. The resource labels below
		// come from the registry, which takes no locale.
		items.add(
			_getItem(
				LanguageUtil.get(_httpServletRequest.getLocale(), "summary"), "/edit_role_permissions_summary.jsp",
				"view", ""));

		for (String portletResource : ResourceActionsUtil.getPortletResources()) {
			items.add(
				_getItem(
					ResourceActionsUtil.getLabel(portletResource), "/edit_role_permissions_form.jsp", "edit",
					portletResource));
		}

		return Map.of("items", items);
	}

	/**
	 * Map.of rejects null keys and values, so a null label throws NullPointerException here
	 * instead of producing an entry without a label.
	 */
	private Map<String, String> _getItem(String label, String mvcPath, String cmd, String portletResource) {
		return Map.of(
			"label", label, "href",
			PortletURLBuilder.createRenderURL(
				_renderResponse
			).setMVCPath(
				mvcPath
			).setCMD(
				cmd
			).setParameter(
				"portletResource", portletResource
			).setParameter(
				"roleId", _role.getRoleId()
			).setParameter(
				"accountRoleGroupScope", _accountRoleGroupScope
			).buildString());
	}

	private final boolean _accountRoleGroupScope;
	private final HttpServletRequest _httpServletRequest;
	private final RenderResponse _renderResponse;
	private final Role _role;

}
