package mvi.store.user.cabinet.legalInformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Failure
import model.Success

class LoadLegalInformation(private val store: LegalInformationStoreImpl) {
    suspend operator fun invoke() {
        // The request runs on the IO dispatcher, and state is not touched until it returns.
        val response = withContext(Dispatchers.IO) {
            loadLegalInformation(store)
        }

        // The state passes through the loading state before the result is published
        store.state.update { LegalInformationLoading }

        store.state.update {
            // A Failure becomes an error state carrying its message. A Success becomes the data
            // state.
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
