/*
 * Checks the permissions page's server side over plain HTTP against the portal that TestPortal
 * starts. It covers the markup of the summary and edit screens, the update and delete actions with
 * their one-time messages, the redirect values written into the page, the server administration
 * variant, and the HTTP methods accepted. _save posts the same fields as the page's form.
 * TestPortal's client follows redirects, so every action call returns the page that the action
 * lands on. Permissions persist for as long as the server runs, so each test that writes them uses
 * a role and resource pair that no other test in this class writes.
 */
package org.apache.jsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import portal.stub.PortalServlet;

/**
 * The page's screens and actions over HTTP, through the portal stand-in.
 */
class EditRolePermissionsPageTest {

	@Test
	void deletingAPermissionLandsOnTheSummaryWithoutIt() throws Exception {
		// Two actions are granted so that deleting one can be seen to leave the other in place.
		_save("20103", "blogs", "selectedTargets", "VIEW,CONFIGURATION");

		String summary = _get("roleId", "20103", "cmd", "view");

		// The lazy match with DOTALL stops at the first form after the CONFIGURATION cell, which
		// is that row's delete form, even across line breaks.
		Matcher matcher = Pattern.compile("<td>CONFIGURATION</td>.*?<form action=\"([^\"]+)\"", Pattern.DOTALL).matcher(summary);

		assertTrue(matcher.find());

		// The action attribute is HTML-escaped in the markup, so &amp; has to be turned back into
		// & before the URL is posted.
		String page = TestPortal.post(matcher.group(1).replace("&amp;", "&")).body();

		assertTrue(page.contains("The permission was deleted."));
		assertTrue(page.contains("<td>VIEW</td>"));
		assertFalse(page.contains("<td>CONFIGURATION</td>"));
	}

	@Test
	void editFormHasACheckboxPerActionTickedWhereTheRoleHoldsIt() throws Exception {
		_save("20104", "documents", "selectedTargets", "UPDATE");

		String page = _get("roleId", "20104", "cmd", "edit", "portletResource", "documents");

		// Splitting on the marker gives one more piece than there are occurrences, so a count of 4
		// means one checkbox for each action of the documents resource.
		assertEquals(4, page.split("type=\"checkbox\"").length - 1);
		assertTrue(page.contains("<input checked name=\"_roles_admin_rowIds\" type=\"checkbox\" value=\"UPDATE\""));
		// The double space is where the checked attribute would go, and it stays empty because the
		// role lacks VIEW.
		assertTrue(page.contains("<input  name=\"_roles_admin_rowIds\" type=\"checkbox\" value=\"VIEW\""));
		assertTrue(page.contains("id=\"_roles_admin_unselectedTargets\""));
		assertTrue(page.contains("onclick=\"_roles_admin_updateActions();\""));
		assertTrue(page.contains("function _roles_admin_updateActions()"));
	}

	@Test
	void methodsOtherThanGetHeadAndPostAreRefused() throws Exception {
		// OPTIONS gets 200 with an empty body and an Allow header, and DELETE gets 405 with the
		// same header.
		HttpResponse<String> options = TestPortal.send("OPTIONS", TestPortal.ORIGIN + "/edit_role_permissions.jsp");

		assertEquals(200, options.statusCode());
		assertEquals("GET, HEAD, POST, OPTIONS", options.headers().firstValue("Allow").orElse(null));
		assertEquals("", options.body());

		HttpResponse<String> delete = TestPortal.send("DELETE", TestPortal.ORIGIN + "/edit_role_permissions.jsp");

		assertEquals(405, delete.statusCode());
		assertEquals("GET, HEAD, POST, OPTIONS", delete.headers().firstValue("Allow").orElse(null));

		// HEAD and POST to the page URL render it just as GET does.
		assertEquals(200, TestPortal.send("HEAD", TestPortal.url("roleId", "20101", "cmd", "view")).statusCode());
		assertEquals(200, TestPortal.post(TestPortal.url("roleId", "20101", "cmd", "view")).statusCode());
	}

	@Test
	void redirectDefaultsToTheViewURLAndAGivenOneIsEscaped() throws Exception {
		String page = _get("roleId", "20101", "cmd", "view", "backURL", "/back", "accountRoleGroupScope", "true");

		// With no redirect given, the page writes its own view URL as the redirect. It is rebuilt
		// in this order from the request's parameters, the tab that RoleDisplayContext picks
		// (group scope here), tabs2 "roles" and tabs3 "current", and made a render URL by
		// inserting p_p_lifecycle=0 after the portlet id. The comparison is on the exact string,
		// so parameter order matters.
		assertTrue(
			page.contains(
				"redirect: '" +
					TestPortal.url(
						"mvcPath", "/edit_role_permissions.jsp", "cmd", "view", "backURL", "/back", "tabs1",
						"define-group-scope-permissions", "tabs2", "roles", "accountRoleGroupScope", "true", "roleId",
						"20101", "tabs3", "current"
					).replace(
						"roles_admin&", "roles_admin&p_p_lifecycle=0&"
					) + "'"));
		assertTrue(page.contains("nav-link active\">Define Group Scope Permissions"));

		// A given redirect is escaped for a single-quoted JavaScript string, so the apostrophe
		// becomes \'.
		assertTrue(_get("roleId", "20101", "cmd", "view", "redirect", "/it's").contains("redirect: '/it\\'s'"));
	}

