// Stand-in for the portal's c:when tag, handing on to JSTL's.
package com.liferay.taglib.core;

public class WhenTag extends org.apache.taglibs.standard.tag.rt.core.WhenTag {
}
