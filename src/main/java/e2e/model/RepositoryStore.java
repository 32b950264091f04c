/*
 * Store of CatalogPipeline cases keyed by strings, offering single and list lookups, an existence
 * check, string reads and writes, attribute setters, and removal, renaming and moves of one or
 * many cases.
 */
package e2e.model;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface RepositoryStore {
    CatalogPipeline findCase(String path, String sessionId, String clazz);
    List<CatalogPipeline> findCases(List<String> prefix, String classLoader, String key);
    boolean hasCase(String channel, String sessionId);
    void removeCase(String channel, String sessionId);
    String readCase(String client, String key, String limit);
    void storeCase(String key, String sessionId, String value, String category);
    /**
     * setPriority, setRange, setError, setLabels and setTags take a key first, followed by the
     * values to set.
     */
    void setPriority(String key, int priority);
    void setRange(String key, int limit, int feed);
    void setError(String key, int mode, String mode2, ErrorInfo error);
    void renameCase(String path, String name);
    void deleteCase(String sourceId, String key);
    void setLabels(String key, List<String> labels);
    void moveCase(String key, String channel, String sessionId);
    void setTags(String key, Set<String> tags);
    void removeCases(Collection<String> abi, String sessionId);
    void moveCases(Collection<String> scope, String clientId, String key);
}
