/*
 * Entry store where most operations identify an entry by a key together with a domain string;
 * readEntry and storeEntry also take a prefix.
 */
package e2e.model;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface DeviceDataStore {
    ChainEntry findSuite(String key, String domain);
    /**
     * Batch form of findSuite that looks up several keys in one domain.
     */
    List<ChainEntry> findSuites(List<String> keys, String domain);
    boolean hasEntry(String key, String domain);
    void removeEntries(Collection<String> entries, String domain);
    void saveEntry(String entryId, String domain);
    void deleteEntry(String key, String domain);
    void markEntry(String key, String domain);
    String readEntry(String key, String domain, String prefix);
    void storeEntry(String key, String domain, String value, String prefix);
    /**
     * setCount, setRange, setError, setTags and setLabels take a key alone, with no domain.
     */
    void setCount(String key, int count);
    void setRange(String key, int timeout, int limit);
    void setError(String key, int start, String ttl, ErrorInfo error);
    void clearEntry(String key, String domain);
    void moveEntry(String key, String domain, String filter);
    void setTags(String key, Set<String> tags);
    void setLabels(String key, List<String> labels);
}
