/*
 * Debounces the action channel by 500 ms, so only the last intent in a burst reaches
 * ClientStateForwarder.
 */
package app.delivery

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

class EmailDebounceCollector(
    private val presenter: ReceiveCheckComponentImpl
) {

    @OptIn(FlowPreview::class)
    suspend operator fun invoke() {
        presenter.actionChannel
            .debounce(500)
            .collect(ClientStateForwarder(presenter))
    }

}
