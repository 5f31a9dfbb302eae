/*
 * Renders the page for editing a role's permissions in the roles admin portlet. It reads the
 * request parameters, loads the role, builds a default redirect back to this page in view mode,
 * and stores the role and portletResource as request attributes for the pages it includes. It then
 * writes two success messages, an optional tab strip, a navigation column, and a content column
 * that holds either the permissions summary (cmd "view") or the permissions form. Three inline
 * scripts follow. Tag handlers are borrowed from per-kind pools set up in _jspInit and released in
 * _jspDestroy. A helper that returns true makes _jspService stop writing at once.
 */
package org.apache.jsp;

import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.portlet.PortletPreferencesFactoryUtil;
import com.liferay.portal.kernel.portlet.url.builder.PortletURLBuilder;
import com.liferay.portal.kernel.service.RoleServiceUtil;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.HtmlUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.roles.admin.web.internal.display.context.EditRolePermissionsNavigationDisplayContext;
import com.liferay.roles.admin.web.internal.display.context.RoleDisplayContext;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.JspSourceImports;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet for the page. JspSourceDependent exposes the resources the page depends on, with their
 * timestamps, so the JSP container can tell when the page is stale. JspSourceImports exposes the
 * package and class import sets.
 */
public final class edit_005frole_005fpermissions_jsp extends HttpJspBase implements JspSourceDependent, JspSourceImports{

    /**
     * One factory shared by all instances. It creates and releases each request's page context and
     * supplies the application context that holds the expression factory.
     */
    private static final JspFactory jspFactory = JspFactory.getDefaultFactory();

    /**
     * Maps each dependency (an in-application page path or a jar-qualified tag library descriptor
     * URL) to a millisecond timestamp. The map is filled once in the static block and never
     * changed afterwards.
     */
    private static Map<String, Long> dependants;

    static {

        // The capacity of 10 matches the ten entries put below.
        dependants = new HashMap<String, Long>(10);

        // Keys come in two shapes: plain file or jar URLs for the tag library jars and their
        // descriptors, and context-relative paths for the init pages and the navigation fragment.
        // Every value is a long timestamp the container compares during its staleness check.
        dependants.put("file:/opt/dev/projects/github/bundles/tomcat-9.0.107/webapps/ROOT/WEB-INF/shielded-container-lib/util-taglib.jar", 1784124211747L);
        dependants.put("jar:file:/opt/dev/projects/github/bundles/tomcat-9.0.107/webapps/ROOT/WEB-INF/shielded-container-lib/util-taglib.jar!/META-INF/liferay-security.tld", 1734474454000L);
        dependants.put("jar:file:/opt/dev/projects/github/bundles/tomcat-9.0.107/webapps/ROOT/WEB-INF/shielded-container-lib/util-taglib.jar!/META-INF/liferay-portlet_2_0.tld", 1784124172000L);
        dependants.put("/init-ext.jsp", 1784124724712L);
        dependants.put("/init.jsp", 1784124724722L);
        dependants.put("file:/opt/dev/projects/github/liferay-portal-ee/tools/sdk/dist/com.liferay.frontend.taglib-13.7.2.jar", 1784124441653L);
        dependants.put("jar:file:/opt/dev/projects/github/liferay-portal-ee/tools/sdk/dist/com.liferay.frontend.taglib-13.7.2.jar!/META-INF/liferay-frontend.tld", 1784124404000L);
        dependants.put("/edit_role_permissions_navigation.jspf", 1784124724712L);
        dependants.put("jar:file:/opt/dev/projects/github/bundles/tomcat-9.0.107/webapps/ROOT/WEB-INF/shielded-container-lib/util-taglib.jar!/META-INF/liferay-util.tld", 1734474454000L);
        dependants.put("jar:file:/opt/dev/projects/github/bundles/tomcat-9.0.107/webapps/ROOT/WEB-INF/shielded-container-lib/util-taglib.jar!/META-INF/liferay-ui.tld", 1784124210000L);
    }

