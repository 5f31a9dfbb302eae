package org.apache.jsp;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import portal.stub.PortalServlet;
import portal.stub.Start;

/**
 * Starts the portal stand-in once, on a free port, and sends it requests as a browser with one
 * session would.
 */
class TestPortal {

	static final String NAMESPACE = "_roles_admin_";

	static final String ORIGIN;

	static {
		try {
			ORIGIN = "http://localhost:" + Start.start(0).getConnector().getLocalPort();
		}
		catch (Exception exception) {
			throw new ExceptionInInitializerError(exception);
		}
	}

	/** The portal URL of the portlet, with the parameters (name, value, ...) namespaced for it. */
	static String portletURL(String portletId, String... parameters) {
		return ORIGIN + "/portal?p_p_id=" + portletId + _namespace("_" + portletId + "_", parameters);
	}

	static String url(String... parameters) {
		return portletURL(PortalServlet.ROLES_ADMIN, parameters);
	}

	static HttpResponse<String> send(String method, String url) throws Exception {
		return send(HttpRequest.newBuilder(URI.create(url)).method(method, HttpRequest.BodyPublishers.noBody()));
	}

	/** Posts the form fields (name, value, ...) namespaced, as the page's postForm does. */
	static HttpResponse<String> post(String url, String... fields) throws Exception {
		return send(
			HttpRequest.newBuilder(
				URI.create(url)
			).header(
				"Content-Type", "application/x-www-form-urlencoded"
			).POST(
				HttpRequest.BodyPublishers.ofString(_namespace(NAMESPACE, fields))
			));
	}

	private static String _namespace(String namespace, String... parameters) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < parameters.length; i += 2) {
			sb.append("&" + namespace + parameters[i] + "=" + URLEncoder.encode(parameters[i + 1], StandardCharsets.UTF_8));
		}

		return sb.toString();
	}

	private static HttpResponse<String> send(HttpRequest.Builder builder) throws Exception {
		return _httpClient.send(builder.build(), HttpResponse.BodyHandlers.ofString());
	}

	private static final HttpClient _httpClient = HttpClient.newBuilder(
	).cookieHandler(
		new CookieManager()
	).followRedirects(
		HttpClient.Redirect.NORMAL
	).build();

}
