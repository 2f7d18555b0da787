package arora.multiplatform.components.application.cabinet.components.points

/** The card before the points are loaded (and while they load). */
object UserPointsInitialState : UserPointsComponent.Model

/** The initial model under the name the points card (app.points.ui) reads. */
typealias PointsLoading = UserPointsInitialState

/** A points model that the card draws as nothing. */
data object PointsError : UserPointsComponent.Model
