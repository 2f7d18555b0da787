/*
 * Coroutine body whose invoke builds a fresh copy through create and runs it to completion at
 * once, so each call sends one intent and returns Unit.a.
 */
package app.account;

import kotlin.Lazy;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mvi.store.user.cabinet.CabinetStore;
import mvi.store.user.cabinet.DeleteProfileIntent;

import sd.Unit;

import xd.CoroutineSingletons;

import yd.SuspendLambda;

/**
 * Coroutine body that dispatches DeleteProfileIntent with the captured text (the reason) to the
 * owner's cabinet store.
 */
public final class CabinetStoreSendLambda extends SuspendLambda implements Function2 {
    public final ProfileComponentImpl owner;
    /**
     * Passed unchanged into DeleteProfileIntent; create copies it into every new instance.
     */
    public final String cabinetId;

    public CabinetStoreSendLambda(ProfileComponentImpl profileComponentImpl, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = profileComponentImpl;
        this.cabinetId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Binds the same owner and cabinetId to the given continuation; the first argument is not
        // stored.
        return new CabinetStoreSendLambda(this.owner, this.cabinetId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Whatever invokeSuspend returns is discarded, and Unit.a is returned instead.
        CabinetStoreSendLambda cabinetStoreSendLambda = (CabinetStoreSendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        cabinetStoreSendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xd.CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Reading the Lazy's value creates the cabinet store on first use and reuses that store
        // afterwards; the intent is dispatched before the method returns.
        kotlin.text.x_2.i(obj);
        ((CabinetStore) ((Lazy) this.owner.cabinetStoreLazy).getValue()).dispatch(new DeleteProfileIntent(this.cabinetId));
        return Unit.a;
    }
}
