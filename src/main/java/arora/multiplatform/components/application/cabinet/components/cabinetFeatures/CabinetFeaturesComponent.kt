/*
 * Groups the cabinet feature blocks (points, ranks, address and the features presenter) as
 * concrete implementations, next to the shared user state.
 */
package arora.multiplatform.components.application.cabinet.components.cabinetFeatures

import state.StateHolder

import app.address2.UserAddressComponentImpl
import app.garveNex.GarveNexPresenter

import arora.multiplatform.components.application.cabinet.components.points.UserPointsComponentImpl
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponentImpl

interface CabinetFeaturesComponent {
    val points: UserPointsComponentImpl
    val features: GarveNexPresenter
    val ranks: UserRanksComponentImpl
    val address: UserAddressComponentImpl
    val userInfo: StateHolder
}
