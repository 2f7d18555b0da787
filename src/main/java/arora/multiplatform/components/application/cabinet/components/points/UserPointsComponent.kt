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
    fun loadPoints()

}
