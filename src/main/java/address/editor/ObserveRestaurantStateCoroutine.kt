/*
 * Passes each store state, converted with the presenter's localization, to a case-0
 * UiStateCollector. RestaurantEffectCollector launches this as pendingFormJob.
 */
package address.editor

class ObserveRestaurantStateCoroutine(
    private val presenter: AddressEditor,
) {
    suspend operator fun invoke(): Unit {
        presenter.store.state.collect(
            StateMappingCollector(
                collector = UiStateCollector(presenter, 0),
                presenter = presenter,
                caseIndex = 0,
            ),
        )
    }
}
