package arora.multiplatform.components.application.cabinet.components.points

import kotlinx.coroutines.flow.FlowCollector

/** Puts each points model on the card, replacing the one shown. */
class UserPointsCollector(private val component: UserPointsComponentImpl) : FlowCollector<UserPointsComponent.Model> {
    override suspend fun emit(value: UserPointsComponent.Model) {
        component.pointsCounter.value = value
    }
}

/** The card before the points are loaded (and while they load). */
object UserPointsInitialState : UserPointsComponent.Model

/** The initial model under the name the points card (app.points.ui) reads. */
typealias PointsLoading = UserPointsInitialState

/** A points model that the card draws as nothing. */
data object PointsError : UserPointsComponent.Model
