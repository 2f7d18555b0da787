/*
 * A suspending fetch of legal information typed as Any?, so callers must cast it and handle null.
 */
package feature.legalInformation.domain.repository

interface LegalInformationRepository {
    suspend fun getLegalInformation(): Any?
}
