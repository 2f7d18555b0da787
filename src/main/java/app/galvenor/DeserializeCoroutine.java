/*
 * Parses a captured string into an L_2 object with the repository's serializer, as the body of a
 * coroutine. create copies the repository and the string into a new instance bound to the given
 * continuation. invoke builds one and runs invokeSuspend at once with Unit. invokeSuspend has no
 * suspension point of its own and returns whatever the serializer's e call gives back as the
 * coroutine's result.
 */
package app.galvenor;

import app.continuations.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;

import cloud.galvenor.mobile_sdk.models.L_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DeserializeCoroutine extends SuspendLambda implements Function2 {
    public final String $content;
    public final NetworkRepository repository;

    public DeserializeCoroutine(NetworkRepository networkRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = networkRepository;
        this.$content = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance, so two launches never share a continuation.
        return new DeserializeCoroutine(this.repository, this.$content, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeserializeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.text.x_2.i(obj);
        return this.repository.getSerializer().e(this.$content, L_2.class);
    }
}
