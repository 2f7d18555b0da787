/*
 * Runs each Search intent as a coroutine on the main dispatcher and publishes its progress in
 * state: Idle at once, then Loaded with the query and items, or Failed with the message.
 */
package feature.nomenclature.search.store.search

import feature.nomenclature.search.domain.repository.SearchRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.Failure
import model.Success

/** Each search replaces the one before it; the last asked is the one shown. */
class SearchStoreImpl(private val searchRepository: SearchRepository) : SearchStore {
    /**
     * SupervisorJob keeps one failed search from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var job: Job? = null

    override val state = MutableStateFlow<SearchStore.State>(Idle)

    override fun dispatch(intent: SearchStore.Intent) {
        when (intent) {
            is Search -> {
                // Cancelling the earlier search first keeps its late answer from overwriting the
                // newer one.
                job?.cancel()
                state.value = Idle
                job = scope.launch {
                    state.value = when (val result = searchRepository.search(intent.query)) {
                        is Success -> Loaded(intent.query, result.data)
                        is Failure -> Failed(result.message)
                    }
                }
            }
        }
    }
}
