package arora.multiplatform.components.application.cabinet.components.points

import state.StateHolder

interface UserPointsComponent {

    /**
     * Implemented by UserPointsData and UserPointsError.
     */
    interface Model

    // UI State Exposure
    val pointsState: StateHolder

    // Actions / Intents
    fun onDetailsClick()

    /** The points card's click (app.points.ui): the details. */
    fun onClicked() = onDetailsClick()
    fun loadPoints()

}
