/*
 * Runs the permissions page in headless Chromium against the portal that TestPortal starts, to
 * check the behaviour that depends on the page's scripts. These are in-place loading of content,
 * the warning shown when a load fails, the saving of ticked and unticked boxes, and the
 * organization picker callback. All tests share one browser, started once before them and quit
 * after them, so every test begins by opening its own URL. _grant sets up permissions through
 * TestPortal's HTTP client rather than the browser, writing to the same server the page reads.
 */
package org.apache.jsp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeDriverService;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * The page's scripts in headless Chromium, through the portal stand-in's browser side.
 */
class EditRolePermissionsBrowserTest {

	@BeforeAll
	static void startBrowser() {
		ChromeOptions chromeOptions = new ChromeOptions();

		// The Chromium binary and the chromedriver binary are both expected at these fixed paths.
		chromeOptions.setBinary("/usr/bin/chromium");
		// Headless mode needs no display. The sandbox and shared-memory flags let Chromium run in
		// containers, and the remaining flags stop background traffic and first-run screens.
		chromeOptions.addArguments(
			"--headless", "--no-sandbox", "--disable-gpu", "--disable-dev-shm-usage", "--disable-background-networking",
			"--disable-component-update", "--disable-sync", "--no-first-run");

		_driver = new ChromeDriver(
			new ChromeDriverService.Builder().usingDriverExecutable(new java.io.File("/usr/bin/chromedriver")).build(),
			chromeOptions);
		// Every wait below gives up after 10 seconds with a TimeoutException.
		_wait = new WebDriverWait(_driver, Duration.ofSeconds(10));
	}

	@AfterAll
	static void stopBrowser() {
		_driver.quit();
	}

	@Test
	void failedLoadShowsAWarningToast() {
		_open("roleId", "20101", "cmd", "view");

		// Role 1 names no role, so the server answers this content request with 500 (see
		// unknownRoleFails in the page test), and the page has to report the failure.
		_script("_roles_admin_loadContent(arguments[0])", TestPortal.url("roleId", "1", "mvcPath", "/edit_role_permissions_form.jsp", "portletResource", "wiki"));

		WebElement toast = _wait.until(ExpectedConditions.visibilityOfElementLocated(By.cssSelector(".alert-warning")));

		assertEquals("Sorry, we were not able to access the server.", toast.getText());
	}

	@Test
	void navigationLoadsTheFormInPlaceAndKeepsItInTheAddressBar() {
		_open("roleId", "20101", "cmd", "view");

		// A marker set on window survives only if the page is not reloaded. Reading it back later
		// proves that the click replaced the content in place.
		_script("window.notReloaded = true");

		_wait.until(ExpectedConditions.elementToBeClickable(By.linkText("Wiki"))).click();

		_wait.until(ExpectedConditions.textToBePresentInElementLocated(By.id("_roles_admin_permissionContentContainer"), "ADD_NODE"));

		assertEquals(true, _script("return window.notReloaded"));
		// The loaded form's scripts must have run and defined their global function, not merely
		// been inserted as markup.
		assertEquals("function", _script("return typeof _roles_admin_selectGroup"));
		// The address bar is moved to the form's URL, so the refresh below renders that same form
		// on the server.
		assertTrue(_driver.getCurrentUrl().contains("_roles_admin_cmd=edit&_roles_admin_portletResource=wiki"));

		_driver.navigate().refresh();

		assertTrue(_driver.findElement(By.id("_roles_admin_permissionContentContainer")).getText().contains("ADD_NODE"));
	}