    /**
     * Returns the shared static map itself, so any caller holds the same instance that every
     * request of this page sees.
     */
    public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
        return dependants;
    }

    /**
     * Package names offered through getPackageImports; a LinkedHashSet keeps them in the order
     * they were added.
     */
    private static final java.util.Set<java.lang.String> importPackages;

    /**
     * Fully qualified class names offered through getClassImports. Being a set, adding the same
     * name twice leaves one entry.
     */
    private static final java.util.Set<java.lang.String> importClasses;

    static {
        // The capacity of 4 leaves room for the three servlet packages added below.
        importPackages = new LinkedHashSet<>(4);
        importPackages.add("javax.servlet");
        importPackages.add("javax.servlet.http");
        importPackages.add("javax.servlet.jsp");
        // The initial capacity only sizes the hash table; the set holds exactly the names added in
        // the following lines.
        importClasses = new LinkedHashSet<>(126);
        // Names are added one per line in a fixed order; the LinkedHashSet keeps that order for
        // anyone iterating getClassImports.
        importClasses.add("com.liferay.portal.kernel.util.HtmlUtil");
        importClasses.add("javax.portlet.PortletURL");
        importClasses.add("com.liferay.roles.admin.web.internal.frontend.taglib.clay.servlet.taglib.OrganizationVerticalCard");
        importClasses.add("com.liferay.portal.kernel.service.PortletLocalServiceUtil");
        importClasses.add("com.liferay.roles.admin.role.type.contributor.RoleTypeContributor");
        importClasses.add("com.liferay.roles.admin.web.internal.frontend.taglib.clay.servlet.taglib.GroupVerticalCard");
        importClasses.add("com.liferay.roles.admin.web.internal.frontend.taglib.clay.servlet.taglib.UserGroupVerticalCard");
        importClasses.add("com.liferay.portal.kernel.portlet.url.builder.PortletURLBuilder");
        importClasses.add("com.liferay.portal.kernel.security.membershippolicy.OrganizationMembershipPolicyUtil");
        importClasses.add("com.liferay.portlet.usersadmin.util.UsersAdminUtil");
        importClasses.add("com.liferay.portal.kernel.security.permission.comparator.ModelResourceWeightComparator");
        importClasses.add("com.liferay.portal.kernel.util.WebKeys");
        importClasses.add("com.liferay.portal.kernel.bean.BeanParamUtil");
        importClasses.add("com.liferay.portal.security.membershippolicy.RoleMembershipPolicyUtil");
        importClasses.add("com.liferay.portal.kernel.exception.NoSuchRoleException");
        importClasses.add("com.liferay.portal.kernel.exception.RoleNameException");
        importClasses.add("com.liferay.roles.admin.web.internal.display.context.ViewRolesManagementToolbarDisplayContext");
        importClasses.add("com.liferay.roles.admin.web.internal.display.context.EditRolePermissionsSummaryDisplayContext");
        importClasses.add("com.liferay.portal.kernel.model.Group");
        importClasses.add("com.liferay.portal.kernel.service.permission.RolePermissionUtil");
        importClasses.add("com.liferay.expando.kernel.model.ExpandoBridge");
        importClasses.add("java.util.Map");
        importClasses.add("com.liferay.roles.admin.web.internal.display.util.SegmentsEntryDisplayUtil");
        importClasses.add("com.liferay.portal.kernel.exception.RequiredRoleException");
        importClasses.add("com.liferay.application.list.display.context.logic.PanelCategoryHelper");
        importClasses.add("com.liferay.portal.kernel.util.Constants");
        importClasses.add("com.liferay.portal.kernel.util.GetterUtil");
        importClasses.add("com.liferay.portal.kernel.portlet.LiferayWindowState");
        importClasses.add("com.liferay.portal.kernel.model.Role");
        importClasses.add("com.liferay.roles.admin.constants.RolesAdminPortletKeys");
        importClasses.add("com.liferay.portal.kernel.util.LinkedHashMapBuilder");
        importClasses.add("com.liferay.portal.kernel.service.OrganizationLocalServiceUtil");
        importClasses.add("com.liferay.portal.kernel.service.GroupLocalServiceUtil");
        importClasses.add("com.liferay.portal.kernel.util.PortalUtil");
        importClasses.add("com.liferay.portal.kernel.model.Portlet");
        importClasses.add("com.liferay.portal.kernel.util.Validator");
        importClasses.add("com.liferay.roles.admin.web.internal.display.context.EditRolePermissionsFormDisplayContext");
        importClasses.add("com.liferay.portal.kernel.util.StringUtil");
        importClasses.add("com.liferay.portal.kernel.util.UnicodeProperties");
        importClasses.add("com.liferay.portal.util.PropsValues");
        importClasses.add("com.liferay.application.list.constants.ApplicationListWebKeys");
        importClasses.add("com.liferay.organizations.search.OrganizationSearch");
        importClasses.add("com.liferay.portal.kernel.model.OrganizationConstants");
        importClasses.add("com.liferay.template.constants.TemplatePortletKeys");
        importClasses.add("java.io.Serializable");
        importClasses.add("com.liferay.portal.kernel.util.PortletKeys");
        importClasses.add("com.liferay.taglib.search.ResultRow");
        importClasses.add("java.util.Objects");
        importClasses.add("com.liferay.portal.kernel.model.role.RoleConstants");
        importClasses.add("java.util.List");
        importClasses.add("com.liferay.portal.kernel.language.LanguageUtil");
        importClasses.add("com.liferay.roles.admin.constants.RolesAdminWebKeys");
        importClasses.add("com.liferay.portal.kernel.portlet.RequestBackedPortletURLFactoryUtil");
        importClasses.add("com.liferay.roles.admin.web.internal.display.context.EditRoleAssignmentsManagementToolbarDisplayContext");
        importClasses.add("com.liferay.portal.kernel.model.PermissionDisplay");
        importClasses.add("com.liferay.portal.kernel.exception.DuplicateRoleException");
        importClasses.add("com.liferay.portal.kernel.util.ListUtil");
        importClasses.add("com.liferay.portal.kernel.util.HashMapBuilder");
        importClasses.add("com.liferay.roles.admin.web.internal.role.type.contributor.util.RoleTypeContributorRetrieverUtil");
        importClasses.add("com.liferay.petra.string.StringPool");
        importClasses.add("com.liferay.portal.kernel.model.GroupConstants");
        importClasses.add("com.liferay.portal.kernel.model.UserGroupRole");
        importClasses.add("com.liferay.roles.admin.web.internal.display.context.EditRolePermissionsNavigationDisplayContext");
        importClasses.add("com.liferay.portal.kernel.service.UserGroupRoleLocalServiceUtil");
        importClasses.add("com.liferay.item.selector.ItemSelector");
        importClasses.add("com.liferay.portal.kernel.model.ResourceConstants");
        importClasses.add("com.liferay.portal.kernel.portlet.PortletPreferencesFactoryUtil");
        importClasses.add("com.liferay.roles.admin.web.internal.frontend.taglib.clay.servlet.taglib.UserVerticalCard");
        importClasses.add("com.liferay.item.selector.criteria.group.criterion.GroupItemSelectorCriterion");
        importClasses.add("com.liferay.site.search.GroupSearch");
        importClasses.add("com.liferay.portal.kernel.model.Organization");
        importClasses.add("com.liferay.portal.kernel.security.permission.ActionKeys");
        importClasses.add("com.liferay.portal.security.membershippolicy.SiteMembershipPolicyUtil");
        importClasses.add("com.liferay.portal.kernel.dao.search.SearchContainer");
        importClasses.add("com.liferay.portal.kernel.util.ParamUtil");
        importClasses.add("com.liferay.portal.kernel.service.OrganizationServiceUtil");
        importClasses.add("com.liferay.portal.kernel.exception.RolePermissionsException");
        importClasses.add("com.liferay.portal.kernel.service.RoleServiceUtil");
        importClasses.add("com.liferay.portal.kernel.model.Permission");
        importClasses.add("com.liferay.portal.kernel.service.GroupServiceUtil");
        importClasses.add("com.liferay.portal.kernel.portlet.PortalPreferences");
        importClasses.add("com.liferay.portal.kernel.exception.DataLimitExceededException");
        importClasses.add("com.liferay.portal.kernel.model.User");
        importClasses.add("com.liferay.expando.kernel.util.ExpandoBridgeFactoryUtil");
        importClasses.add("com.liferay.item.selector.criteria.URLItemSelectorReturnType");
        importClasses.add("com.liferay.portal.kernel.service.ResourcePermissionLocalServiceUtil");
        importClasses.add("com.liferay.roles.admin.web.internal.display.context.SelectRoleManagementToolbarDisplayContext");
        importClasses.add("com.liferay.roles.admin.web.internal.display.context.RoleDisplayContext");
        importClasses.add("com.liferay.roles.admin.web.internal.display.context.EditRolePermissionsResourceDisplayContext");
        importClasses.add("com.liferay.portal.kernel.util.ArrayUtil");
        importClasses.add("com.liferay.portal.kernel.security.permission.ResourceActionsUtil");
        importClasses.add("com.liferay.application.list.constants.PanelCategoryKeys");
        importClasses.add("com.liferay.portal.kernel.exception.RoleAssignmentException");
        importClasses.add("com.liferay.portal.kernel.dao.orm.QueryUtil");
    }

    /**
     * Each pool hands out handlers of one tag class and takes them back for reuse. The pools are
     * split by tag kind and by the attributes set, so a handler never carries attributes from
     * another kind of use. ifPool serves three if tags, includePool serves three includes, and
     * successPool serves both success messages.
     */
    private TagHandlerPool frontendDefineObjectsPool;
    private TagHandlerPool themeDefineObjectsPool;
    private TagHandlerPool portletDefineObjectsPool;
    private TagHandlerPool successPool;
    private TagHandlerPool ifPool;
    private TagHandlerPool includePool;
    private TagHandlerPool containerFluidPool;
    private TagHandlerPool rowPool;
    private TagHandlerPool colPool;
    private TagHandlerPool componentPool;
    /**
     * Kept apart from colPool because the content column also sets a css class and a dynamic id,
     * while the navigation column sets only md.
     */
    private TagHandlerPool colWithIdPool;
    private TagHandlerPool choosePool;
    private TagHandlerPool whenPool;
    private TagHandlerPool buttonPool;
    private TagHandlerPool otherwisePool;
    /**
     * Serves script tags that set no use attribute: the selectOrganization script and the
     * updateActions script.
     */
    private TagHandlerPool scriptPool;
    private TagHandlerPool namespacePool;
    /**
     * Serves only the permissions script, the one script tag that sets a use attribute.
     */
    private TagHandlerPool scriptUsePool;
    private TagHandlerPool messagePool;

    /**
     * Volatile so the double-checked lazy initialisation in _jsp_getExpressionFactory publishes a
     * fully built object to other threads.
     */
    private volatile javax.el.ExpressionFactory _el_expressionfactory;
    /**
     * Volatile for the same double-checked pattern in _jsp_getInstanceManager.
     */
    private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

    public java.util.Set<java.lang.String> getPackageImports() {
        return importPackages;
    }

    public java.util.Set<java.lang.String> getClassImports() {
        return importClasses;
    }

    /**
     * Lazily fetches the EL expression factory from the application's JSP context. The second null
     * check inside the lock stops two threads that both saw null from each assigning a factory;
     * later calls return without locking.
     */
    public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
        if (_el_expressionfactory == null) {
            synchronized (this) {
                if (_el_expressionfactory == null) {
                    _el_expressionfactory = jspFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
                }
            }
        }
        return _el_expressionfactory;
    }

    /**
     * Same lazy, double-checked pattern as the expression factory: the instance manager is looked
     * up from the servlet config on first use and cached.
     */
    public org.apache.tomcat.InstanceManager _jsp_getInstanceManager() {
        if (_jsp_instancemanager == null) {
            synchronized (this) {
                if (_jsp_instancemanager == null) {
                    _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
                }
            }
        }
        return _jsp_instancemanager;
    }

    /**
     * Creates one pool per field from the servlet config. This must run before any request,
     * because _jspService and the helper methods call get and reuse on these fields without a null
     * check.
     */
    public void _jspInit() {
        frontendDefineObjectsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        themeDefineObjectsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        portletDefineObjectsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        successPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        ifPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        includePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        containerFluidPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        rowPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        colPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        componentPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        colWithIdPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        choosePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        whenPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        buttonPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        otherwisePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        scriptPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        namespacePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        scriptUsePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit, in the same order. A request arriving after this
     * would use released pools.
     */
    public void _jspDestroy() {
        frontendDefineObjectsPool.release();
        themeDefineObjectsPool.release();
        portletDefineObjectsPool.release();
        successPool.release();
        ifPool.release();
        includePool.release();
        containerFluidPool.release();
        rowPool.release();
        colPool.release();
        componentPool.release();
        colWithIdPool.release();
        choosePool.release();
        whenPool.release();
        buttonPool.release();
        otherwisePool.release();
        scriptPool.release();
        namespacePool.release();
        scriptUsePool.release();
        messagePool.release();
    }

    /**
     * Handles one request. It filters the HTTP method, sets up the page context and writer, pulls
     * the implicit objects, reads parameters and loads the role. It then writes the tag tree and
     * scripts in document order. Any return inside the try still reaches the finally block, so the
     * page context is released on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

        // Error dispatches skip the method check, so an error page forwarded here from a request
        // with any method still renders.
        if (!javax.servlet.DispatcherType.ERROR.equals(request.getDispatcherType())) {
            final String _jspx_method = request.getMethod();
            // OPTIONS is answered with only the Allow header and an empty body.
            if ("OPTIONS".equals(_jspx_method)) {
                response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
                return;
            }
            // Any method other than GET, POST or HEAD (for example PUT) gets a 405 with the same
            // Allow header, and nothing else is written.
            if (!"GET".equals(_jspx_method) && !"POST".equals(_jspx_method) && !"HEAD".equals(_jspx_method)) {
                response.setHeader("Allow","GET, HEAD, POST, OPTIONS");
                response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "JSPs only permit GET, POST or HEAD. Jasper also permits OPTIONS");
                return;
            }
        }

        final javax.servlet.jsp.PageContext pageContext;
        final javax.servlet.ServletContext application;
        javax.servlet.jsp.JspWriter out = null;
        // Holds the page's base writer. out is later replaced by pushed body content inside script
        // tags, and the catch block restores out from this copy before flushing or clearing.
        javax.servlet.jsp.JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;

        try {
            // The content type is set before the page context is created, so the writer it opens
            // uses it.
            response.setContentType("text/html");
            // Arguments: this servlet, the request and response, no error page URL, a session is
            // needed, the default buffer size, and auto-flush on.
            pageContext = jspFactory.getPageContext(this, request, response, null, true, org.apache.jasper.Constants.DEFAULT_BUFFER_SIZE, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            out = pageContext.getOut();
            _jspx_out = out;

            // Newlines between directives and tags in the page; they reach the response as plain
            // whitespace.
            out.write('\n');
            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

            //  liferay-frontend:defineObjects
            com.liferay.frontend.taglib.servlet.taglib.DefineObjectsTag frontendDefineObjectsTag = (com.liferay.frontend.taglib.servlet.taglib.DefineObjectsTag)frontendDefineObjectsPool.get(com.liferay.frontend.taglib.servlet.taglib.DefineObjectsTag.class);
            frontendDefineObjectsTag.setPageContext(_jspx_page_context);
            frontendDefineObjectsTag.setParent(null);
            // The defineObjects tag places its values in page scope, so it must finish before the
            // findAttribute reads below. A SKIP_PAGE result ends the page before the handler goes
            // back to its pool.
            frontendDefineObjectsTag.doStartTag();
            if (frontendDefineObjectsTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            frontendDefineObjectsPool.reuse(frontendDefineObjectsTag);
            java.lang.String currentURL = null;
            javax.portlet.PortletURL currentURLObj = null;
            java.lang.String npmResolvedPackageName = null;
            java.util.ResourceBundle resourceBundle = null;
            javax.portlet.WindowState windowState = null;
            // findAttribute searches page, request, session and application scope in turn and
            // yields null if none has the name, so each local may stay null.
            currentURL = (java.lang.String) _jspx_page_context.findAttribute("currentURL");
            currentURLObj = (javax.portlet.PortletURL) _jspx_page_context.findAttribute("currentURLObj");
            npmResolvedPackageName = (java.lang.String) _jspx_page_context.findAttribute("npmResolvedPackageName");
            resourceBundle = (java.util.ResourceBundle) _jspx_page_context.findAttribute("resourceBundle");
            windowState = (javax.portlet.WindowState) _jspx_page_context.findAttribute("windowState");
            out.write('\n');
            out.write('\n');

            //  liferay-theme:defineObjects
            com.liferay.taglib.theme.DefineObjectsTag themeDefineObjectsTag = (com.liferay.taglib.theme.DefineObjectsTag)themeDefineObjectsPool.get(com.liferay.taglib.theme.DefineObjectsTag.class);
            themeDefineObjectsTag.setPageContext(_jspx_page_context);
            themeDefineObjectsTag.setParent(null);
            // Publishes the theme objects. Later code relies on permissionChecker, locale and
            // portletDisplay being found, because it calls methods on them directly.
            themeDefineObjectsTag.doStartTag();
            if (themeDefineObjectsTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            themeDefineObjectsPool.reuse(themeDefineObjectsTag);
            com.liferay.portal.kernel.theme.ThemeDisplay themeDisplay = null;
            com.liferay.portal.kernel.model.Company company = null;
            com.liferay.portal.kernel.model.User user = null;
            com.liferay.portal.kernel.model.User realUser = null;
            com.liferay.portal.kernel.model.Contact contact = null;
            com.liferay.portal.kernel.model.Layout layout = null;
            java.util.List layouts = null;
            java.lang.Long plid = null;
            com.liferay.portal.kernel.model.LayoutTypePortlet layoutTypePortlet = null;
            java.lang.Long scopeGroupId = null;
            com.liferay.portal.kernel.security.permission.PermissionChecker permissionChecker = null;
            java.util.Locale locale = null;
            java.util.TimeZone timeZone = null;
            com.liferay.portal.kernel.model.Theme theme = null;
            com.liferay.portal.kernel.model.ColorScheme colorScheme = null;
            com.liferay.portal.kernel.theme.PortletDisplay portletDisplay = null;
            java.lang.Long portletGroupId = null;
            // themeDisplay and the following objects are read after the tag runs. Of these,
            // permissionChecker, locale and portletDisplay are used further down.
            themeDisplay = (com.liferay.portal.kernel.theme.ThemeDisplay) _jspx_page_context.findAttribute("themeDisplay");
            company = (com.liferay.portal.kernel.model.Company) _jspx_page_context.findAttribute("company");
            user = (com.liferay.portal.kernel.model.User) _jspx_page_context.findAttribute("user");
            realUser = (com.liferay.portal.kernel.model.User) _jspx_page_context.findAttribute("realUser");
            contact = (com.liferay.portal.kernel.model.Contact) _jspx_page_context.findAttribute("contact");
            layout = (com.liferay.portal.kernel.model.Layout) _jspx_page_context.findAttribute("layout");
            layouts = (java.util.List) _jspx_page_context.findAttribute("layouts");
            plid = (java.lang.Long) _jspx_page_context.findAttribute("plid");
            layoutTypePortlet = (com.liferay.portal.kernel.model.LayoutTypePortlet) _jspx_page_context.findAttribute("layoutTypePortlet");
            scopeGroupId = (java.lang.Long) _jspx_page_context.findAttribute("scopeGroupId");
            permissionChecker = (com.liferay.portal.kernel.security.permission.PermissionChecker) _jspx_page_context.findAttribute("permissionChecker");
            locale = (java.util.Locale) _jspx_page_context.findAttribute("locale");
            timeZone = (java.util.TimeZone) _jspx_page_context.findAttribute("timeZone");
            theme = (com.liferay.portal.kernel.model.Theme) _jspx_page_context.findAttribute("theme");
            colorScheme = (com.liferay.portal.kernel.model.ColorScheme) _jspx_page_context.findAttribute("colorScheme");
            portletDisplay = (com.liferay.portal.kernel.theme.PortletDisplay) _jspx_page_context.findAttribute("portletDisplay");
            portletGroupId = (java.lang.Long) _jspx_page_context.findAttribute("portletGroupId");
            out.write("\n\n");

            //  portlet:defineObjects
            com.liferay.taglib.portlet.DefineObjectsTag portletDefineObjectsTag = (com.liferay.taglib.portlet.DefineObjectsTag)portletDefineObjectsPool.get(com.liferay.taglib.portlet.DefineObjectsTag.class);
            portletDefineObjectsTag.setPageContext(_jspx_page_context);
            portletDefineObjectsTag.setParent(null);
            // Publishes the portlet objects. renderResponse, liferayPortletRequest,
            // liferayPortletResponse and portletName are all dereferenced later, so they must be
            // present on this request.
            portletDefineObjectsTag.doStartTag();
            if (portletDefineObjectsTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            portletDefineObjectsPool.reuse(portletDefineObjectsTag);
            javax.portlet.ActionRequest actionRequest = null;
            javax.portlet.ActionResponse actionResponse = null;
            javax.portlet.EventRequest eventRequest = null;
            javax.portlet.EventResponse eventResponse = null;
            com.liferay.portal.kernel.portlet.LiferayPortletRequest liferayPortletRequest = null;
            com.liferay.portal.kernel.portlet.LiferayPortletResponse liferayPortletResponse = null;
            javax.portlet.PortletConfig portletConfig = null;
            java.lang.String portletName = null;
            javax.portlet.PortletPreferences portletPreferences = null;
            java.util.Map portletPreferencesValues = null;
            javax.portlet.PortletSession portletSession = null;
            java.util.Map portletSessionScope = null;
            javax.portlet.RenderRequest renderRequest = null;
            javax.portlet.RenderResponse renderResponse = null;
            javax.portlet.ResourceRequest resourceRequest = null;
            javax.portlet.ResourceResponse resourceResponse = null;
            actionRequest = (javax.portlet.ActionRequest) _jspx_page_context.findAttribute("actionRequest");
            actionResponse = (javax.portlet.ActionResponse) _jspx_page_context.findAttribute("actionResponse");
            eventRequest = (javax.portlet.EventRequest) _jspx_page_context.findAttribute("eventRequest");
            eventResponse = (javax.portlet.EventResponse) _jspx_page_context.findAttribute("eventResponse");
            liferayPortletRequest = (com.liferay.portal.kernel.portlet.LiferayPortletRequest) _jspx_page_context.findAttribute("liferayPortletRequest");
            liferayPortletResponse = (com.liferay.portal.kernel.portlet.LiferayPortletResponse) _jspx_page_context.findAttribute("liferayPortletResponse");
            portletConfig = (javax.portlet.PortletConfig) _jspx_page_context.findAttribute("portletConfig");
            portletName = (java.lang.String) _jspx_page_context.findAttribute("portletName");
            portletPreferences = (javax.portlet.PortletPreferences) _jspx_page_context.findAttribute("portletPreferences");
            portletPreferencesValues = (java.util.Map) _jspx_page_context.findAttribute("portletPreferencesValues");
            portletSession = (javax.portlet.PortletSession) _jspx_page_context.findAttribute("portletSession");
            portletSessionScope = (java.util.Map) _jspx_page_context.findAttribute("portletSessionScope");
            renderRequest = (javax.portlet.RenderRequest) _jspx_page_context.findAttribute("renderRequest");
            renderResponse = (javax.portlet.RenderResponse) _jspx_page_context.findAttribute("renderResponse");
            resourceRequest = (javax.portlet.ResourceRequest) _jspx_page_context.findAttribute("resourceRequest");
            resourceResponse = (javax.portlet.ResourceResponse) _jspx_page_context.findAttribute("resourceResponse");
            out.write("\n\n");

    // Portal preferences are read through the current portlet request.
    com.liferay.portal.kernel.portlet.PortalPreferences portalPreferences = PortletPreferencesFactoryUtil.getPortalPreferences(liferayPortletRequest);

    // All three filter flags start true. Only a company administrator clears the group and
    // organization flags; the role flag is never cleared here.
    boolean filterManageableGroups = true;
    boolean filterManageableOrganizations = true;
    boolean filterManageableRoles = true;

    if (permissionChecker.isCompanyAdmin()) {
    	filterManageableGroups = false;
    	filterManageableOrganizations = false;
    }

    // Built from the raw request and the render response. It supplies the tabs1 value and the
    // account-role group scope flag, both used in the default redirect and in the navigation
    // display context.
    RoleDisplayContext roleDisplayContext = new RoleDisplayContext(request, renderResponse);

            out.write('\n');
            out.write('\n');
            out.write('\n');
            out.write('\n');

    // cmd chooses the content column further down: "view" shows the summary, and any other value
    // shows the form.
    String cmd = ParamUtil.getString(request, "cmd");
    // Fixed to "roles". It is only used as the tabs2 value of the default redirect.
    String tabs2 = "roles";
    // Defaults to "current" when the request has no tabs3 parameter, and is carried into the
    // default redirect.
    String tabs3 = ParamUtil.getString(request, "tabs3", "current");

    String redirect = ParamUtil.getString(request, "redirect");

    // The back URL falls back to the redirect parameter as it arrived. Because this line runs
    // before redirect is rebuilt below, a redirect built by this page never becomes the back URL.
    // With neither parameter present, backURL stays empty.
    String backURL = ParamUtil.getString(request, "backURL", redirect);

    long roleId = ParamUtil.getLong(request, "roleId");

    // The role is looked up by the roleId parameter. Later lines call role.getRoleId() and
    // role.getTitle(locale) directly, so the page needs an id that resolves to a role.
    Role role = RoleServiceUtil.fetchRole(roleId);

    String portletResource = ParamUtil.getString(request, "portletResource");

    // With no redirect supplied, this builds a render URL back to this same page in view mode. It
    // carries the back URL, tabs1, tabs2 "roles", the scope flag, the role id and tabs3. For
    // example, roleId 5 with tabs3 "current" gives a URL with cmd view, roleId 5 and tabs3
    // current. This URL becomes the cancel button's href and the redirect that updateActions
    // posts.
    if (Validator.isNull(redirect)) {
    	redirect = PortletURLBuilder.createRenderURL(
    		renderResponse
    	).setMVCPath(
    		"/edit_role_permissions.jsp"
    	).setCMD(
    		"view"
    	).setBackURL(
    		backURL
    	).setTabs1(
    		roleDisplayContext.getEditRolePermissionsTabs1()
    	).setTabs2(
    		tabs2
    	).setParameter(
    		"accountRoleGroupScope", roleDisplayContext.isAccountRoleGroupScope()
    	).setParameter(
    		"roleId", role.getRoleId()
    	).setParameter(
    		"tabs3", tabs3
    	).buildString();
    }

    // Keys are prefixed with this page's name so the included tab, summary and form pages can
    // fetch the role and portletResource without rereading the parameters.
    request.setAttribute("edit_role_permissions.jsp-role", role);
    request.setAttribute("edit_role_permissions.jsp-portletResource", portletResource);

    // The server admin portlet name is checked in four places: here, the navigation column, the
    // content column width and the cancel button. Outside that portlet, the page turns on the back
    // icon (pointing at backURL and labelled with the portlet's display name) and titles the
    // response with the role's localized title.
    if (!portletName.equals("com_liferay_server_admin_web_portlet_ServerAdminPortlet")) {
    	portletDisplay.setShowBackIcon(true);
    	portletDisplay.setURLBack(backURL);
    	portletDisplay.setURLBackTitle(portletDisplay.getPortletDisplayName());

    	renderResponse.setTitle(role.getTitle(locale));
    }

            out.write('\n');
            out.write('\n');

            // The two success messages are written in order, deletion first and then update. Each
            // helper returns true when its tag asks to skip the rest of the page.
            if (doPermissionDeletedSuccess(_jspx_page_context)) return;
            out.write('\n');

            if (doPermissionsUpdatedSuccess(_jspx_page_context)) return;
            out.write('\n');
            out.write('\n');
            //  c:if
            com.liferay.taglib.core.IfTag showNavTabsIfTag = (com.liferay.taglib.core.IfTag)ifPool.get(com.liferay.taglib.core.IfTag.class);
            showNavTabsIfTag.setPageContext(_jspx_page_context);
            showNavTabsIfTag.setParent(null);
            // When the SHOW_NAV_TABS request attribute is absent, GetterUtil falls back to true,
            // so the tab strip is hidden only when the attribute converts to false.
            showNavTabsIfTag.setTest(GetterUtil.getBoolean(request.getAttribute("SHOW_NAV_TABS"), true));
            int _jspx_eval_c_if_0 = showNavTabsIfTag.doStartTag();
            if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.write("\n\t");
                //  liferay-util:include
                com.liferay.taglib.util.IncludeTag editRoleTabsIncludeTag = (com.liferay.taglib.util.IncludeTag)includePool.get(com.liferay.taglib.util.IncludeTag.class);
                editRoleTabsIncludeTag.setPageContext(_jspx_page_context);
                editRoleTabsIncludeTag.setParent(showNavTabsIfTag);
                // The tab strip comes from a separate page included at this point, inside the if
                // tag's body.
                editRoleTabsIncludeTag.setPage("/edit_role_tabs.jsp");
                editRoleTabsIncludeTag.setServletContext(application);
                editRoleTabsIncludeTag.doStartTag();
                if (editRoleTabsIncludeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                includePool.reuse(editRoleTabsIncludeTag);
                out.write('\n');
            }
            if (showNavTabsIfTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            ifPool.reuse(showNavTabsIfTag);
            out.write('\n');
            out.write('\n');
            //  clay:container-fluid
            com.liferay.frontend.taglib.clay.servlet.taglib.ContainerFluidTag containerFluidTag = (com.liferay.frontend.taglib.clay.servlet.taglib.ContainerFluidTag)containerFluidPool.get(com.liferay.frontend.taglib.clay.servlet.taglib.ContainerFluidTag.class);
            containerFluidTag.setPageContext(_jspx_page_context);
            containerFluidTag.setParent(null);
            // The container's id is the portlet namespace followed by "permissionContainer". The
            // permissions script finds this node by exactly that id, so renaming it breaks
            // navigation loading and checkbox tracking.
            containerFluidTag.setCssClass("container-form-lg");
            containerFluidTag.setDynamicAttribute(null, "id", liferayPortletResponse.getNamespace() + "permissionContainer");
            int _jspx_eval_clay_container_fluid_0 = containerFluidTag.doStartTag();
            if (_jspx_eval_clay_container_fluid_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.write("\n\t");
                //  clay:row
                com.liferay.frontend.taglib.clay.servlet.taglib.RowTag rowTag = (com.liferay.frontend.taglib.clay.servlet.taglib.RowTag)rowPool.get(com.liferay.frontend.taglib.clay.servlet.taglib.RowTag.class);
                rowTag.setPageContext(_jspx_page_context);
                rowTag.setParent(containerFluidTag);
                int _jspx_eval_clay_row_0 = rowTag.doStartTag();
                if (_jspx_eval_clay_row_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    out.write("\n\t\t");
                    //  c:if
                    com.liferay.taglib.core.IfTag notServerAdminIfTag = (com.liferay.taglib.core.IfTag)ifPool.get(com.liferay.taglib.core.IfTag.class);
                    notServerAdminIfTag.setPageContext(_jspx_page_context);
                    notServerAdminIfTag.setParent(rowTag);
                    // The navigation column is only written outside the server admin portlet.
                    notServerAdminIfTag.setTest(!portletName.equals("com_liferay_server_admin_web_portlet_ServerAdminPortlet"));
                    int _jspx_eval_c_if_1 = notServerAdminIfTag.doStartTag();
                    if (_jspx_eval_c_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        out.write("\n\t\t\t");
                        //  clay:col
                        com.liferay.frontend.taglib.clay.servlet.taglib.ColTag navigationColTag = (com.liferay.frontend.taglib.clay.servlet.taglib.ColTag)colPool.get(com.liferay.frontend.taglib.clay.servlet.taglib.ColTag.class);
                        navigationColTag.setPageContext(_jspx_page_context);
                        navigationColTag.setParent(notServerAdminIfTag);
                        // The navigation column takes 3 of the 12 grid columns; the content
                        // column's width below depends on whether this column is present.
                        navigationColTag.setMd("3");
                        int _jspx_eval_clay_col_0 = navigationColTag.doStartTag();
                        if (_jspx_eval_clay_col_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            out.write("\n\t\t\t\t");
                            out.write('\n');
                            out.write('\n');

	// Wraps the request, render response, role and account-role scope flag. Its getData result
	// becomes the props of the navigation component below.
	EditRolePermissionsNavigationDisplayContext editRolePermissionNavigationDisplayContext = new EditRolePermissionsNavigationDisplayContext(
		request,
		renderResponse,
		role,
		roleDisplayContext.isAccountRoleGroupScope());

            out.write("\n\n<div data-qa-id=\"editRolePermissionsNavigation\">\n\t");
            //  react:component
            com.liferay.frontend.taglib.react.servlet.taglib.ComponentTag navigationComponentTag = (com.liferay.frontend.taglib.react.servlet.taglib.ComponentTag)componentPool.get(com.liferay.frontend.taglib.react.servlet.taglib.ComponentTag.class);
            navigationComponentTag.setPageContext(_jspx_page_context);
            navigationComponentTag.setParent(navigationColTag);
            // The module string names the exported component and the package that provides it, in
            // the form the react component tag expects.
            navigationComponentTag.setModule("{EditRolePermissionsNavigation} from roles-admin-web");
            navigationComponentTag.setProps(editRolePermissionNavigationDisplayContext.getData());
            navigationComponentTag.doStartTag();
            if (navigationComponentTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            componentPool.reuse(navigationComponentTag);
            out.write("\n</div>");
                            out.write("\n\t\t\t");
                        }
                        if (navigationColTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                        }
                        colPool.reuse(navigationColTag);
                        out.write("\n\t\t");
                    }
                    if (notServerAdminIfTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    ifPool.reuse(notServerAdminIfTag);
                    out.write("\n\n\t\t");
                    //  clay:col
                    com.liferay.frontend.taglib.clay.servlet.taglib.ColTag contentColTag = (com.liferay.frontend.taglib.clay.servlet.taglib.ColTag)colWithIdPool.get(com.liferay.frontend.taglib.clay.servlet.taglib.ColTag.class);
                    contentColTag.setPageContext(_jspx_page_context);
                    contentColTag.setParent(rowTag);
                    contentColTag.setCssClass("lfr-permission-content-container");
                    // The namespaced "permissionContentContainer" id is what loadContent looks up
                    // to swap in fetched permission content.
                    contentColTag.setDynamicAttribute(null, "id", liferayPortletResponse.getNamespace() + "permissionContentContainer");
                    // Widths always add up to 12: in the server admin portlet there is no
                    // navigation column, so content gets 12; otherwise it gets 9 next to the
                    // navigation column's 3.
                    contentColTag.setMd(portletName.equals("com_liferay_server_admin_web_portlet_ServerAdminPortlet") ? "12" : "9");
                    int _jspx_eval_clay_col_1 = contentColTag.doStartTag();
                    if (_jspx_eval_clay_col_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        out.write("\n\t\t\t");
                        //  c:choose
                        com.liferay.taglib.core.ChooseTag chooseTag = (com.liferay.taglib.core.ChooseTag)choosePool.get(com.liferay.taglib.core.ChooseTag.class);
                        chooseTag.setPageContext(_jspx_page_context);
                        chooseTag.setParent(contentColTag);
                        int _jspx_eval_c_choose_0 = chooseTag.doStartTag();
                        if (_jspx_eval_c_choose_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            out.write("\n\t\t\t\t");
                            //  c:when
                            com.liferay.taglib.core.WhenTag viewWhenTag = (com.liferay.taglib.core.WhenTag)whenPool.get(com.liferay.taglib.core.WhenTag.class);
                            viewWhenTag.setPageContext(_jspx_page_context);
                            viewWhenTag.setParent(chooseTag);
                            // Only the exact value "view" picks this branch; every other cmd falls
                            // through to the otherwise branch and the form.
                            viewWhenTag.setTest(cmd.equals("view"));
                            int _jspx_eval_c_when_0 = viewWhenTag.doStartTag();
                            if (_jspx_eval_c_when_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                out.write("\n\t\t\t\t\t");
                                //  liferay-util:include
                                com.liferay.taglib.util.IncludeTag summaryIncludeTag = (com.liferay.taglib.util.IncludeTag)includePool.get(com.liferay.taglib.util.IncludeTag.class);
                                summaryIncludeTag.setPageContext(_jspx_page_context);
                                summaryIncludeTag.setParent(viewWhenTag);
                                // The summary page renders in this column when cmd is "view".
                                summaryIncludeTag.setPage("/edit_role_permissions_summary.jsp");
                                summaryIncludeTag.setServletContext(application);
                                summaryIncludeTag.doStartTag();
                                if (summaryIncludeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                }
                                includePool.reuse(summaryIncludeTag);
                                out.write("\n\n\t\t\t\t\t");
                                //  c:if
                                com.liferay.taglib.core.IfTag serverAdminIfTag = (com.liferay.taglib.core.IfTag)ifPool.get(com.liferay.taglib.core.IfTag.class);
                                serverAdminIfTag.setPageContext(_jspx_page_context);
                                serverAdminIfTag.setParent(viewWhenTag);
                                // Only the server admin portlet, in view mode, gets a cancel
                                // button here, since it has no back icon or navigation column.
                                serverAdminIfTag.setTest(portletName.equals("com_liferay_server_admin_web_portlet_ServerAdminPortlet"));
                                int _jspx_eval_c_if_2 = serverAdminIfTag.doStartTag();
                                if (_jspx_eval_c_if_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    out.write("\n\t\t\t\t\t\t<br />\n\n\t\t\t\t\t\t");
                                    //  aui:button
                                    com.liferay.taglib.aui.ButtonTag cancelButtonTag = (com.liferay.taglib.aui.ButtonTag)buttonPool.get(com.liferay.taglib.aui.ButtonTag.class);
                                    cancelButtonTag.setPageContext(_jspx_page_context);
                                    cancelButtonTag.setParent(serverAdminIfTag);
                                    // The button links to redirect, which is either the caller's
                                    // redirect or the view URL built above.
                                    cancelButtonTag.setHref(redirect);
                                    cancelButtonTag.setType("cancel");
                                    cancelButtonTag.doStartTag();
                                    if (cancelButtonTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        return;
                                    }
                                    buttonPool.reuse(cancelButtonTag);
                                    out.write("\n\t\t\t\t\t");
                                }
                                if (serverAdminIfTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                }
                                ifPool.reuse(serverAdminIfTag);
                                out.write("\n\t\t\t\t");
                            }
                            if (viewWhenTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            whenPool.reuse(viewWhenTag);
                            out.write("\n\t\t\t\t");
                            //  c:otherwise
                            com.liferay.taglib.core.OtherwiseTag otherwiseTag = (com.liferay.taglib.core.OtherwiseTag)otherwisePool.get(com.liferay.taglib.core.OtherwiseTag.class);
                            otherwiseTag.setPageContext(_jspx_page_context);
                            otherwiseTag.setParent(chooseTag);
                            int _jspx_eval_c_otherwise_0 = otherwiseTag.doStartTag();
                            if (_jspx_eval_c_otherwise_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                out.write("\n\t\t\t\t\t");
                                //  liferay-util:include
                                com.liferay.taglib.util.IncludeTag formIncludeTag = (com.liferay.taglib.util.IncludeTag)includePool.get(com.liferay.taglib.util.IncludeTag.class);
                                formIncludeTag.setPageContext(_jspx_page_context);
                                formIncludeTag.setParent(otherwiseTag);
                                // The form page renders for any cmd other than "view".
                                formIncludeTag.setPage("/edit_role_permissions_form.jsp");
                                formIncludeTag.setServletContext(application);
                                formIncludeTag.doStartTag();
                                if (formIncludeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                }
                                includePool.reuse(formIncludeTag);
                                out.write("\n\t\t\t\t");
                            }
                            if (otherwiseTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            otherwisePool.reuse(otherwiseTag);
                            out.write("\n\t\t\t");
                        }
                        if (chooseTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                        }
                        choosePool.reuse(chooseTag);
                        out.write("\n\t\t");
                    }
                    if (contentColTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    colWithIdPool.reuse(contentColTag);
                    out.write("\n\t");
                }
                if (rowTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                rowPool.reuse(rowTag);
                out.write('\n');
            }
            if (containerFluidTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            containerFluidPool.reuse(containerFluidTag);
            out.write('\n');
            out.write('\n');

            // The three scripts are written in this order: the selectOrganization helper, the
            // permissions script with loadContent and the event handlers, and then updateActions.
            if (doSelectOrganizationScript(_jspx_page_context)) return;
            out.write('\n');
            out.write('\n');

            if (doPermissionsScript(_jspx_page_context)) return;
            out.write('\n');
            out.write('\n');
            //  aui:script
            com.liferay.taglib.aui.ScriptTag updateActionsScriptTag = (com.liferay.taglib.aui.ScriptTag)scriptPool.get(com.liferay.taglib.aui.ScriptTag.class);
            updateActionsScriptTag.setPageContext(_jspx_page_context);
            updateActionsScriptTag.setParent(null);
            int _jspx_eval_aui_script_1 = updateActionsScriptTag.doStartTag();
            if (_jspx_eval_aui_script_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                // Any start result other than EVAL_BODY_INCLUDE means the tag wants its body
                // buffered. The body is then pushed as a BodyContent that becomes the current out,
                // and popBody below restores the outer writer.
                if (_jspx_eval_aui_script_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    updateActionsScriptTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    updateActionsScriptTag.doInitBody();
                }
                // The body is written again each time doAfterBody returns EVAL_BODY_AGAIN; any
                // other result ends the loop.
                do {
                    out.write("\n\tfunction ");
                    // The namespace is written between literal pieces so the JavaScript names
                    // (updateActions, fm, allRowIds) match the namespaced form and inputs. A true
                    // result abandons the page at once.
                    if (doNamespaceTag(updateActionsScriptTag, _jspx_page_context)) return;
                    out.write("updateActions() {\n\t\tvar form = document.");
                    if (doNamespaceTag(updateActionsScriptTag, _jspx_page_context)) return;
                    out.write("fm;\n\n\t\tLiferay.Util.postForm(form, {\n\t\t\tdata: {\n\t\t\t\tredirect: '");
                    // The redirect is escaped for a JavaScript string, because it is placed inside
                    // single quotes; an unescaped quote in the URL would end the literal early.
                    out.print( HtmlUtil.escapeJS(redirect) );
                    // Both the checked and the unchecked boxes named by the namespaced allRowIds
                    // are posted, so the server receives targets that were added and targets that
                    // were removed.
                    out.write("',\n\t\t\t\tselectedTargets: Liferay.Util.getCheckedCheckboxes(\n\t\t\t\t\tform,\n\t\t\t\t\t'");
                    if (doNamespaceTag(updateActionsScriptTag, _jspx_page_context)) return;
                    out.write("allRowIds'\n\t\t\t\t),\n\t\t\t\tunselectedTargets: Liferay.Util.getUncheckedCheckboxes(\n\t\t\t\t\tform,\n\t\t\t\t\t'");
                    if (doNamespaceTag(updateActionsScriptTag, _jspx_page_context)) return;
                    out.write("allRowIds'\n\t\t\t\t),\n\t\t\t},\n\t\t});\n\t}\n");
                    int evalDoAfterBody = updateActionsScriptTag.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
                } while (true);
                if (_jspx_eval_aui_script_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }

            if (updateActionsScriptTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            // The updateActions script tag goes back to the plain script pool because it sets no
            // use attribute.
            scriptPool.reuse(updateActionsScriptTag);
        } catch (java.lang.Throwable t) {
            // A SkipPageException is a normal stop and is ignored. Other throwables reset out to
            // the base writer. If the response is already committed, the buffer is flushed;
            // otherwise it is cleared so the partial page is not sent before the error is handled.
            if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    try {
                        if (response.isCommitted()) {
                            out.flush();
                        } else {
                            out.clearBuffer();
                        }
                    } catch (java.io.IOException e) {}
                // The page context routes the throwable to error handling. If the failure happened
                // before the context existed, it is wrapped in a ServletException instead.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
                else throw new ServletException(t);
            }
        } finally {
            // This runs on normal completion, on every early return and on exceptions, so the page
            // context is always handed back to the factory.
            jspFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Writes the "permissionDeleted" success message. It returns true when the tag asks to skip
     * the page; in that case the handler is not returned to the pool and the caller stops
     * rendering.
     */
    private boolean doPermissionDeletedSuccess(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        com.liferay.taglib.ui.SuccessTag permissionDeletedSuccessTag = (com.liferay.taglib.ui.SuccessTag)successPool.get(com.liferay.taglib.ui.SuccessTag.class);
        permissionDeletedSuccessTag.setPageContext(_jspx_page_context);
        permissionDeletedSuccessTag.setParent(null);
        permissionDeletedSuccessTag.setKey("permissionDeleted");
        permissionDeletedSuccessTag.setMessage("the-permission-was-deleted");
        permissionDeletedSuccessTag.doStartTag();
        if (permissionDeletedSuccessTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        successPool.reuse(permissionDeletedSuccessTag);
        return false;
    }

    /**
     * Same pattern as the deletion message, for the "permissionsUpdated" key and its message.
     */
    private boolean doPermissionsUpdatedSuccess(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        com.liferay.taglib.ui.SuccessTag permissionsUpdatedSuccessTag = (com.liferay.taglib.ui.SuccessTag)successPool.get(com.liferay.taglib.ui.SuccessTag.class);
        permissionsUpdatedSuccessTag.setPageContext(_jspx_page_context);
        permissionsUpdatedSuccessTag.setParent(null);
        permissionsUpdatedSuccessTag.setKey("permissionsUpdated");
        permissionsUpdatedSuccessTag.setMessage("the-role-permissions-were-updated");
        permissionsUpdatedSuccessTag.doStartTag();
        if (permissionsUpdatedSuccessTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        successPool.reuse(permissionsUpdatedSuccessTag);
        return false;
    }

    /**
     * Writes a script that defines a namespaced selectOrganization function. It takes an
     * organization id, group id, name, type and target, and passes only groupId, name and target
     * to the namespaced selectGroup function, dropping organizationId and type.
     */
    private boolean doSelectOrganizationScript(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        // Takes the writer current at call time. If the script tag buffers its body, out is
        // reassigned to the pushed body locally; popBody restores the page context's writer.
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

        com.liferay.taglib.aui.ScriptTag selectOrganizationScriptTag = (com.liferay.taglib.aui.ScriptTag)scriptPool.get(com.liferay.taglib.aui.ScriptTag.class);
        selectOrganizationScriptTag.setPageContext(_jspx_page_context);
        selectOrganizationScriptTag.setParent(null);
        int _jspx_eval_aui_script_0 = selectOrganizationScriptTag.doStartTag();
        if (_jspx_eval_aui_script_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_aui_script_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                selectOrganizationScriptTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                selectOrganizationScriptTag.doInitBody();
            }
            do {
                out.write("\n\tfunction ");
                // A true result from the namespace helper is passed straight up, so _jspService
                // returns without writing anything more.
                if (doNamespaceTag(selectOrganizationScriptTag, _jspx_page_context)) return true;
                out.write("selectOrganization(\n\t\torganizationId,\n\t\tgroupId,\n\t\tname,\n\t\ttype,\n\t\ttarget\n\t) {\n\t\t");
                if (doNamespaceTag(selectOrganizationScriptTag, _jspx_page_context)) return true;
                out.write("selectGroup(groupId, name, target);\n\t}\n");
                int evalDoAfterBody = selectOrganizationScriptTag.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            if (_jspx_eval_aui_script_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }

        if (selectOrganizationScriptTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        scriptPool.reuse(selectOrganizationScriptTag);
        return false;
    }

    /**
     * Writes the client-side script that loads permission content into the content column and
     * tracks checkbox changes. The use attribute lists the AUI modules the body needs, such as the
     * loading mask, content parsing and toggler. The handler comes from scriptUsePool because it
     * is the only script tag with a use attribute.
     */
    private boolean doPermissionsScript(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

        com.liferay.taglib.aui.ScriptTag permissionsScriptTag = (com.liferay.taglib.aui.ScriptTag)scriptUsePool.get(com.liferay.taglib.aui.ScriptTag.class);
        permissionsScriptTag.setPageContext(_jspx_page_context);
        permissionsScriptTag.setParent(null);
        permissionsScriptTag.setUse("aui-loading-mask-deprecated,aui-parse-content,aui-toggler,autocomplete-base,autocomplete-filters");
        int _jspx_eval_aui_script_0 = permissionsScriptTag.doStartTag();
        if (_jspx_eval_aui_script_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_aui_script_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                permissionsScriptTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                permissionsScriptTag.doInitBody();
            }
            do {
                // originalSelectedValues is shared between loadContent, which fills it with the
                // checked values after each load, and the checkbox change handler, which compares
                // against it.
                out.write("\n\tvar AParseContent = A.Plugin.ParseContent;\n\n\tvar originalSelectedValues = [];\n\n\tvar permissionContainerNode = A.one(\n\t\t'#");
                if (doNamespaceTag(permissionsScriptTag, _jspx_page_context)) return true;
                out.write("permissionContainer'\n\t);\n\n\tvar permissionContentContainerNode = permissionContainerNode.one(\n\t\t'#");
                if (doNamespaceTag(permissionsScriptTag, _jspx_page_context)) return true;
                out.write("permissionContentContainer'\n\t);\n\n\twindow['");
                if (doNamespaceTag(permissionsScriptTag, _jspx_page_context)) return true;
                // loadContent masks the content node and unplugs content parsing while fetching. A
                // 401 reloads the page; an ok response yields its text; any other status throws
                // with a localized message. On success the mask is removed, parsing is plugged
                // back, the content is replaced, the checked values are recorded, and the page URL
                // is updated. On failure a warning toast shows the error message.
                out.write("loadContent'] = function (href) {\n\t\tpermissionContentContainerNode.plug(A.LoadingMask);\n\n\t\tpermissionContentContainerNode.loadingmask.show();\n\n\t\tpermissionContentContainerNode.unplug(AParseContent);\n\n\t\tLiferay.Util.fetch(href)\n\t\t\t.then((response) => {\n\t\t\t\tif (response.status === 401) {\n\t\t\t\t\twindow.location.reload();\n\t\t\t\t}\n\t\t\t\telse if (response.ok) {\n\t\t\t\t\treturn response.text();\n\t\t\t\t}\n\t\t\t\telse {\n\t\t\t\t\tthrow new Error(\n\t\t\t\t\t\t'");
                // The localized message is written inside a single-quoted JavaScript string,
                // becoming the text of the Error shown in the toast.
                if (doMessageNotAccessible(permissionsScriptTag, _jspx_page_context)) return true;
                // processNavigationLinks puts one delegated click handler on the container for
                // every .permission-navigation-link. It reads the link's data-resource-href, adds
                // p_p_isolated=true and calls loadContent instead of following the link.
                out.write("'\n\t\t\t\t\t);\n\t\t\t\t}\n\t\t\t})\n\t\t\t.then((response) => {\n\t\t\t\tpermissionContentContainerNode.loadingmask.hide();\n\n\t\t\t\tpermissionContentContainerNode.unplug(A.LoadingMask);\n\n\t\t\t\tpermissionContentContainerNode.plug(AParseContent);\n\n\t\t\t\tpermissionContentContainerNode.empty();\n\n\t\t\t\tpermissionContentContainerNode.setContent(response);\n\n\t\t\t\tvar checkedNodes = permissionContentContainerNode.all(':checked');\n\n\t\t\t\toriginalSelectedValues = checkedNodes.val();\n\n\t\t\t\tsetPortletResource(href);\n\t\t\t})\n\t\t\t.catch((error) => {\n\t\t\t\tpermissionContentContainerNode.loadingmask.hide();\n\n\t\t\t\tpermissionContentContainerNode.unplug(A.LoadingMask);\n\n\t\t\t\tLiferay.Util.openToast({\n\t\t\t\t\tmessage: error.message,\n\t\t\t\t\ttype: 'warning',\n\t\t\t\t});\n\t\t\t});\n\t};\n\n\tfunction processNavigationLinks() {\n\t\tpermissionContainerNode.delegate(\n\t\t\t'click',\n\t\t\t(event) => {\n\t\t\t\tevent.preventDefault();\n\n\t\t\t\tvar href = event.currentTarget.attr('data-resource-href');\n\n\t\t\t\thref = Liferay.Util.addParams('p_p_isolated=true', href);\n\n\t\t\t\t");
                if (doNamespaceTag(permissionsScriptTag, _jspx_page_context)) return true;
                out.write("loadContent(href);\n\t\t\t},\n\t\t\t'.permission-navigation-link'\n\t\t);\n\t}\n\n\tfunction processTargetCheckboxes() {\n\t\tvar permissionContainerNode = A.one(\n\t\t\t'#");
                if (doNamespaceTag(permissionsScriptTag, _jspx_page_context)) return true;
                // On any checkbox change, the namespaced unselectedTargets field is rebuilt. A
                // checked value is removed from the list; an unchecked value that was originally
                // checked is added once. Example: with the field at "c" and originally checked
                // values a and b, unchecking b gives "c,b", and checking b again gives "c".
                out.write("permissionContainer'\n\t\t);\n\n\t\tpermissionContainerNode.delegate(\n\t\t\t'change',\n\t\t\t(event) => {\n\t\t\t\tvar unselectedTargetsNode = permissionContainerNode.one(\n\t\t\t\t\t'#");
                if (doNamespaceTag(permissionsScriptTag, _jspx_page_context)) return true;
                out.write("unselectedTargets'\n\t\t\t\t);\n\n\t\t\t\tvar unselectedTargets = unselectedTargetsNode.val().split(',');\n\n\t\t\t\tvar form = A.one(document.");
                if (doNamespaceTag(permissionsScriptTag, _jspx_page_context)) return true;
                // setPortletResource copies the namespaced cmd and portletResource parameters from
                // the fetched href into the browser's URL with replaceState. A reload then reopens
                // the same resource without a new history entry.
                out.write("fm);\n\n\t\t\t\tform.all('input[type=checkbox]').each((item, index) => {\n\t\t\t\t\tvar checkbox = A.one(item);\n\n\t\t\t\t\tvar value = checkbox.val();\n\n\t\t\t\t\tif (checkbox.get('checked')) {\n\t\t\t\t\t\tvar unselectedTargetIndex =\n\t\t\t\t\t\t\tunselectedTargets.indexOf(value);\n\n\t\t\t\t\t\tif (unselectedTargetIndex != -1) {\n\t\t\t\t\t\t\tunselectedTargets.splice(unselectedTargetIndex, 1);\n\t\t\t\t\t\t}\n\t\t\t\t\t}\n\t\t\t\t\telse if (originalSelectedValues.indexOf(value) != -1 && unselectedTargets.indexOf(value) == -1) {\n\t\t\t\t\t\tunselectedTargets.push(value);\n\t\t\t\t\t}\n\t\t\t\t});\n\n\t\t\t\tunselectedTargetsNode.val(unselectedTargets.join(','));\n\t\t\t},\n\t\t\t':checkbox'\n\t\t);\n\t}\n\n\tfunction setPortletResource(href) {\n\t\tconst url = new URL(href);\n\n\t\tconst cmdKey = '");
                if (doNamespaceTag(permissionsScriptTag, _jspx_page_context)) return true;
                out.write("cmd';\n\t\tconst portletResourceKey = '");
                if (doNamespaceTag(permissionsScriptTag, _jspx_page_context)) return true;
                // Both handlers are attached only at domready, after the namespaced container
                // exists in the document.
                out.write("portletResource';\n\n\t\tconst cmd = url.searchParams.get(cmdKey);\n\t\tconst portletResource = url.searchParams.get(portletResourceKey);\n\n\t\tconst currentURL = new URL(window.location.href);\n\n\t\tcurrentURL.searchParams.set(cmdKey, cmd);\n\t\tcurrentURL.searchParams.set(portletResourceKey, portletResource);\n\n\t\tconst path = currentURL.toString();\n\n\t\twindow.history.replaceState({path}, document.title, path);\n\t}\n\n\tA.on('domready', (event) => {\n\t\tprocessNavigationLinks();\n\t\tprocessTargetCheckboxes();\n\t});\n");
                int evalDoAfterBody = permissionsScriptTag.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            if (_jspx_eval_aui_script_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }

        if (permissionsScriptTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        // Returned to scriptUsePool, not scriptPool, because this handler carries the use
        // attribute.
        scriptUsePool.reuse(permissionsScriptTag);
        return false;
    }

    /**
     * Writes the localized text for the server-not-reachable key, with the calling script tag as
     * parent, so the text lands inside the script body. It returns true when the page must stop.
     */
    private boolean doMessageNotAccessible(javax.servlet.jsp.tagext.Tag scriptTag, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        com.liferay.taglib.ui.MessageTag messageTag = (com.liferay.taglib.ui.MessageTag)messagePool.get(com.liferay.taglib.ui.MessageTag.class);
        messageTag.setPageContext(_jspx_page_context);
        messageTag.setParent(scriptTag);
        messageTag.setKey("sorry,-we-were-not-able-to-access-the-server");
        messageTag.doStartTag();
        if (messageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        messagePool.reuse(messageTag);
        return false;
    }

    /**
     * This writes the portlet namespace at the current output position, with the enclosing script
     * tag as its parent. A true result makes the caller abandon the page.
     */
    private boolean doNamespaceTag(javax.servlet.jsp.tagext.Tag scriptTag, javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        // One pooled handler per call: each occurrence of the namespace in a script takes a
        // handler, writes it, and gives it back, except when the page is skipped.
        com.liferay.taglib.portlet.NamespaceTag namespaceTag = (com.liferay.taglib.portlet.NamespaceTag)namespacePool.get(com.liferay.taglib.portlet.NamespaceTag.class);
        namespaceTag.setPageContext(_jspx_page_context);
        namespaceTag.setParent(scriptTag);
        namespaceTag.doStartTag();
        if (namespaceTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        namespacePool.reuse(namespaceTag);
        return false;
    }
}
