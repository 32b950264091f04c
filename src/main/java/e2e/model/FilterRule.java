package e2e.model;

/**
 * Named by the repositories and the run progress; no caller here reads its members.
 */
public final class FilterRule {}
