<%@ include file="/init.jsp" %>

<%
String redirect = PortletURLBuilder.createRenderURL(
	renderResponse
).setMVCPath(
	"/edit_role_permissions.jsp"
).setCMD(
	"view"
).setBackURL(
	ParamUtil.getString(request, "backURL")
).setParameter(
	"roleId", role.getRoleId()
).buildString();

List<Permission> permissions = new ArrayList<>(ResourcePermissionLocalServiceUtil.getPermissions(role.getRoleId()));

permissions.sort(Comparator.comparing(Permission::name).thenComparing(Permission::actionId).thenComparing(Permission::groupId));
%>

<h3><%= LanguageUtil.get(locale, "summary") %></h3>

<table class="table">
	<tr>
		<th><%= LanguageUtil.get(locale, "resource") %></th>
		<th><%= LanguageUtil.get(locale, "action") %></th>
		<th><%= LanguageUtil.get(locale, "scope") %></th>
		<th></th>
	</tr>

	<%
	for (Permission permission : permissions) {
		PortletURL deletePermissionURL = renderResponse.createActionURL();

		deletePermissionURL.setParameter(ActionRequest.ACTION_NAME, "deletePermission");
		deletePermissionURL.setParameter("roleId", String.valueOf(role.getRoleId()));
		deletePermissionURL.setParameter("name", permission.name());
		deletePermissionURL.setParameter("actionId", permission.actionId());
		deletePermissionURL.setParameter("groupId", String.valueOf(permission.groupId()));
		deletePermissionURL.setParameter("redirect", redirect);

		Group group = GroupLocalServiceUtil.fetchGroup(permission.groupId());
	%>

		<tr>
			<td><%= HtmlUtil.escape(ResourceActionsUtil.getLabel(permission.name())) %></td>
			<td><%= HtmlUtil.escape(permission.actionId()) %></td>
			<td><%= (group == null) ? LanguageUtil.get(locale, "portal") : HtmlUtil.escape(group.name()) %></td>
			<td>
				<form action="<%= HtmlUtil.escape(deletePermissionURL.toString()) %>" method="post">
					<button class="btn btn-link" type="submit"><%= LanguageUtil.get(locale, "delete") %></button>
				</form>
			</td>
		</tr>

	<%
	}
	%>

</table>
