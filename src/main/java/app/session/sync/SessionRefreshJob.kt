package app.session.sync

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import session.SessionHolder

class SessionRefreshJob(
    private val owner: SessionHolder,
) {
    // reacts to refresh requests once they have settled for two seconds
    @OptIn(FlowPreview::class)
    suspend fun run() {
        // Triggers at 0, 1.5 and 3 s give a single refresh at 5 s.
        owner.refreshTrigger
            .debounce(2000L)
            .collect {
                owner.refresh()
            }
    }
}
