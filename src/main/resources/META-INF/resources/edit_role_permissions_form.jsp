<%@ include file="/init.jsp" %>

<%
PortletURL updateActionsURL = renderResponse.createActionURL();

updateActionsURL.setParameter(ActionRequest.ACTION_NAME, "updateActions");

Set<Permission> permissions = ResourcePermissionLocalServiceUtil.getPermissions(role.getRoleId());
%>

<form action="<%= HtmlUtil.escape(updateActionsURL.toString()) %>" data-fm-namespace="<%= namespace %>" method="post" name="<%= namespace %>fm">
	<input name="<%= namespace %>roleId" type="hidden" value="<%= role.getRoleId() %>" />
	<input name="<%= namespace %>portletResource" type="hidden" value="<%= HtmlUtil.escape(portletResource) %>" />
	<input id="<%= namespace %>unselectedTargets" name="<%= namespace %>unselectedTargets" type="hidden" value="" />

	<h3><%= HtmlUtil.escape(ResourceActionsUtil.getLabel(portletResource)) %></h3>

	<table class="table">
		<tr>
			<th><%= LanguageUtil.get(locale, "action") %></th>
			<th><%= LanguageUtil.get(locale, "sites") %></th>
		</tr>

		<%
		for (String actionId : ResourceActionsUtil.getActions(portletResource)) {
			boolean checked = false;
			List<String> groupIds = new ArrayList<>();
			List<String> groupNames = new ArrayList<>();

			for (Permission permission : permissions) {
				if (permission.name().equals(portletResource) && permission.actionId().equals(actionId)) {
					checked = true;

					Group group = GroupLocalServiceUtil.fetchGroup(permission.groupId());

					if (group != null) {
						groupIds.add(String.valueOf(group.groupId()));
						groupNames.add(group.name());
					}
				}
			}
		%>

			<tr>
				<td>
					<label><input <%= checked ? "checked" : "" %> name="<%= namespace %>rowIds" type="checkbox" value="<%= actionId %>" /> <%= actionId %></label>
				</td>
				<td>
					<span id="<%= namespace + actionId %>groupNames"><%= HtmlUtil.escape(String.join(", ", groupNames)) %></span>
					<input name="<%= namespace + actionId %>groupIds" type="hidden" value="<%= String.join(",", groupIds) %>" />
				</td>
			</tr>

		<%
		}
		%>

	</table>

	<button class="btn btn-primary" onclick="<%= namespace %>updateActions();" type="button"><%= LanguageUtil.get(locale, "save") %></button>
</form>

<script>
	function <%= namespace %>selectGroup(groupId, name, target) {
		var form = document.<%= namespace %>fm;

		var groupIdsInput = form.elements['<%= namespace %>' + target + 'groupIds'];
		var groupNamesNode = document.getElementById('<%= namespace %>' + target + 'groupNames');

		form.querySelector('input[type=checkbox][value="' + target + '"]').checked = true;

		groupIdsInput.value = groupIdsInput.value ? groupIdsInput.value + ',' + groupId : groupId;
		groupNamesNode.textContent = groupNamesNode.textContent ? groupNamesNode.textContent + ', ' + name : name;
	}
</script>
