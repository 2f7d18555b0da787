/*
 * Combines three store states into one sd.o_2 value. The four-argument invoke takes the details
 * state, the base state, the terminal state and a continuation. It builds a fresh instance,
 * assigns the three states to fields, and runs invokeSuspend, which returns them as a new sd.o_2
 * in that order.
 */
package app.flow.order;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.text.x_2;

import mvi.store.order.orderTerminal.OrderTerminalStore;
import mvi.store.orderInfo.OrderDetailsStore;
import mvi.utils.store.State;

import sd.y_2;

public final class OrderDetailsCombiner extends yd.g_2 implements Function4 {

    public OrderDetailsStore.State detailsState;
    public State baseState;
    public OrderTerminalStore.State terminalState;


    /**
     * The number is passed straight to the superclass; invoke always passes 4, one for each of its
     * arguments.
     */
    public OrderDetailsCombiner(int i, Continuation<? super OrderDetailsCombiner> continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A fresh instance per call keeps the receiver's fields untouched. The fourth argument is
        // the continuation.
        OrderDetailsCombiner orderDetailsCombiner = new OrderDetailsCombiner(4, (Continuation) obj4);
        // The casts throw ClassCastException if an argument has the wrong type; null arguments
        // pass through.
        orderDetailsCombiner.detailsState = (OrderDetailsStore.State) obj;
        orderDetailsCombiner.baseState = (State) obj2;
        orderDetailsCombiner.terminalState = (OrderTerminalStore.State) obj3;
        return orderDetailsCombiner.invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xd.a_2 coroutineSingletons = xd.a_2.COROUTINE_SUSPENDED;
        x_2.i(obj);
        // Field order here fixes the order of values inside sd.o_2.
        return new sd.o_2(this.detailsState, this.baseState, this.terminalState);
    }
}
