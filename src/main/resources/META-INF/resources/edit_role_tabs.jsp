<%@ include file="/init.jsp" %>

<%
String tabs1 = new RoleDisplayContext(request, renderResponse).getEditRolePermissionsTabs1();
%>

<ul class="nav nav-tabs">

	<%
	for (String tab : new String[] {"details", tabs1, "assignees"}) {
	%>

		<li class="nav-item">
			<span class="nav-link<%= tab.equals(tabs1) ? " active" : "" %>"><%= LanguageUtil.get(locale, tab) %></span>
		</li>

	<%
	}
	%>

</ul>
