/*
 * A two-argument coroutine action created by the store's load method. When run, it hands another
 * action to the store's scope; that action calls LoadLegalInformation for the same store. The
 * loader returns without waiting for it. create binds a fresh copy to a continuation, and invoke
 * runs that copy's invokeSuspend with y_2.a.
 */
package mvi.store.user.cabinet.legalInformation;

import Qd.D_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import kotlinx.coroutines.CoroutineScope;

import sd.y_2;

public final class LegalInformationLoader extends yd.g_2 implements Function2 {
    public final LegalInformationStoreImpl store;

    public LegalInformationLoader(LegalInformationStoreImpl store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LegalInformationLoader(store, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast; the copy keeps this.store.
        LegalInformationLoader loader = (LegalInformationLoader) create((CoroutineScope) scope, (Continuation) continuation);
        y_2 unit = y_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xd.a_2 suspended = xd.a_2.COROUTINE_SUSPENDED;
        x_2.i(result);
        LoadIntent intent = LoadIntent.INSTANCE;
        if (!intent.equals(intent)) {
            throw new E0.e_2(0);
        }
        LegalInformationStoreImpl store = this.store;
        // The lambda ignores its scope argument s and passes only the continuation c, building a
        // new LoadLegalInformation on each run.
        D_2.r(store.scope, null, null, (s, c) -> new LoadLegalInformation(store).invoke(c), 3);
        return y_2.a;
    }
}
