/*
 * Returns the DeviceConfigProfile found for one string identifier.
 */
package e2e.model;

public interface TestCaseLookup {
    DeviceConfigProfile findTestCase(String localeId);
}
