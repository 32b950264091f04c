package e2e.model;

/**
 * Two string-based calls: open takes one URL, and connect takes a path and an argument.
 */
public interface ChannelOpener {
    void open(String url);
    void connect(String path, String arg);
}
