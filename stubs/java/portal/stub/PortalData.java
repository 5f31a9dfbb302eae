// Stand-in for the portal's database: the roles, resources, sites and portlets of portal-data.properties,
// loaded at start, and each role's permissions, kept in memory.
package portal.stub;

import com.liferay.portal.kernel.model.Permission;
import com.liferay.portal.kernel.model.Role;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class PortalData {

	public static final Map<Long, Set<Permission>> PERMISSIONS = new ConcurrentHashMap<>();

	public static final Map<String, String> PORTLETS = new TreeMap<>();

	/** Each resource name maps to its label and its action ids. */
	public static final Map<String, String[]> RESOURCES = new TreeMap<>();

	public static final Map<Long, Role> ROLES = new TreeMap<>();

	public static final Map<Long, String> SITES = new TreeMap<>();

	static {
		Properties properties = new Properties();

		try (InputStream inputStream = PortalData.class.getResourceAsStream("/portal-data.properties")) {
			properties.load(inputStream);
		}
		catch (IOException ioException) {
			throw new UncheckedIOException(ioException);
		}

		properties.forEach(
			(key, value) -> {
				String[] parts = ((String)key).split("\\.", 2);
				String text = (String)value;

				switch (parts[0]) {
					case "portlet" -> PORTLETS.put(parts[1], text);
					case "resource" -> RESOURCES.put(parts[1], text.split(":"));
					case "role" -> ROLES.put(Long.valueOf(parts[1]), new Role(Long.parseLong(parts[1]), text));
					case "site" -> SITES.put(Long.valueOf(parts[1]), text);
					default -> throw new IllegalArgumentException(parts[0]);
				}
			});
	}

}
