/*
 * Wraps a UIModifier and a one-argument callback so the call can run later with no arguments.
 * Every kind, whether 0, 1 or any other, invokes the callback with the stored UIModifier and
 * returns Unit, so kind does not change the outcome.
 */
package app.compose.screens;

import app.model.product.UIModifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.lang.Unit;

public final class LambdaCallback implements Function0 {

    public final Function1 callback;
    public final int kind;
    public final UIModifier value;

    public LambdaCallback(int i, UIModifier uiModifier, Function1 function1) {
        this.kind = i;
        this.callback = function1;
        this.value = uiModifier;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
