package cloud.galvenor.mobile_sdk.inapp.domain.interfaces.repositories

import cloud.galvenor.mobile_sdk.inapp.domain.models.InApp

// Stand-in for the Galvenor push SDK's in-app repository interface.
interface InAppRepository {
    suspend fun getUnShownOperationalInAppsByOperation(operation: String): List<InApp>
}
