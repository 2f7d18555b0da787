package mvi.store.user.userPoints.pointsHistory

import feature.user.torveTo.domain.repository.UserPointsRepository
import mvi.store.user.cabinet.CabinetStore

/** The PointsHistoryStore that LambdaDispatcher(15) declares by this name: PointsHistoryStoreImpl over the parts Koin hands it. */
fun PointsHistoryStore(userPointsRepository: UserPointsRepository, cabinetStore: CabinetStore): PointsHistoryStore = PointsHistoryStoreImpl(userPointsRepository, cabinetStore)
