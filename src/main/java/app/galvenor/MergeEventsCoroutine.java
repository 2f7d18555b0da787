/*
 * Coroutine body that combines two captured lists with n_2.E0 and hands the merged list to a
 * shared handler. create makes a fresh instance holding the same two lists. invoke runs
 * invokeSuspend at once with Unit. invokeSuspend wraps the merged list in a ListAction of kind 1
 * and passes it, together with Unit, to e_2.a.b.
 */
package app.galvenor;

import app.actions.ListAction;
import app.continuations.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MergeEventsCoroutine extends SuspendLambda implements Function2 {
    public final List $first;
    public final List $second;

    public MergeEventsCoroutine(List list, List list2, Continuation continuation) {
        super(2, continuation);
        this.$first = list;
        this.$second = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MergeEventsCoroutine(this.$first, this.$second, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MergeEventsCoroutine coroutine = (MergeEventsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is dropped, so invoke always hands back Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.text.x_2.i(obj);
        // The captured lists are read here and not copied; whatever E0 builds from them is what
        // the action carries.
        List merged = kotlin.collections.n_2.E0(this.$first, this.$second);
        cloud.galvenor.mobile_sdk.utils.e_2 handler = cloud.galvenor.mobile_sdk.utils.e_2.a;
        ListAction action = new ListAction(1, merged);
        Unit unit = Unit.INSTANCE;
        handler.b(unit, action);
        return unit;
    }
}
