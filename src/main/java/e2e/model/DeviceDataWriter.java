package e2e.model;

/**
 * Extends DeviceDataStore with flush, which takes one domain string.
 */
public interface DeviceDataWriter extends DeviceDataStore {
    void flush(String domain);
}
