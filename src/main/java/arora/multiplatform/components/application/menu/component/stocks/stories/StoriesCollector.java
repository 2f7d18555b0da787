/*
 * Pushes stories models from a flow into the component. Each emitted value is cast to
 * StoriesComponent.Model, wrapped in an InvokeDispatcher of kind 13, and passed to the component's
 * update method, so every emission produces exactly one update call.
 */
package arora.multiplatform.components.application.menu.component.stocks.stories;

import app.cart3.InvokeDispatcher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class StoriesCollector implements FlowCollector {
    public final StoriesDefaultComponent component;

    public StoriesCollector(StoriesDefaultComponent storiesDefaultComponent) {
        this.component = storiesDefaultComponent;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        StoriesComponent.Model newState = (StoriesComponent.Model) obj;
        InvokeDispatcher invokeDispatcher = new InvokeDispatcher(13, newState);
        this.component.update(invokeDispatcher);
        return y_2.a;
    }
}
