// Stand-in for the portal's start: embedded Tomcat on port PORT (default 8080) whose context serves
// META-INF/resources of the classpath (the views, which Jasper compiles, the scripts and the
// webjars), with the page servlet at /edit_role_permissions.jsp and the portal at /portal.
package portal.stub;

import java.io.File;
import java.net.URL;
import java.util.Collections;

import org.apache.catalina.Context;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.StandardRoot;

public class Start {

	public static void main(String[] args) throws Exception {
		Tomcat tomcat = start(Integer.parseInt(System.getenv().getOrDefault("PORT", "8080")));

		tomcat.getServer().await();
	}

	public static Tomcat start(int port) throws Exception {
		Tomcat tomcat = new Tomcat();

		tomcat.setBaseDir("target/tomcat");
		tomcat.setPort(port);
		tomcat.getConnector();

		ClassLoader classLoader = Start.class.getClassLoader();

		Context context = tomcat.addWebapp("", new File(classLoader.getResource("META-INF/resources").toURI()).getPath());

		context.setParentClassLoader(classLoader);

		WebResourceRoot webResourceRoot = new StandardRoot(context);

		for (URL url : Collections.list(classLoader.getResources("META-INF/resources"))) {
			String path = url.getPath();

			if (url.getProtocol().equals("jar")) {
				webResourceRoot.createWebResourceSet(
					WebResourceRoot.ResourceSetType.RESOURCE_JAR, "/", new URL(path.substring(0, path.indexOf("!/"))),
					"/META-INF/resources");
			}
		}

		context.setResources(webResourceRoot);

		Tomcat.addServlet(context, "page", "org.apache.jsp.edit_005frole_005fpermissions_jsp");
		context.addServletMappingDecoded("/edit_role_permissions.jsp", "page");

		Tomcat.addServlet(context, "portal", new PortalServlet());
		context.addServletMappingDecoded("/portal", "portal");

		tomcat.start();

		return tomcat;
	}

}
