/*
 * A coroutine body that sends the presenter a ModifiersGroupInvalid event built from the stored
 * modifiers group's id. create copies presenter and group into a fresh instance bound to the given
 * completion, and invoke runs that copy at once. The body makes no suspending call and returns
 * sd.y_2.a after one pass.
 */
package app.productdetails;

import app.model.product.UIModifiersGroup;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DispatchDetailsCoroutine extends yd.g_2 implements Function2 {
    public final UIModifiersGroup request;
    public final ProductDetailsComponent presenter;

    public DispatchDetailsCoroutine(ProductDetailsComponent productDetailsComponent, UIModifiersGroup uIModifiersGroup, Continuation continuation) {
        super(2, continuation);
        this.presenter = productDetailsComponent;
        this.request = uIModifiersGroup;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DispatchDetailsCoroutine(this.presenter, this.request, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is cast only for the type check and is not kept, so p1 that is not a
        // CoroutineScope throws ClassCastException here.
        return ((DispatchDetailsCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(sd.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xd.a_2 suspended = xd.a_2.COROUTINE_SUSPENDED;
        kotlin.text.x_2.i(obj);
        // The id is read when the body runs, not when the coroutine was created.
        this.presenter.onEvent(new ModifiersGroupInvalid(this.request.getId()));
        return sd.y_2.a;
    }
}
