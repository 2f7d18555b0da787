/*
 * Coroutine body that passes the owner's int value, boxed as an Integer, to the owner's
 * one-argument callback and returns y_2.a. invoke builds a fresh instance bound to the same owner
 * through create and runs invokeSuspend on that instance.
 */
package model;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sd.y_2;

import yd.g_2;

public final class IntCallbackLambda extends g_2 implements Function2 {
    public final ComponentBlockDtoCompanion owner;

    public IntCallbackLambda(ComponentBlockDtoCompanion owner, Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation $completion) {
        return new IntCallbackLambda(this.owner, $completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((IntCallbackLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(y_2.a);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        xd.a_2 coroutineSingletons = xd.a_2.COROUTINE_SUSPENDED;
        x_2.i(result);
        Function1 callback = (Function1) this.owner.callback;
        // The value is read from the owner when the body runs, not when this object is built, so
        // it reflects the owner's field at that moment.
        int value = this.owner.value;
        callback.invoke(new Integer(value));
        return y_2.a;
    }
}
