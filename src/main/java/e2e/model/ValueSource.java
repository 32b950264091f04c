/*
 * Two lookups by the same string, each returning an untyped Object.
 */
package e2e.model;

public interface ValueSource {
    Object lookupValue(String identSource);
    Object lookupAlternate(String identSource);
}
