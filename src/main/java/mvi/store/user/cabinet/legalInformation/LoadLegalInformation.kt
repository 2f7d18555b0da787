/*
 * Loads legal information for a LegalInformationStoreImpl and moves its state from loading to
 * either data or error. The state is written before and after the IO call, so observers see
 * loading first.
 */
package mvi.store.user.cabinet.legalInformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Failure
import model.Success

class LoadLegalInformation(private val store: LegalInformationStoreImpl) {
    suspend operator fun invoke() {
        // The state is the loading one while the request runs on the IO dispatcher.
        store.state.update { LegalInformationLoading }

        // loadLegalInformation runs on the IO dispatcher, and this coroutine resumes on its own
        // context before the final state update.
        val response = withContext(Dispatchers.IO) {
            loadLegalInformation(store)
        }

        // Each response maps to exactly one state. A Failure with a null message becomes an error
        // with empty text.
        store.state.update {
            when (response) {
                is Failure -> LegalInformationError(
                    message = response.message.orEmpty()
                )

                is Success -> LegalInformationData(
                    legalInformation = response.data
                )
            }
        }
    }
}
