/*
 * A dismissable object; isBusy returns false unless an implementation overrides it.
 */
package e2e.model;

public interface Stoppable {
    void dismiss();
    default boolean isBusy() { return false; }
}
