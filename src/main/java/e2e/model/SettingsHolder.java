/*
 * Getter and setter for Settings; isLocked returns false unless an implementation overrides it.
 */
package e2e.model;

public interface SettingsHolder {
    Settings getSettings();
    void setSettings(Settings settings);
    default boolean isLocked() { return false; }
}
