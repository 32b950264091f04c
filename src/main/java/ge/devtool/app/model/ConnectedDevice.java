package ge.devtool.app.model;

/**
 * A connected device, as a regression run request lists it; no caller here reads its members.
 */
public final class ConnectedDevice {}
