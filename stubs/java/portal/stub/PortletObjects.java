// Stand-in for the portal's portlet container objects: portlet requests, responses, URLs and the
// portlet config are proxies of their javax.portlet types over the handlers here, which hold only the
// members that the page, the views and the portlet call.
package portal.stub;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.portlet.PortletURL;

import javax.servlet.http.HttpServletRequest;

public class PortletObjects {

	@SuppressWarnings("unchecked")
	public static <T> T proxy(Object handler, Class<?>... interfaces) {
		return (T)Proxy.newProxyInstance(
			PortletObjects.class.getClassLoader(), interfaces,
			(proxy, method, arguments) -> {
				try {
					return handler.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(handler, arguments);
				}
				catch (NoSuchMethodException noSuchMethodException) {
					// Any interface method without a public handler method of the same signature
					// throws UnsupportedOperationException here, whereas the real portlet objects
					// implement the whole interface.
					throw new UnsupportedOperationException(method.toString());
				}
				catch (InvocationTargetException invocationTargetException) {
					throw invocationTargetException.getCause();
				}
			});
	}

	public static class Config {

		public Config(String portletName) {
			_portletName = portletName;
		}

		public String getPortletName() {
			return _portletName;
		}

		private final String _portletName;

	}

	public static class Request {

		public Request(HttpServletRequest httpServletRequest) {
			_httpServletRequest = httpServletRequest;
		}

		public HttpServletRequest getHttpServletRequest() {
			return _httpServletRequest;
		}

		public String getParameter(String name) {
			return _httpServletRequest.getParameter(name);
		}

		private final HttpServletRequest _httpServletRequest;

	}

	public static class Response {

		/** portletURL is the portal's absolute URL of the portlet, without its lifecycle. */
		public Response(String portletURL, String namespace) {
			_portletURL = portletURL;
			_namespace = namespace;
		}

		public PortletURL createActionURL() {
			// The portal's URLs also carry parameters such as p_p_state, p_p_mode and, for
			// actions, p_auth; these carry only p_p_id, the lifecycle and the parameters set on
			// them.
			return proxy(new URL(_portletURL + "&p_p_lifecycle=1", _namespace), PortletURL.class);
		}

		public PortletURL createRenderURL() {
			return proxy(new URL(_portletURL + "&p_p_lifecycle=0", _namespace), PortletURL.class);
		}

		public String getNamespace() {
			return _namespace;
		}

		public String getRedirect() {
			return _redirect;
		}

		public String getTitle() {
			return _title;
		}

		public void sendRedirect(String location) {
			_redirect = location;
		}

		public void setTitle(String title) {
			_title = title;
		}

		private final String _namespace;
		private final String _portletURL;
		private String _redirect;
		private String _title;

	}

	public static class URL {

		public URL(String url, String namespace) {
			_url = url;
			_namespace = namespace;
		}

		public void setParameter(String name, String value) {
			_parameters.put(name, value);
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder(_url);

			_parameters.forEach(
				(name, value) -> sb.append(
					'&'
				).append(
					_encode(_namespace + name)
				).append(
					'='
				).append(
					_encode(value)
				));

			return sb.toString();
		}

		private static String _encode(String text) {
			return URLEncoder.encode(text, StandardCharsets.UTF_8);
		}

		private final String _namespace;
		private final Map<String, String> _parameters = new LinkedHashMap<>();
		private final String _url;

	}

}
