/*
 * Observable Filter list, with applyFilter returning a boolean per filter and URL.
 */
package e2e.model;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public interface FilterSource {
    StateFlow<List<Filter>> observeFilterList();
    boolean applyFilter(Filter filter, String url);
    void removeFilter(String handlerId);
}
