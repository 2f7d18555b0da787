/*
 * Fetches the user's lottery tickets from api/json/user/tickets and maps each decoded TicketDto to
 * the app's LotteryTicket.
 */
package feature.user.tickets.data

import app.cabinet.LotteryTicket
import core.network.api.ApiService
import feature.user.tickets.domain.repository.TicketsRepository
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import model.Failure
import model.Result2
import model.Success
import network.model.AroraResponse

/**
 * Created is kept as the server's string; no date parsing happens here.
 */
@Serializable
data class TicketDto(@SerialName("Name") val name: String, @SerialName("Created") val created: String)

/** The user's lottery tickets (api/json/user/tickets). */
class TicketsRepositoryImpl(private val apiService: ApiService) : TicketsRepository {
    /**
     * Keeps the server's order; an empty list maps to an empty list, and a failure passes through.
     */
    override suspend fun loadTickets(): Result2<List<LotteryTicket>> =
        when (val result = apiService.get("api/json/user/tickets", AroraResponse.serializer(ListSerializer(TicketDto.serializer())), null)) {
            is Failure -> result
            is Success -> result.data.mapToResult { list -> list.map { LotteryTicket(it.name, it.created) } }
        }
}
