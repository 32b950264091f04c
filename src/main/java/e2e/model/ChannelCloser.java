/*
 * Adds close(url) to the open and connect calls inherited from ChannelOpener.
 */
package e2e.model;

public interface ChannelCloser extends ChannelOpener {
    void close(String url);
}
