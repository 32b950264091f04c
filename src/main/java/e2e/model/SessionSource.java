/*
 * Supplies DeviceConfigProfile items; isReady returns false unless an implementation overrides it.
 */
package e2e.model;

import java.util.List;

public interface SessionSource {
    List<DeviceConfigProfile> loadItems();
    default boolean isReady() { return false; }
}
