// Stand-in for the portal's c:choose tag, handing on to JSTL's.
package com.liferay.taglib.core;

public class ChooseTag extends org.apache.taglibs.standard.tag.common.core.ChooseTag {
}
