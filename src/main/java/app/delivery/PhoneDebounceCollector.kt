/*
 * Debounces the client-state channel by 500 ms, passing only each burst's final value to
 * ClientStateCollector.
 */
package app.delivery

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

class PhoneDebounceCollector(
    private val presenter: ReceiveCheckComponentImpl
) {

    @OptIn(FlowPreview::class)
    suspend operator fun invoke() {
        presenter.clientStateChannel
            .debounce(500)
            .collect(ClientStateCollector(presenter))
    }

}
