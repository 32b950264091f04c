/*
 * A final class with no members and only the implicit constructor.
 */
package e2e.model;

public final class EmptyHolder {}
