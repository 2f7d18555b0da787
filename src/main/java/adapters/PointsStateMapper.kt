package adapters

import arora.multiplatform.components.application.cabinet.components.points.UserPointsComponent
import arora.multiplatform.components.application.cabinet.components.points.UserPointsData
import arora.multiplatform.components.application.cabinet.components.points.UserPointsError
import arora.multiplatform.components.application.cabinet.components.points.UserPointsInitialState
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.userPoints.UserPointsStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The points card's model of each points store state, handed to [collector]: the balance with the
 * cabinet's texts, the error's message, or the initial model while nothing is loaded. [kind] 9 is
 * the points card, the one kind its callers use.
 */
class PointsStateMapper(
    private val kind: Int,
    private val collector: FlowCollector<UserPointsComponent.Model>,
    @Suppress("UNUSED_PARAMETER") owner: Any,
) : FlowCollector<UserPointsStore.State>, KoinComponent {
    override suspend fun emit(value: UserPointsStore.State) {
        val strings = get<LocalizationProvider>().strings.cabinet
        collector.emit(
            when (value) {
                is UserPointsStore.State.Data -> UserPointsData(value.points.toLong().toString(), strings.yourPoints, strings.moreDetails)
                is UserPointsStore.State.Error -> UserPointsError(value.message.orEmpty())
                else -> UserPointsInitialState
            }
        )
    }
}
