package e2e.model;

import java.util.List;

/**
 * Every method takes a WatcherOwner first. Only formatTarget returns a value.
 */
public interface TargetWriter {
    void writeAnnotations(WatcherOwner tags, List<TargetAnnotation> sb);
    String formatTarget(WatcherOwner flow, String key);
    void writeTargetLine(WatcherOwner descriptor, String buffer, int total);
    void writeTarget(WatcherOwner metric, String total);
}
