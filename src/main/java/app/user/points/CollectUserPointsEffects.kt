/*
 * Collects the cabinet store's effects into a UserPointsEffectCollector for this store; because it
 * returns Nothing, run ends only by throwing, such as on cancellation.
 */
package app.user.points

import mvi.store.user.userPoints.UserPointsEffectCollector
import mvi.store.user.userPoints.UserPointsStoreImpl

internal class CollectUserPointsEffects(
    private val store: UserPointsStoreImpl
) {
    suspend fun run(): Nothing = store.cabinetStore.effects.collect(UserPointsEffectCollector(store))
}
