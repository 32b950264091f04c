/*
 * Target output operations; each method takes a WatcherOwner first, and only formatTarget returns
 * a value.
 */
package e2e.model;

import java.util.List;

public interface TargetWriter {
    void writeAnnotations(WatcherOwner owner, List<TargetAnnotation> annotations);
    String formatTarget(WatcherOwner owner, String key);
    void writeTargetLine(WatcherOwner owner, String buffer, int total);
    void writeTarget(WatcherOwner owner, String total);
}
