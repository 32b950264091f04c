/*
 * Five run states, matching JobState except that IDLE replaces QUEUED.
 */
package e2e.model;

public enum RunState {
    IDLE,
    RUNNING,
    PASSED,
    FAILED,
    SKIPPED;
}
