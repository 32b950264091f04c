package e2e.model;

/**
 * A type the model only names; no caller here reads its members.
 */
public final class ChainEntry {}
