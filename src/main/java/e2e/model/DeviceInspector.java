/*
 * Kotlin suspend functions seen from Java: each takes a Continuation for its result and returns
 * Object, which may be the suspension marker.
 */
package e2e.model;

import ge.devtool.app.model.ConnectedDevice;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DeviceInspector {
    Object fetchDeviceState(ConnectedDevice device, Continuation<? super DeviceStateSnapshot> continuation);
    Object fetchLogs(ConnectedDevice device, DeviceConfigProfile profile, Continuation<? super List<String>> continuation);
    /**
     * Works from a DeviceStateSnapshot, the type fetchDeviceState yields, rather than from a
     * device.
     */
    Object fetchSessionLogs(DeviceStateSnapshot snapshot, DeviceConfigProfile profile, Continuation<? super List<String>> continuation);
    Object fetchServices(ConnectedDevice device, Continuation<? super List<String>> continuation);
}
