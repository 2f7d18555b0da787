/*
 * Coroutine body that runs the owner's stored zero-argument action once and returns y_2.a. Calling
 * invoke with a scope and a continuation makes a fresh instance through create, bound to the same
 * owner, and runs invokeSuspend on that instance, so each call starts a new body instead of
 * reusing this one.
 */
package model;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sd.y_2;

import yd.g_2;

public final class ActionLambda extends g_2 implements Function2 {
    public final ComponentBlockDtoCompanion owner;

    public ActionLambda(ComponentBlockDtoCompanion owner, Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation $completion) {
        return new ActionLambda(this.owner, $completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((ActionLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(y_2.a);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        xd.a_2 coroutineSingletons = xd.a_2.COROUTINE_SUSPENDED;
        x_2.i(result);
        ((Function0) this.owner.action).invoke();
        // The action's own return value is dropped, and callers get y_2.a on every run.
        return y_2.a;
    }
}
