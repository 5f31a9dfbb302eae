<%--
The views' imports and shared objects: the portlet response and its namespace, the locale, and the role
and portletResource that the page sets as request attributes, or that roleId and portletResource name
when a view is rendered on its own.
--%>
<%@ page trimDirectiveWhitespaces="true" %>
<%@ page import="com.liferay.portal.kernel.language.LanguageUtil" %>
<%@ page import="com.liferay.portal.kernel.model.Group" %>
<%@ page import="com.liferay.portal.kernel.model.Permission" %>
<%@ page import="com.liferay.portal.kernel.model.Role" %>
<%@ page import="com.liferay.portal.kernel.portlet.url.builder.PortletURLBuilder" %>
<%@ page import="com.liferay.portal.kernel.security.permission.ResourceActionsUtil" %>
<%@ page import="com.liferay.portal.kernel.service.GroupLocalServiceUtil" %>
<%@ page import="com.liferay.portal.kernel.service.ResourcePermissionLocalServiceUtil" %>
<%@ page import="com.liferay.portal.kernel.service.RoleServiceUtil" %>
<%@ page import="com.liferay.portal.kernel.util.HtmlUtil" %>
<%@ page import="com.liferay.portal.kernel.util.ParamUtil" %>
<%@ page import="com.liferay.roles.admin.web.internal.display.context.RoleDisplayContext" %>
<%@ page import="java.util.ArrayList" %>
<%@ page import="java.util.Comparator" %>
<%@ page import="java.util.List" %>
<%@ page import="java.util.Locale" %>
<%@ page import="java.util.Set" %>
<%@ page import="javax.portlet.ActionRequest" %>
<%@ page import="javax.portlet.PortletURL" %>
<%@ page import="javax.portlet.RenderResponse" %>

<%
RenderResponse renderResponse = (RenderResponse)request.getAttribute("javax.portlet.response");

String namespace = renderResponse.getNamespace();

Locale locale = request.getLocale();

Role role = (Role)request.getAttribute("edit_role_permissions.jsp-role");
String portletResource = (String)request.getAttribute("edit_role_permissions.jsp-portletResource");

if (role == null) {
	role = RoleServiceUtil.fetchRole(ParamUtil.getLong(request, "roleId"));
	portletResource = ParamUtil.getString(request, "portletResource");
}
%>
