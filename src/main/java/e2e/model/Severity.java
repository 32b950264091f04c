/*
 * Three severity levels; FAILED has ordinal zero and NORMAL the highest.
 */
package e2e.model;

public enum Severity {
    FAILED,
    WARNED,
    NORMAL;
}
