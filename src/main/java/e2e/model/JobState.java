package e2e.model;

/**
 * Five job states; declaration order sets their ordinals and compareTo order.
 */
public enum JobState {
    QUEUED,
    RUNNING,
    PASSED,
    FAILED,
    SKIPPED;
}
