// Stand-in for the portal's c:otherwise tag, handing on to JSTL's.
package com.liferay.taglib.core;

public class OtherwiseTag extends org.apache.taglibs.standard.tag.common.core.OtherwiseTag {
}
