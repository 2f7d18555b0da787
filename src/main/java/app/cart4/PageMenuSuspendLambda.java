/*
 * Coroutine body that asks the single-page menu store to load its menu. invoke creates a fresh
 * instance via create and runs it immediately, and invokeSuspend dispatches LoadMenu once and
 * finishes without suspending.
 */
package app.cart4;

import feature.nomenclature.menu.pageMenu.store.LoadMenu;
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import sd.Unit;

import xd.CoroutineSingletons;

import yd.SuspendLambda;

public final class PageMenuSuspendLambda extends SuspendLambda implements Function2 {
    public final SinglePageMenuComponentImpl owner;

    public PageMenuSuspendLambda(SinglePageMenuComponentImpl singlePageMenuComponentImpl, Continuation continuation) {
        super(2, continuation);
        this.owner = singlePageMenuComponentImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument, the coroutine scope, is not kept; only owner carries over to the new
        // instance.
        return new PageMenuSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageMenuSuspendLambda pageMenuSuspendLambda = (PageMenuSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        pageMenuSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // getMenuStoreLazy returns a Lazy, so the store is created on first access and the same
        // store receives the intent on later runs.
        kotlin.text.x_2.i(obj);
        ((SinglePageMenuStore) ((Lazy) this.owner.getMenuStoreLazy()).getValue()).dispatch(LoadMenu.INSTANCE);
        return Unit.a;
    }
}
