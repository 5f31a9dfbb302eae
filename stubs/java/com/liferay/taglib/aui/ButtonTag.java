// Stand-in for the portal's aui:button tag: a button labelled by its type that goes to its href.
package com.liferay.taglib.aui;

import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.util.HtmlUtil;

import portal.stub.MarkupTag;

public class ButtonTag extends MarkupTag {

	public void setHref(String href) {
		_href = href;
	}

	public void setType(String type) {
		_type = type;
	}

	@Override
	protected String start() {
		return "<button class=\"btn btn-" + _type + "\" data-href=\"" + HtmlUtil.escape(_href) +
			"\" onclick=\"window.location.href = this.dataset.href;\" type=\"button\">" +
				LanguageUtil.get(getLocale(), _type) + "</button>";
	}

	private String _href;
	private String _type;

}
