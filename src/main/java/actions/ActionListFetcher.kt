/*
 * Fetches the active action list and turns each returned item into an Action model. The request
 * goes through the service's delete call with a map of three flags, each set to "true", and
 * decodes an ApiResponse that wraps the items.
 */
package actions

import actions.dto.ActionAppDto
import actions.model.Action
import actions.model.ActionProduct
import core.network.api.ApiService
import le.f
import model.Failure
import model.Success
import network.model.ApiResponse
import pe.d

/**
 * Holds only the ApiService used for the request. Despite its name, appSettings is that service.
 */
internal class ActionListFetcher(
    private val appSettings: ApiService,
) {
    /**
     * There are two levels of result. A Failure from the call is returned as it is. A Failure from
     * toResult() on a successful response is also returned as it is. Only a double Success is
     * mapped. A null or empty image falls back to defaultImage, a null product list becomes an
     * empty list, and a blank poi becomes null.
     */
    suspend operator fun invoke() = when (
        val response = appSettings.delete(
            "api/json/action",
            ApiResponse.serializer(d(ActionAppDto.serializer(), 0)),
            mapOf(
                "filter" to "true",
                "active" to "true",
                "activePeriodically" to "true",
            ),
        )
    ) {
        is Failure -> response
        is Success -> when (val result = response.value.toResult()) {
            is Failure -> result
            is Success -> Success(
                result.value.map { actionAppDto ->
                    Action(
                        id = actionAppDto.id,
                        time = actionAppDto.time,
                        image = actionAppDto.image?.takeIf { it.isNotEmpty() } ?: actionAppDto.defaultImage,
                        imageInfo = actionAppDto.imageInfo,
                        productInfo = actionAppDto.productInfo,
                        status = actionAppDto.status,
                        portion = actionAppDto.portion?.f(),
                        icon = actionAppDto.icon?.f(),
                        products = actionAppDto.products?.map { productAppDto ->
                            ActionProduct(
                                id = productAppDto.id,
                                price = productAppDto.price,
                                bucket = productAppDto.bucket,
                            )
                        }.orEmpty(),
                        poi = actionAppDto.poi?.takeIf { it.isNotBlank() },
                        eventImage = actionAppDto.eventImage?.f(),
                        eventDetailImage = actionAppDto.eventDetailImage?.f(),
                    )
                },
            )
        }
    }
}
