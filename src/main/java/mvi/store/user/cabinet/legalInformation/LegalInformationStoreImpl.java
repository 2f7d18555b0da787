/*
 * Holds legal-information state, which starts at LegalInformationInitial, and loads only on
 * request. The constructor starts no work. Each load call hands a new LegalInformationLoader to
 * the store's scope, and that loader then hands the actual LoadLegalInformation work to the same
 * scope.
 */
package mvi.store.user.cabinet.legalInformation;

import Qd.D_2;
import Qd.M_2;
import Qd.o0_2;

import Td.W_2;
import Td.n_2;

import Vd.o_2;

import feature.legalInformation.domain.repository.LegalInformationRepository;

public final class LegalInformationStoreImpl implements LegalInformationStore {
    public final LegalInformationRepository repository;
    public final Vd.d scope;
    public final W_2 mutableState;
    public final W_2 state;

    public LegalInformationStoreImpl(LegalInformationRepository repository) {
        this.repository = repository;
        Xd.f_2 defaultDispatcher = M_2.a;
        o0_2 mainDispatcher = o_2.a;
        scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(mainDispatcher, mainDispatcher);
        mutableState = n_2.b(LegalInformationInitial.INSTANCE);
        state = mutableState;
    }

    @Override
    public final void load() {
        LegalInformationLoader loader = new LegalInformationLoader(this, null);
        D_2.r(scope, null, null, loader, 3);
    }

    @Override
    public final W_2 getState() {
        return state;
    }
}
