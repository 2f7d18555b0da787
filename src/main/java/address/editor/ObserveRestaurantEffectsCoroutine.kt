/*
 * Collects every store effect into a RestaurantEffectCollector, suspending until the effect flow
 * ends or is cancelled.
 */
package address.editor

class ObserveRestaurantEffectsCoroutine(
    private val presenter: AddressEditor,
) {
    suspend operator fun invoke(): Unit {
        presenter.store.effects.collect(
            RestaurantEffectCollector(presenter),
        )
    }
}