	@Test
	void savingChangesThePermissionsAndShowsTheBannerOnce() throws Exception {
		// DELETE is held first so that the later unselected DELETE has something to revoke.
		// ADD_DOCUMENT is unselected without ever being held.
		_save("20102", "documents", "selectedTargets", "DELETE");

		String page = _save("20102", "documents", "selectedTargets", "VIEW,UPDATE", "unselectedTargets", "DELETE,ADD_DOCUMENT");

		assertTrue(page.contains("The role permissions were updated."));
		assertTrue(page.contains("<td>VIEW</td>"));
		assertTrue(page.contains("<td>UPDATE</td>"));
		assertFalse(page.contains("<td>DELETE</td>"));
		// The banner is a session message, kept across requests by the client's cookie store. It
		// appears on the redirect target and is gone on the next load.
		assertFalse(_get("roleId", "20102", "cmd", "view").contains("The role permissions were updated."));

		// A save with no targets clears nothing, because only posted targets are reset. It still
		// shows the banner, and UPDATE stays held.
		assertTrue(_save("20102", "documents").contains("The role permissions were updated."));
		assertTrue(_get("roleId", "20102", "cmd", "view").contains("<td>UPDATE</td>"));
	}

	@Test
	void serverAdministrationHasNoNavigationAndACancelButton() throws Exception {
		// In the server administration portlet the page drops its back link, title, tabs and
		// navigation, and fills the full width. The cancel button's data-href is the given
		// redirect.
		String page = TestPortal.send(
			"GET",
			TestPortal.portletURL(PortalServlet.SERVER_ADMIN, "roleId", "20101", "cmd", "view", "redirect", "/servers")
		).body();

		assertFalse(page.contains("portlet-back"));
		assertFalse(page.contains("portlet-title"));
		assertFalse(page.contains("nav-tabs"));
		assertFalse(page.contains("editRolePermissionsNavigation"));
		assertTrue(page.contains("class=\"col-md-12 lfr-permission-content-container\""));
		assertTrue(page.contains("data-href=\"/servers\""));
	}

	@Test
	void siteScopedTargetIsListedWithTheSiteName() throws Exception {
		// The site id is posted in the target's groupIds field, and the summary row shows that
		// site's name instead of a scope.
		String page = _save("20104", "wiki", "selectedTargets", "VIEW", "VIEWgroupIds", "20130");

		assertTrue(page.matches("(?s).*<td>VIEW</td>\\s*<td>Marketing</td>.*"));
	}

	@Test
	void summaryShowsTheRoleWithTabsNavigationAndScripts() throws Exception {
		String page = _get("roleId", "20101", "cmd", "view", "backURL", "/back");

		assertTrue(page.contains("<title>Site Editor</title>"));
		assertTrue(page.contains("<a class=\"portlet-back\" href=\"/back\">Roles Admin</a>"));
		assertTrue(page.contains("nav-link active\">Define Permissions"));
		// The navigation component is imported as a module from /js/, and its props carry the
		// resource labels checked below.
		assertTrue(page.contains("{EditRolePermissionsNavigation} from '/js/EditRolePermissionsNavigation.js'"));
		assertTrue(page.contains("\"label\": \"Wiki\""));
		assertTrue(page.contains("class=\"col-md-3\""));
		assertTrue(page.contains("class=\"col-md-9 lfr-permission-content-container\" id=\"_roles_admin_permissionContentContainer\""));
		assertTrue(page.contains("<h3>Summary</h3>"));
		assertTrue(page.contains("window['_roles_admin_loadContent']"));
		assertTrue(page.contains("function _roles_admin_selectOrganization("));
	}

	@Test
	void unknownRoleFails() throws Exception {
		// A role id that names no role makes the whole page fail with 500.
		assertEquals(500, TestPortal.send("GET", TestPortal.url("roleId", "1", "cmd", "view")).statusCode());
	}

	private static String _get(String... parameters) throws Exception {
		return TestPortal.send("GET", TestPortal.url(parameters)).body();
	}

	/** Posts the form of the portletResource as the page's updateActions does, and gives the page it lands on. */
	private static String _save(String roleId, String portletResource, String... fields) throws Exception {
		// The first six slots hold three name-value pairs: roleId, portletResource, and a redirect
		// to the summary view. The caller's pairs follow them, and TestPortal.post namespaces all
		// of them.
		String[] allFields = new String[fields.length + 6];

		System.arraycopy(
			new String[] {"roleId", roleId, "portletResource", portletResource, "redirect", TestPortal.url("roleId", roleId, "cmd", "view")},
			0, allFields, 0, 6);
		System.arraycopy(fields, 0, allFields, 6, fields.length);

		// Lifecycle 1 with javax.portlet.action names the action, which matches the updateActions
		// method of RolesAdminPortlet.
		return TestPortal.post(TestPortal.url("javax.portlet.action", "updateActions") + "&p_p_lifecycle=1", allFields).body();
	}

}
