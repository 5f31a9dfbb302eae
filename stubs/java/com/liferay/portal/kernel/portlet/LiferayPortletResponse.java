// Stand-in for the portal's portlet response type.
package com.liferay.portal.kernel.portlet;

import javax.portlet.PortletResponse;

public interface LiferayPortletResponse extends PortletResponse {
}
