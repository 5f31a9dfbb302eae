// Stand-in for the portal's aui:script tag: a script element around its body, run inside
// AUI().use(use, function (A) {...}) when use is set.
package com.liferay.taglib.aui;

import portal.stub.MarkupTag;

public class ScriptTag extends MarkupTag {

	@Override
	public int doStartTag() {
		return EVAL_BODY_BUFFERED;
	}

	public void setUse(String use) {
		_use = use;
	}

	@Override
	protected String end() {
		String body = getBodyContent().getString();

		if (_use != null) {
			body = "AUI().use('" + _use + "', function (A) {" + body + "});";
		}

		return "<script>" + body + "</script>";
	}

	private String _use;

}
