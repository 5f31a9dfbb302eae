// Stand-in for the portal's permission model: a role may do actionId on the resource name, in the
// site groupId, or company-wide when groupId is 0.
package com.liferay.portal.kernel.model;

public record Permission(String name, String actionId, long groupId) {
}
