// Stand-in for the portal's liferay-ui:message tag: writes the localized text of its key.
package com.liferay.taglib.ui;

import com.liferay.portal.kernel.language.LanguageUtil;

import portal.stub.MarkupTag;

public class MessageTag extends MarkupTag {

	public void setKey(String key) {
		_key = key;
	}

	@Override
	protected String start() {
		return LanguageUtil.get(getLocale(), _key);
	}

	private String _key;

}
