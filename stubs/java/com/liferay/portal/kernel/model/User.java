// Stand-in for the portal's user model: the page only casts to it.
package com.liferay.portal.kernel.model;

public interface User {
}
