/*
 * Fetches the restaurant's terminals on the IO dispatcher and decodes them as an AroraResponse
 * over a list of TerminalDto. A Failure goes back unchanged. A Success's payload goes through
 * mapToResult, with each DTO turned into a RestaurantEntry that carries its hall info and delivery
 * zones.
 */
package app.restaurant.data

import core.network.api.ApiService
import data.dto.restaurant.TerminalDto
import feature.restaurant.pickupterminals.domain.repository.PickupTerminalsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import model.Failure
import model.Result2
import model.Success
import network.model.AroraResponse
import restaurant.DeliveryZone
import restaurant.HallInfo
import restaurant.RestaurantEntry

/** The restaurant's points from api/json/terminals, each with its tables and delivery zones. */
class PickupTerminalsRepositoryImpl(private val api: ApiService) : PickupTerminalsRepository {
    /**
     * The request and mapping run on Dispatchers.IO, off the caller's thread.
     */
    override suspend fun getTerminals(): Result2<List<RestaurantEntry>> = withContext(Dispatchers.IO) {
        when (val response = api.get("api/json/terminals", AroraResponse.serializer(ListSerializer(TerminalDto.serializer())), null)) {
            is Failure -> response
            is Success -> response.data.mapToResult { list -> list.map { it.toEntry() } }
        }
    }

    /**
     * The table count is tables.size only for an in-hall terminal, else 0, though the tables list
     * is passed either way. Each polygon point's first two numbers become a pair, e.g. [55.7,
     * 37.6] gives (55.7, 37.6). Every zone carries this terminal's id.
     */
    private fun TerminalDto.toEntry() = RestaurantEntry(
        id, title, address, cityId, latitude, longitude, phone, workTime, pickup, inHall,
        HallInfo(if (inHall) tables.size else 0, tables),
        deliveryZones.map { z ->
            DeliveryZone(z.id, z.title, z.deliveryCost, z.minSum, z.freeDeliveryFrom, z.polygon.map { it[0] to it[1] }, id, z.enabled)
        },
        callback,
    )
}
