/*
 * Passes each store state, converted with the presenter's localization, to a case-1
 * UiStateCollector, suspending while the state flow is collected.
 */
package address.editor

class ObserveRestaurantStateAltCoroutine(
    private val presenter: AddressEditor,
) {
    suspend operator fun invoke(): Unit {
        presenter.store.state.collect(
            StateMappingCollector(
                collector = UiStateCollector(presenter, 1),
                presenter = presenter,
                caseIndex = 1,
            ),
        )
    }
}
