/*
 * Maps each order-time-select store state through mapState and writes the result into the
 * component, suspending while the state flow runs.
 */
package coroutines.state

internal class TimeSelectStateCollector(
        private val component: TimeSelectDefaultComponentImpl
) {
        suspend operator fun invoke() {
                component.timeSelectStore().state
                        .mapState()
                        .collect { newState ->
                                component.update { newState }
                        }
        }

}
