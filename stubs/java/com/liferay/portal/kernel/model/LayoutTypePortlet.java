// Stand-in for the portal's layout type portlet model: the page only casts to it.
package com.liferay.portal.kernel.model;

public interface LayoutTypePortlet {
}
