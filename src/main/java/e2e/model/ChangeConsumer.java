/*
 * Callback contract: handleChange takes one FileChange, and refresh takes no arguments.
 */
package e2e.model;

public interface ChangeConsumer {
    void handleChange(FileChange change);
    void refresh();
}
