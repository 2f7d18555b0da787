/*
 * Flow collector that copies each emitted value into a ProduceStateScope, so the scope's state
 * follows the latest emission. Both branches of emit run the same setValue call and return
 * Unit.INSTANCE at once, so kind changes nothing.
 */
package app.compose2;

import androidx.compose.runtime.ProduceStateScope;

import app.core.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProduceStateCollector implements FlowCollector {

    public final int kind;
    public final ProduceStateScope scope;

    public ProduceStateCollector(ProduceStateScope produceStateScope, int kind) {
        this.kind = kind;
        this.scope = produceStateScope;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.scope.setValue(value);
                return Unit.INSTANCE;
            default:
                this.scope.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