	@Test
	void savingTickedAndUntickedBoxesLandsOnTheSummary() throws Exception {
		// Granting CONFIGURATION first makes its box start ticked, so clicking it unticks it and
		// sends it as unselected. VIEW and PERMISSIONS start unticked, so clicking them ticks
		// them.
		_grant("20101", "blogs", "CONFIGURATION");

		_open("roleId", "20101", "cmd", "edit", "portletResource", "blogs");

		_checkbox("VIEW").click();
		_checkbox("PERMISSIONS").click();
		_checkbox("CONFIGURATION").click();

		_driver.findElement(By.cssSelector("button.btn-primary")).click();

		_wait.until(ExpectedConditions.textToBePresentInElementLocated(By.tagName("body"), "The role permissions were updated."));

		String summary = _driver.findElement(By.id("_roles_admin_permissionContentContainer")).getText();

		// No sites were chosen, so both grants are company-wide and the summary lists them with
		// Portal as their scope.
		assertTrue(summary.contains("Blogs VIEW Portal"));
		assertTrue(summary.contains("Blogs PERMISSIONS Portal"));
		assertFalse(summary.contains("CONFIGURATION"));
	}

	@Test
	void selectOrganizationAddsTheSiteThatSavingStores() {
		_open("roleId", "20104", "cmd", "edit", "portletResource", "documents");

		// The picker's callback is called directly for the ADD_DOCUMENT target. It has to show the
		// site's name, tick the box, and leave a site id that saving stores, which the summary
		// then lists by name.
		_script("_roles_admin_selectOrganization(1, 20120, 'Guest', 'organization', 'ADD_DOCUMENT')");

		assertEquals("Guest", _driver.findElement(By.id("_roles_admin_ADD_DOCUMENTgroupNames")).getText());
		assertTrue(_checkbox("ADD_DOCUMENT").isSelected());

		_driver.findElement(By.cssSelector("button.btn-primary")).click();

		_wait.until(ExpectedConditions.textToBePresentInElementLocated(By.tagName("body"), "Documents and Media ADD_DOCUMENT Guest"));
	}

	@Test
	void untickingABoxOfAFormLoadedInPlaceTracksItAsUnselected() throws Exception {
		// Both actions start held, so both boxes load ticked.
		_grant("20105", "wiki", "VIEW,ADD_NODE");

		_open("roleId", "20105", "cmd", "view");

		_wait.until(ExpectedConditions.elementToBeClickable(By.linkText("Wiki"))).click();

		WebElement unselectedTargets = _wait.until(ExpectedConditions.presenceOfElementLocated(By.id("_roles_admin_unselectedTargets")));

		_checkbox("VIEW").click();
		_checkbox("ADD_NODE").click();

		// The hidden field starts empty and each untick appends ",ID", which produces the leading
		// empty element. Ticking VIEW again removes only VIEW's entry.
		assertEquals(List.of("", "VIEW", "ADD_NODE"), List.of(unselectedTargets.getAttribute("value").split(",")));

		_checkbox("VIEW").click();

		assertEquals(List.of("", "ADD_NODE"), List.of(unselectedTargets.getAttribute("value").split(",")));
	}

	private static WebElement _checkbox(String actionId) {
		// The box is matched by its value, which is the action id. The value is unquoted in the
		// selector, so an id must be a valid CSS identifier.
		return _driver.findElement(By.cssSelector("input[type=checkbox][value=" + actionId + "]"));
	}

	private static void _grant(String roleId, String portletResource, String actionId) throws Exception {
		// Posts the updateActions action with the given comma-separated ids as selected and
		// nothing unselected. The response is ignored.
		TestPortal.post(
			TestPortal.url("javax.portlet.action", "updateActions") + "&p_p_lifecycle=1", "roleId", roleId, "portletResource",
			portletResource, "selectedTargets", actionId, "redirect", TestPortal.url("roleId", roleId, "cmd", "view"));
	}

	private static void _open(String... parameters) {
		_driver.get(TestPortal.url(parameters));
	}

	private static Object _script(String script, Object... arguments) {
		return ((JavascriptExecutor)_driver).executeScript(script, arguments);
	}

	private static ChromeDriver _driver;
	private static WebDriverWait _wait;

}
