package e2e.model;

/**
 * A repository that E2eRepositorySet holds; the calling application implements it.
 */
public interface WatcherWriter {}
