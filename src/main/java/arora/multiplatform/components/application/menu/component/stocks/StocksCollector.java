/*
 * Forwards stocks models from a flow to the component. Each emitted value is cast to
 * StocksComponent.Model, wrapped in an InvokeDispatcher of kind 1, and passed to the component's
 * update method, giving one update call per emission, in the order the flow delivers them.
 */
package arora.multiplatform.components.application.menu.component.stocks;

import app.cart3.InvokeDispatcher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class StocksCollector implements FlowCollector {
    public final DefaultStocksComponent component;

    public StocksCollector(DefaultStocksComponent defaultStocksComponent) {
        this.component = defaultStocksComponent;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        StocksComponent.Model newState = (StocksComponent.Model) obj;
        InvokeDispatcher invokeDispatcher = new InvokeDispatcher(1, newState);
        this.component.update(invokeDispatcher);
        return y_2.a;
    }
}
