/*
 * Sends a RepeatOrder intent for a stored order id to the presenter's order-details store. create
 * makes a copy bound to a new continuation, and invoke runs that copy's invokeSuspend right away.
 * invoke always returns y_2.a, whatever invokeSuspend returns.
 */
package app.flow.order;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import kotlinx.coroutines.CoroutineScope;

import mvi.store.orderInfo.RepeatOrder;

import sd.y_2;

public final class OrderInfoSender extends yd.g_2 implements Function2 {

    public final OrderComponent2 presenter;
    public final String orderId;


    public OrderInfoSender(OrderComponent2 orderComponent, String str, Continuation<? super OrderInfoSender> continuation) {
        super(2, continuation);
        this.presenter = orderComponent;
        this.orderId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; each copy carries the same presenter and order id.
        return new OrderInfoSender(this.presenter, this.orderId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded, so the caller always gets y_2.a.
        OrderInfoSender orderInfoSender = (OrderInfoSender) create((CoroutineScope) obj, (Continuation) obj2);
        y_2 unit = y_2.a;
        orderInfoSender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xd.a_2 coroutineSingletons = xd.a_2.COROUTINE_SUSPENDED;
        x_2.i(obj);
        OrderComponent2 orderComponent = this.presenter;
        // The presenter's scope is read when this block runs, not at construction. It is wrapped
        // in Vd.d for the intent call.
        orderComponent.getOrderDetailsStore().handleIntent(new RepeatOrder(this.orderId), new Vd.d(orderComponent.getScope()));
        return y_2.a;
    }
}
