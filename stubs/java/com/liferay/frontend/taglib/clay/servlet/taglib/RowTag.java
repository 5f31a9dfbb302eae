// Stand-in for the portal's clay:row tag: a div of the grid with its classes and id.
package com.liferay.frontend.taglib.clay.servlet.taglib;

import com.liferay.portal.kernel.util.HtmlUtil;

import portal.stub.MarkupTag;

public class RowTag extends MarkupTag {

	public void setCssClass(String cssClass) {
		_cssClass = cssClass;
	}

	@Override
	protected String end() {
		return "</div>";
	}

	protected String getGridClass() {
		return "row";
	}

	@Override
	protected String start() {
		String markup = "<div class=\"" + getGridClass() + ((_cssClass == null) ? "" : " " + _cssClass) + "\"";

		if (attributes.containsKey("id")) {
			markup += " id=\"" + HtmlUtil.escape(String.valueOf(attributes.get("id"))) + "\"";
		}

		return markup + ">";
	}

	private String _cssClass;

}
