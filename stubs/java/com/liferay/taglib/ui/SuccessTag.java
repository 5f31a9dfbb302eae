// Stand-in for the portal's liferay-ui:success tag: shows its localized message once, when an action
// left its key in the session messages.
package com.liferay.taglib.ui;

import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.servlet.SessionMessages;

import javax.servlet.http.HttpServletRequest;

import portal.stub.MarkupTag;

public class SuccessTag extends MarkupTag {

	public void setKey(String key) {
		_key = key;
	}

	public void setMessage(String message) {
		_message = message;
	}

	@Override
	protected String start() {
		if (!SessionMessages.remove((HttpServletRequest)pageContext.getRequest(), _key)) {
			return "";
		}

		return "<div class=\"alert alert-success\" role=\"alert\">" + LanguageUtil.get(getLocale(), _message) + "</div>";
	}

	private String _key;
	private String _message;

}
