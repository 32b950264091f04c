/*
 * Extends RepositoryStore with flushCases, which takes one string.
 */
package e2e.model;

public interface RepositoryWriter extends RepositoryStore {
    void flushCases(String sink);
}
