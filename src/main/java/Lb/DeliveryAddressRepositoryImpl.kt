/*
 * Stores delivery addresses in the SQLDelight database and exposes them as a stream. Writes run
 * synchronously and turn any thrown error into a Failure of type DATABASE instead of letting it
 * propagate. Reads return a Flow of mapped models.
 */
package Lb

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import core.database.AppDatabase
import core.database.mapping.AddressRowMapper
import feature.user.deliveryaddress.domain.repository.DeliveryAddressRepository
import feature.user.deliveryaddress.model.AddressModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import model.ErrorType
import model.Failure
import model.Success

class DeliveryAddressRepositoryImpl(
    private val database: AppDatabase
) : DeliveryAddressRepository {

    /**
     * Copies each field of the model into a single insert call. The address point is split into
     * separate latitude and longitude columns, and a missing addressKind is stored as null.
     */
    override fun saveDeliveryAddress(address: AddressModel) =
        try {
            database.mapAddressQueries.insert(
                id = address.id,
                userId = address.userId,
                comment = address.comment,
                label = address.label,
                addressPointLatitude = address.addressPoint.latitude,
                addressPointLongitude = address.addressPoint.longitude,
                created_at = address.createdAt,
                updated_at = address.updatedAt,
                house = address.house,
                street = address.street,
                title = address.title,
                building = address.building,
                corps = address.corps,
                flat = address.flat,
                intercom = address.intercom,
                city = address.city,
                country = address.country,
                region = address.region,
                entrance = address.entrance,
                addressKind = address.addressKind?.id,
            )
            Success(Unit)
        } catch (e: Throwable) {
            // Catching Throwable turns any error raised by the query into a result value. The
            // fallback text is used when the exception's message is null.
            Failure(
                type = ErrorType.DATABASE,
                message = e.message ?: "Unknown error on saving address"
            )
        }

    override fun loadDeliveryAddress(id: String) =
        try {
            database.mapAddressQueries.deleteById(id)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(
                type = ErrorType.DATABASE,
                message = e.message ?: "Unknown error on delete address"
            )
        }

    /**
     * asFlow emits again whenever the address table changes, and mapToList runs the query on
     * Dispatchers.IO. Each emitted list is then converted row by row through a new
     * AddressRowMapper.
     */
    override fun getDeliveryAddresses() =
        database.mapAddressQueries.selectAll()
            .asFlow()
            .mapToList(Dispatchers.IO)
            .map { rows -> rows.map(AddressRowMapper()) }

}
