package mvi.store.user.userRanks

import feature.user.rank.domain.repository.UserRanksRepository
import mvi.store.user.cabinet.CabinetStore

/** The UserRankStore that LambdaDispatcher(15) declares by this name: UserRankStoreImpl over the parts Koin hands it. */
fun UserRankStore(userRanksRepository: UserRanksRepository, cabinetStore: CabinetStore): UserRankStore = UserRankStoreImpl(userRanksRepository, cabinetStore)
