package e2e.model;

import ge.devtool.app.model.ConnectedDevice;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Each method is shaped like a Kotlin suspend function. The Object return is either the result or
 * the suspension marker.
 */
public interface DeviceInspector {
    Object fetchDeviceState(ConnectedDevice request, Continuation<? super DeviceStateSnapshot> batchSize);
    Object fetchLogs(ConnectedDevice type, DeviceConfigProfile source, Continuation<? super List<String>> continuation);
    Object fetchSessionLogs(DeviceStateSnapshot batchSize, DeviceConfigProfile timeoutMs, Continuation<? super List<String>> continuation);
    Object fetchServices(ConnectedDevice metric, Continuation<? super List<String>> continuation);
}
