/*
 * Turns group and product view events into requests to the backend's ajax/externalEvent path and
 * reports the outcome as a Result2. logEvent picks one of two senders by the event's runtime type.
 * Each sender builds a map of string parameters and calls apiService on the IO dispatcher. It then
 * maps a Success response to Success(Unit) and passes a Failure on unchanged. Any Exception thrown
 * during the request becomes a NETWORK Failure carrying the exception message.
 */
package analytics

import core.network.api.ApiService
import events.GroupEvent
import events.ProductEvent
import feature.application.analytics.domain.model.AnalyticsEvent
import feature.application.analytics.domain.repository.AnalyticsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.builtins.serializer
import galvenor.GalvenorEventType
import model.Failure
import model.Result2
import model.Success
import network.ApiResponse

/**
 * Sends analytics events to the backend through [ApiService].
 */
public class ApiAnalyticsRepository(public val apiService: ApiService) : AnalyticsRepository {
    /**
     * An event that is neither a GroupEvent nor a ProductEvent throws here, outside the senders'
     * try blocks, so the caller receives the exception instead of a Failure.
     */
    override suspend fun logEvent(event: AnalyticsEvent): Result2<Unit> = when (event) {
        is GroupEvent -> event_sendGroupEvent(event)
        is ProductEvent -> event_sendProductEvent(event)
        else -> throw NoWhenBranchMatchedException()
    }
    /**
     * Sends only the group and the VIEW_GROUP type, with no product fields.
     */
    public suspend fun event_sendGroupEvent(event: GroupEvent): Result2<Unit> = try {
        kotlinx.coroutines.withContext(Dispatchers.IO) {
            // The event type is sent as the enum ordinal, so reordering GalvenorEventType changes
            // the value the backend receives.
            val responseDto = apiService.delete(
                path = "ajax/externalEvent",
                retType = ApiResponse.serializer(String.serializer()),
                params = mapOf("group" to event.group, "galvenorEventType" to GalvenorEventType.VIEW_GROUP.ordinal.toString())
            )
            // The string body of a successful response is discarded.
            when (responseDto) {
                is Failure -> responseDto
                is Success -> Success(kotlin.Unit)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    } catch (e: Exception) {
        // CancellationException is also an Exception, so a cancelled coroutine ends here as a
        // NETWORK Failure instead of propagating the cancellation.
        Failure(model.ErrorType.NETWORK, e.message, null, null)
    }
    public suspend fun event_sendProductEvent(event: ProductEvent): Result2<Unit> = try {
        kotlinx.coroutines.withContext(Dispatchers.IO) {
            // The map is mutable so that the optional option can be added later. count is always
            // "1", and productPrice drops any fractional part, so a price of 12.99 is sent as
            // "12".
            val params = mutableMapOf(
                "count" to 1.toString(),
                "group" to event.group,
                "galvenorEventType" to GalvenorEventType.VIEW_PRODUCT.ordinal.toString(),
                "product" to event.product,
                "productPrice" to event.price.toInt().toString(),
                "name" to event.name
            )
            // The option key is sent only when the event has an option; a null option leaves the
            // key out entirely.
            event.option?.let { params["option"] = it }
            val responseDto = apiService.delete(
                path = "ajax/externalEvent",
                retType = ApiResponse.serializer(String.serializer()),
                params = params
            )
            when (responseDto) {
                is Failure -> responseDto
                is Success -> Success(kotlin.Unit)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    } catch (e: Exception) {
        Failure(model.ErrorType.NETWORK, e.message, null, null)
    }
}
