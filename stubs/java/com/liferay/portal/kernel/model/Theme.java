// Stand-in for the portal's theme model: the page only casts to it.
package com.liferay.portal.kernel.model;

public interface Theme {
}
