/*
 * Points store for the cart. Construction sets the state to CartPointsIdle and at once starts
 * three observers, for the client-state, cabinet and send-order stores, so watching begins before
 * any intent arrives. Intents go through dispatch to HandlePointsIntentCoroutine. That handler
 * starts a payment block, asks for the write-off on writeOffRequests, or reloads through
 * loadPoints.
 */
package mvi.store.cart.points;

import Qd.D_2;
import Qd.M_2;
import Qd.o0_2;

import Td.W_2;
import Td.n_2;

import Vd.o_2;

import feature.user.torveTo.domain.repository.TorveToRepository;

import mvi.store.clientState.ClientStateStore;
import mvi.store.order.sendOrder.SendOrderStore;
import mvi.store.user.cabinet.CabinetStore;

import observers.ObserveCabinetCoroutine;
import observers.ObserveClientStateCoroutine;
import observers.ObserveSendOrderCoroutine;

public final class CartPointsStoreImpl implements CartPointsStore {
    public final Vd.d scope;
    public final TorveToRepository torveToRepository;
    public final ClientStateStore clientStateStore;
    public final CabinetStore cabinetStore;
    public final SendOrderStore sendOrderStore;
    public final W_2 mutableState;
    public final W_2 state;
    public String pendingInput;
    /** Each WriteOffClick's request for the write-off (HandlePointsIntentCoroutine sends it). */
    public final kotlinx.coroutines.flow.MutableSharedFlow writeOffRequests = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public CartPointsStoreImpl(TorveToRepository torveToRepository, ClientStateStore clientStateStore, CabinetStore cabinetStore, SendOrderStore sendOrderStore) {
        this.torveToRepository = torveToRepository;
        this.clientStateStore = clientStateStore;
        this.cabinetStore = cabinetStore;
        this.sendOrderStore = sendOrderStore;
        Xd.f_2 dispatcher = M_2.a;
        o0_2 scopeContext = o_2.a;
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(scopeContext, scopeContext);
        // All fields are set before the three launches below. This ensures the observer blocks,
        // which receive this store, see it fully built.
        this.mutableState = n_2.b(CartPointsIdle.INSTANCE);
        this.state = this.mutableState;
        D_2.r(this.scope, null, null, new ObserveClientStateCoroutine(this, null), 3);
        D_2.r(this.scope, null, null, new ObserveCabinetCoroutine(this, null), 3);
        D_2.r(this.scope, null, null, new ObserveSendOrderCoroutine(this, null), 3);
    }

    /**
     * Each call starts one more CartPointsLoader on the store scope; repeated calls are not
     * merged.
     */
    public static final void loadPoints(CartPointsStoreImpl cartPointsStoreImpl) {
        D_2.r(cartPointsStoreImpl.scope, null, null, new CartPointsLoader(cartPointsStoreImpl, null), 3);
    }

    @Override
    public final void dispatch(CartPointsStore.Intent intent) {
        D_2.r(this.scope, null, null, new HandlePointsIntentCoroutine(intent, this, null), 3);
    }

    @Override
    public final kotlinx.coroutines.flow.SharedFlow getWriteOffRequests() {
        // Collectors receive the shared flow as is. It has no replay and one buffer slot that
        // drops the oldest value, so tryEmit always succeeds. Two clicks before a collector reads
        // leave only the latest, and a click made while nobody collects is lost.
        return this.writeOffRequests;
    }

    @Override
    public final W_2 getState() {
        return this.state;
    }
}
