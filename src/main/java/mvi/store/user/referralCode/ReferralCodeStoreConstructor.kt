package mvi.store.user.referralCode

import feature.user.referralCode.domain.repository.ReferralCodeRepository
import mvi.store.user.cabinet.CabinetStore

/** The ReferralCodeStore that LambdaDispatcher(15) declares by this name: ReferralCodeStoreImpl over the parts Koin hands it. */
fun ReferralCodeStore(repository: ReferralCodeRepository, cabinetStore: CabinetStore): ReferralCodeStore = ReferralCodeStoreImpl(repository, cabinetStore)
