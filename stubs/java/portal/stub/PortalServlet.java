// Stand-in for the portal at /portal: p_p_id names the portlet, p_p_lifecycle 0 renders its mvcPath
// (the page by default) in a page shell, or alone with p_p_isolated=true, and 1 hands the action to
// the roles admin portlet, then redirects where the action sent it. Portlet parameters come
// namespaced and reach the page, the views and the portlet unnamespaced.
package portal.stub;

import com.liferay.portal.kernel.portlet.LiferayPortletRequest;
import com.liferay.portal.kernel.portlet.LiferayPortletResponse;
import com.liferay.portal.kernel.security.permission.PermissionChecker;
import com.liferay.portal.kernel.theme.PortletDisplay;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.HtmlUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.roles.admin.web.internal.portlet.RolesAdminPortlet;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

public class PortalServlet extends HttpServlet {

	public static final String ROLES_ADMIN = "roles_admin";

	public static final String SERVER_ADMIN = "com_liferay_server_admin_web_portlet_ServerAdminPortlet";

	@Override
	public void init() throws ServletException {
		try {
			// This one instance is initialized once, with a config named ROLES_ADMIN, whatever
			// portlet a later action names.
			_portlet.init(PortletObjects.proxy(new PortletObjects.Config(ROLES_ADMIN), PortletConfig.class));
		}
		catch (PortletException portletException) {
			throw new ServletException(portletException);
		}
	}

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		doPost(request, response);
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		String portletId = request.getParameter("p_p_id");

		String portletDisplayName = PortalData.PORTLETS.get(portletId);

		if (portletDisplayName == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);

			return;
		}

		String namespace = "_" + portletId + "_";

		// Only getParameter strips the namespace here; getParameterValues and getParameterMap
		// still give the raw namespaced names, whereas the portal's portlet request strips it from
		// all of them.
		HttpServletRequest portletHttpServletRequest = new HttpServletRequestWrapper(request) {

			@Override
			public String getParameter(String name) {
				return super.getParameter(namespace + name);
			}

		};

		PortletObjects.Request portletRequest = new PortletObjects.Request(portletHttpServletRequest);
		PortletObjects.Response portletResponse = new PortletObjects.Response(
			request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + "/portal?p_p_id=" + portletId,
			namespace);

		if ("1".equals(request.getParameter("p_p_lifecycle"))) {
			try {
				_portlet.processAction(
					PortletObjects.proxy(portletRequest, ActionRequest.class, LiferayPortletRequest.class),
					PortletObjects.proxy(portletResponse, ActionResponse.class, LiferayPortletResponse.class));
			}
			catch (PortletException portletException) {
				throw new ServletException(portletException);
			}

			// A portlet container renders the page after an action that sets no redirect; this
			// stub always answers an action with a redirect to the location given to sendRedirect.
			response.sendRedirect(portletResponse.getRedirect());

			return;
		}

		PortletDisplay portletDisplay = new PortletDisplay(portletDisplayName);

		request.setAttribute("javax.portlet.config", PortletObjects.proxy(new PortletObjects.Config(portletId), PortletConfig.class));
		request.setAttribute("javax.portlet.request", PortletObjects.proxy(portletRequest, RenderRequest.class, LiferayPortletRequest.class));
		request.setAttribute("javax.portlet.response", PortletObjects.proxy(portletResponse, RenderResponse.class, LiferayPortletResponse.class));
		request.setAttribute(ThemeDisplay.class.getName(), new ThemeDisplay(request.getLocale(), new PermissionChecker(), portletDisplay));

		if (portletId.equals(SERVER_ADMIN)) {
			request.setAttribute("SHOW_NAV_TABS", false);
		}

		CharArrayWriter markup = new CharArrayWriter();

		PrintWriter markupWriter = new PrintWriter(markup);

		// The view is included directly, so the portlet's render method never runs, unlike a
		// container, which calls it on each render request.
		getServletContext().getRequestDispatcher(
			ParamUtil.getString(portletHttpServletRequest, "mvcPath", "/edit_role_permissions.jsp")
		).include(
			portletHttpServletRequest,
			new HttpServletResponseWrapper(response) {

				@Override
				public PrintWriter getWriter() {
					return markupWriter;
				}

			});

		markupWriter.flush();

		response.setContentType("text/html;charset=UTF-8");

		PrintWriter writer = response.getWriter();

		if ("true".equals(request.getParameter("p_p_isolated"))) {
			writer.write(markup.toString());

			return;
		}

		String title = portletResponse.getTitle();

		writer.write(
			"<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>" +
				HtmlUtil.escape((title == null) ? portletDisplayName : title) + "</title><link href=\"/stubs/portal.css\" rel=\"stylesheet\">");

		for (String script : _SCRIPTS) {
			writer.write("<script src=\"" + script + "\"></script>");
		}

		writer.write("</head><body>");

		if (portletDisplay.isShowBackIcon()) {
			writer.write(
				"<a class=\"portlet-back\" href=\"" + HtmlUtil.escape(portletDisplay.getURLBack()) + "\">" +
					HtmlUtil.escape(portletDisplay.getURLBackTitle()) + "</a>");
		}

		if (title != null) {
			writer.write("<h1 class=\"portlet-title\">" + HtmlUtil.escape(title) + "</h1>");
		}

		writer.write(markup.toString() + "</body></html>");
	}

	private static final String[] _SCRIPTS = {
		"/webjars/react/18.2.0/umd/react.production.min.js", "/webjars/react-dom/18.2.0/umd/react-dom.production.min.js",
		"/stubs/portal.js"
	};

	private final RolesAdminPortlet _portlet = new RolesAdminPortlet();

}
