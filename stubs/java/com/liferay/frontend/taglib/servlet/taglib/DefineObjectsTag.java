// Stand-in for the portal's liferay-frontend:defineObjects tag: the page uses none of the objects
// that it defines, so it publishes none.
package com.liferay.frontend.taglib.servlet.taglib;

import javax.servlet.jsp.tagext.TagSupport;

public class DefineObjectsTag extends TagSupport {
}
