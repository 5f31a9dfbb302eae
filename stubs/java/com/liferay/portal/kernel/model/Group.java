// Stand-in for the portal's group model: a site of the data file.
package com.liferay.portal.kernel.model;

public record Group(long groupId, String name) {
}
