// Base of the portal stand-in's tag handlers: writes start() before the body and end() after it, and
// keeps the dynamic attributes (such as id) for them.
package portal.stub;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.DynamicAttributes;

public abstract class MarkupTag extends BodyTagSupport implements DynamicAttributes {

	@Override
	public int doEndTag() throws JspException {
		_write(this::end);

		return EVAL_PAGE;
	}

	@Override
	public int doStartTag() throws JspException {
		_write(this::start);

		return EVAL_BODY_INCLUDE;
	}

	@Override
	public void setDynamicAttribute(String uri, String name, Object value) {
		attributes.put(name, value);
	}

	protected String end() throws Exception {
		return "";
	}

	protected Locale getLocale() {
		return pageContext.getRequest().getLocale();
	}

	protected String start() throws Exception {
		return "";
	}

	protected final Map<String, Object> attributes = new HashMap<>();

	private void _write(Callable<String> markup) throws JspException {
		try {
			pageContext.getOut().write(markup.call());
		}
		catch (JspException jspException) {
			throw jspException;
		}
		catch (Exception exception) {
			throw new JspException(exception);
		}
	}

}
