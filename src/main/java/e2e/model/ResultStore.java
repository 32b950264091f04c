/*
 * Looks up a CatalogPipelineFolder by three strings, with update and clear calls.
 */
package e2e.model;

public interface ResultStore {
    CatalogPipelineFolder findResult(String fileId, String batchId, String clientId);
    void updateResult(String key, String channel);
    void clearResult(String channel);
}
