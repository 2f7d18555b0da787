/*
 * Fetches the legal texts from the API and unwraps the server's response into a Result2.
 */
package feature.legalInformation.data

import core.network.api.ApiService
import feature.legalInformation.domain.repository.LegalInformationRepository
import legal.LegalInformation
import model.Failure
import model.Result2
import model.Success
import network.model.AroraResponse

/** The legal texts (api/json/legalInformation). */
class LegalInformationRepositoryImpl(private val apiService: ApiService) : LegalInformationRepository {
    /**
     * A failed request passes through unchanged; on success, the response's toResult decides the
     * outcome, so an answered request can still come back as a Failure.
     */
    override suspend fun getLegalInformation(): Result2<LegalInformation> =
        when (val result = apiService.get("api/json/legalInformation", AroraResponse.serializer(LegalInformation.serializer()), null)) {
            is Failure -> result
            is Success -> result.data.toResult()
        }
}
