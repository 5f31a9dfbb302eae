// Stand-in for the portal's react:component tag: a mount point and the module script that renders
// the component that module names ("{Name} from package") with the props as JSON, through React 18.
package com.liferay.frontend.taglib.react.servlet.taglib;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import portal.stub.MarkupTag;

public class ComponentTag extends MarkupTag {

	public void setModule(String module) {
		_module = module;
	}

	public void setProps(Map<String, Object> props) {
		_props = props;
	}

	@Override
	protected String start() {
		Matcher matcher = _MODULE_PATTERN.matcher(_module);

		if (!matcher.matches()) {
			throw new IllegalArgumentException(_module);
		}

		String name = matcher.group(1);
		String id = "reactComponent" + _COUNTER.incrementAndGet();

		// _PACKAGE_PATHS knows only roles-admin-web, so a module from any other package is
		// imported from a path that begins with null, whereas the portal resolves the modules of
		// every deployed package.
		return "<div id=\"" + id + "\"></div><script type=\"module\">import {" + name + "} from '" +
			_PACKAGE_PATHS.get(matcher.group(2)) + name + ".js'; ReactDOM.createRoot(document.getElementById('" +
				id + "')).render(React.createElement(" + name + ", " + _toJSON(_props) + "));</script>";
	}

	private static String _toJSON(Object value) {
		if (value instanceof Map<?, ?> map) {
			return map.entrySet().stream().map(
				entry -> _toJSON(String.valueOf(entry.getKey())) + ": " + _toJSON(entry.getValue())
			).collect(
				Collectors.joining(", ", "{", "}")
			);
		}

		if (value instanceof Collection<?> collection) {
			return collection.stream().map(ComponentTag::_toJSON).collect(Collectors.joining(", ", "[", "]"));
		}

		if (value instanceof String string) {
			StringBuilder sb = new StringBuilder("\"");

			for (char c : string.toCharArray()) {
				sb.append(((c < ' ') || ("\"&<>\\".indexOf(c) >= 0)) ? String.format("\\u%04x", (int)c) : String.valueOf(c));
			}

			return sb.append('"').toString();
		}

		return String.valueOf(value);
	}

	private static final AtomicLong _COUNTER = new AtomicLong();

	private static final Pattern _MODULE_PATTERN = Pattern.compile("\\{(\\w+)\\} from (\\S+)");

	/** The folder where the portal serves each package's modules. */
	private static final Map<String, String> _PACKAGE_PATHS = Map.of("roles-admin-web", "/js/");

	private String _module;
	private Map<String, Object> _props;

}
