/*
 * Handles the two form actions of the role permissions page. Each action reads its parameters from
 * the HTTP request behind the portlet request and changes the role's permission set in place,
 * since adding an entry to that set grants it and removing one revokes it. Each then adds a
 * session message that the next page shows and redirects to the posted redirect URL. The
 * comma-separated target lists are parsed by _split.
 */
package com.liferay.roles.admin.web.internal.portlet;

import com.liferay.portal.kernel.model.Permission;
import com.liferay.portal.kernel.portlet.LiferayPortletRequest;
import com.liferay.portal.kernel.service.ResourcePermissionLocalServiceUtil;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.util.ParamUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.ProcessAction;

import javax.servlet.http.HttpServletRequest;

/**
 * The roles admin portlet's actions on a role's permissions. A target is an action id of the
 * portletResource.
 */
public class RolesAdminPortlet extends GenericPortlet {

	@ProcessAction(name = "deletePermission")
	public void deletePermission(ActionRequest actionRequest, ActionResponse actionResponse) throws IOException {
		// The cast needs the portal's portlet request type. Any other request type fails here with
		// a ClassCastException.
		HttpServletRequest httpServletRequest = ((LiferayPortletRequest)actionRequest).getHttpServletRequest();

		Set<Permission> permissions = ResourcePermissionLocalServiceUtil.getPermissions(
			ParamUtil.getLong(httpServletRequest, "roleId"));

		// Permission is a record, so removal matches on name, actionId and groupId together. A
		// missing groupId reads as 0, which selects the company-wide entry. If nothing matches,
		// the set is unchanged and the message is still added.
		permissions.remove(
			new Permission(
				ParamUtil.getString(httpServletRequest, "name"), ParamUtil.getString(httpServletRequest, "actionId"),
				ParamUtil.getLong(httpServletRequest, "groupId")));

		SessionMessages.add(httpServletRequest, "permissionDeleted");

		actionResponse.sendRedirect(ParamUtil.getString(httpServletRequest, "redirect"));
	}

	/**
	 * Grants each of selectedTargets, for the sites posted as the target's groupIds or else
	 * company-wide, and revokes each of unselectedTargets.
	 */
	@ProcessAction(name = "updateActions")
	public void updateActions(ActionRequest actionRequest, ActionResponse actionResponse) throws IOException {
		HttpServletRequest httpServletRequest = ((LiferayPortletRequest)actionRequest).getHttpServletRequest();

		String portletResource = ParamUtil.getString(httpServletRequest, "portletResource");

		Set<Permission> permissions = ResourcePermissionLocalServiceUtil.getPermissions(
			ParamUtil.getLong(httpServletRequest, "roleId"));

		String[] selectedTargets = _split(ParamUtil.getString(httpServletRequest, "selectedTargets"));

		// The union of both lists is used only to clear the old entries, so a target that was
		// ticked and a target that was unticked are both reset.
		List<String> targets = new ArrayList<>(Arrays.asList(selectedTargets));

		targets.addAll(Arrays.asList(_split(ParamUtil.getString(httpServletRequest, "unselectedTargets"))));

		// This clears every group of each posted target, so sites dropped from a re-ticked target
		// do not linger. Actions posted in neither list keep their grants. For example, holding
		// blogs VIEW@0 and CONFIGURATION@0, and posting selected "VIEW,PERMISSIONS" with
		// unselected "CONFIGURATION", removes both entries and then adds VIEW@0 and PERMISSIONS@0.
		permissions.removeIf(
			permission -> permission.name().equals(portletResource) && targets.contains(permission.actionId()));

		for (String target : selectedTargets) {
			// The sites of a target come from the field named by its action id plus "groupIds",
			// for example "VIEWgroupIds" set to "20130".
			String[] groupIds = _split(ParamUtil.getString(httpServletRequest, target + "groupIds"));

			// If the target has no sites, it is granted company-wide, with groupId 0.
			if (groupIds.length == 0) {
				permissions.add(new Permission(portletResource, target, 0));
			}

			for (String groupId : groupIds) {
				// A non-numeric id throws NumberFormatException here, after the removals above
				// have already been applied to the set.
				permissions.add(new Permission(portletResource, target, Long.parseLong(groupId)));
			}
		}

		SessionMessages.add(httpServletRequest, "permissionsUpdated");

		actionResponse.sendRedirect(ParamUtil.getString(httpServletRequest, "redirect"));
	}

	/**
	 * An empty string gives an empty array, where String.split would give one empty element.
	 * Values are not trimmed, so "VIEW, UPDATE" yields " UPDATE".
	 */
	private String[] _split(String values) {
		return values.isEmpty() ? new String[0] : values.split(",");
	}

}
