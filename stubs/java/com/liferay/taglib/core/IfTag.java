// Stand-in for the portal's c:if tag, handing on to JSTL's.
package com.liferay.taglib.core;

public class IfTag extends org.apache.taglibs.standard.tag.rt.core.IfTag {
}
