package mvi.store.user.birthdayGift

import feature.user.birthdayGift.domain.repository.BirthdayGiftRepository
import mvi.store.user.cabinet.CabinetStore

/** The ObteRixStore that LambdaDispatcher(15) declares by this name: ObteRixStoreImpl over the parts Koin hands it. */
fun ObteRixStore(repository: BirthdayGiftRepository, cabinetStore: CabinetStore): ObteRixStore = ObteRixStoreImpl(repository, cabinetStore)
