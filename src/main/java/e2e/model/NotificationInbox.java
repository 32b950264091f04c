/*
 * Observable notification list with push, dismissal by context id, and a boolean lookup by error
 * id and range.
 */
package e2e.model;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public interface NotificationInbox {
    StateFlow<List<Notification>> observeNotifications();
    void push(Notification notification);
    void dismissNotification(String contextId);
    boolean hasNotification(String errorId, String range);
}
