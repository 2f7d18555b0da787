/*
 * Receives each notifications model from a flow and passes it to the component's dispatch, wrapped
 * in a StateMapper. For a data model it then checks whether any notification is unviewed, and if
 * one is, it launches a refresh coroutine in the component's scope. It then cancels the scope it
 * was given, so this collector handles at most one data model.
 */
package arora.multiplatform.components.application.cabinet.components.notifications;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScopes;

import app.mapping2.StateMapper;
import app.notifications2.Notification;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class NotificationsCollector implements FlowCollector {
    public final NotificationsComponentImpl component;
    public final CoroutineScope scope;

    public NotificationsCollector(NotificationsComponentImpl component, CoroutineScope scope) {
        this.component = component;
        this.scope = scope;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        NotificationsComponent.Model model = (NotificationsComponent.Model) o;
        component.dispatch(new StateMapper(4, model));
        // Non-data models are only dispatched; they neither start a refresh nor cancel the scope.
        if (model instanceof NotificationsData) {
            ArrayList notifications = ((NotificationsData) model).notifications;
            boolean isThereUnviewed = false;
            // An empty list leaves the flag false, so no refresh starts. For viewed flags [true,
            // false, true] the loop stops at the second item with the flag set.
            if (!notifications.isEmpty()) {
                for (Object item : notifications) {
                    if (!((Notification) item).getViewed()) {
                        isThereUnviewed = true;
                        break;
                    }
                }
            }
            if (isThereUnviewed) {
                // The refresh is launched in the component's scope, not in the one cancelled just
                // below.
                CoroutineBuilders.launch(component.getScope(), null, null,
                        new NotificationsRefreshCoroutine(component, null), 3);
            }
            // Only the first data model is handled; the collecting scope is cancelled afterwards.
            CoroutineScopes.cancel(scope, null);
        }
        return y_2.a;
    }
}
