/*
 * Exposes eight pieces of application state as kotlinx StateFlow values, each holding a current
 * value that callers can read or collect.
 */
package e2e.model;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public interface AppStateSource {
    StateFlow<List<DeviceSession>> observeSuites();
    StateFlow<List<LogEntry>> observeLogs();
    StateFlow<List<FilterRule>> observeFilters();
    StateFlow<DeviceSession> observeActiveDevice();
    StateFlow<List<CatalogPipeline>> observeResults();
    StateFlow<List<CatalogPipelineFolder>> observeSettings();
    StateFlow<List<ChainEntry>> observeTests();
    StateFlow<List<FileChange>> observeAlerts();
}
