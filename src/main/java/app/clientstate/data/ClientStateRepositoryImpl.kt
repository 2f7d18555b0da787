/*
 * Implements the client-state repository by turning each save, clear or toggle call into one
 * request through the injected ApiService and reporting the outcome as a Result. Four methods
 * (saveSessionId, saveClientState, saveMessageState and clearClientState) post to the same
 * "cart/addressChange" endpoint, each with its own parameter set. Those four catch anything
 * thrown, report it as NETWORK, and re-type a returned Failure as SERVER. saveOrder maps thrown
 * errors to UNKNOWN, and the remaining request methods return the ApiService Failure unchanged. No
 * state is kept besides the ApiService, so the methods need no call order.
 */
package app.clientstate.data

import address.DeliveryAddress
import cart.CartStatusResponse
import core.network.api.ApiService
import dto.ServiceStateDto
import feature.clientstate.domain.repository.ClientStateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ErrorType
import model.Failure
import model.PlatformDefaults
import model.Result
import model.Success
import module.common.domain.model.order.CallbackState
import order.OrderPaymentType
import response.ServerResponse
import settings.OrderSettings
import kotlinx.serialization.builtins.serializer
import galvenor.state.SetStateSourceParams
import model.Platform
import order.OrderType

/**
 * Holds nothing but apiService; every method builds its parameter map fresh on each call.
 */
internal class ClientStateRepositoryImpl(
    private val apiService: ApiService
) : ClientStateRepository {

    /**
     * Sends only terminalID with isDelivery "false", the non-delivery form of the address change;
     * a successful response body is ignored and true is returned.
     */
    override suspend fun saveSessionId(terminalId: String): Result<Boolean, Failure> =
        try {
            val result = apiService.post(
                path = "cart/addressChange",
                retType = ServerResponse.serializer(CartStatusResponse.serializer()),
                params = mapOf(
                    Pair("terminalID", terminalId),
                    Pair("isDelivery", "false")
                )
            )

            // Only the message of the ApiService Failure survives: the type is forced to SERVER
            // and content and cause are dropped, so callers cannot see the original error type.
            when (result) {
                is Failure -> Failure(
                    type = ErrorType.SERVER,
                    message = result.message,
                    content = null,
                    cause = null
                )
                is Success -> Success(true)
            }
        } catch (e: Throwable) {
            // Anything thrown by the call is reported as NETWORK with the exception's message,
            // which may be null.
            Failure(
                type = ErrorType.NETWORK,
                message = e.message,
                content = null,
                cause = null
            )
        }

    /**
     * Sends the delivery form of the address change, with isDelivery "true". Nullable optional
     * fields (corpus, doorway, intercom, floor, apartment, orderDeliveryType) are sent as empty
     * strings, and a null address.id becomes "" via orEmpty. For example, corpus = null is sent as
     * "corpus" to "". Other fields are passed exactly as the address holds them.
     */
    override suspend fun saveClientState(address: DeliveryAddress): Result<Boolean, Failure> =
        try {
            val result = apiService.post(
                path = "cart/addressChange",
                retType = ServerResponse.serializer(CartStatusResponse.serializer()),
                params = mapOf(
                    Pair("isDelivery", true.toString()),
                    Pair("addressString", address.addressString),
                    Pair("cityID", address.cityId),
                    Pair("districtID", address.districtId),
                    Pair("departmentID", address.departmentId),
                    Pair("terminalID", address.terminalId),
                    Pair("street", address.street),
                    Pair("house", address.house),
                    Pair("corpus", address.corpus ?: ""),
                    Pair("doorway", address.doorway ?: ""),
                    Pair("intercom", address.intercom ?: ""),
                    Pair("floor", address.floor ?: ""),
                    Pair("apartment", address.apartment ?: ""),
                    Pair("latitude", address.latitude),
                    Pair("longitude", address.longitude),
                    Pair("orderDeliveryType", address.orderDeliveryType ?: ""),
                    Pair("geoDistrict", address.geoDistrict),
                    Pair("addressID", address.id.orEmpty())
                )
            )

            // Same result mapping as saveSessionId: SERVER for a returned Failure, true for any
            // Success.
            when (result) {
                is Failure -> Failure(
                    type = ErrorType.SERVER,
                    message = result.message,
                    content = null,
                    cause = null
                )
                is Success -> Success(true)
            }
        } catch (e: Throwable) {
            Failure(
                type = ErrorType.NETWORK,
                message = e.message,
                content = null,
                cause = null
            )
        }

    /**
     * The flag goes in the "active" header rather than in params, to "cart/priorityService". The
     * ServiceStateDto body is discarded. There is no try here, so an exception from post reaches
     * the caller.
     */
    override suspend fun setOnline(online: Boolean): Result<Boolean, Failure> =
        when (
            val result = apiService.post(
                path = "cart/priorityService",
                retType = ServerResponse.serializer(ServiceStateDto.serializer()),
                headers = mapOf("active" to online.toString())
            )
        ) {
            is Failure -> result
            is Success -> Success(true)
        }

    // Посадка в зале ходит отдельно
    override suspend fun saveMessageState(terminalId: String, tableNumber: Int): Result<Unit, Failure> =
        try {
            // Like saveSessionId, but adds isInHall "true" and tableNumber as a decimal string, so
            // table 7 is sent as "7". This method returns Unit rather than Boolean.
            val result = apiService.post(
                path = "cart/addressChange",
                retType = ServerResponse.serializer(CartStatusResponse.serializer()),
                params = mapOf(
                    Pair("terminalID", terminalId),
                    Pair("isDelivery", false.toString()),
                    Pair("isInHall", true.toString()),
                    Pair("tableNumber", tableNumber.toString())
                )
            )

            when (result) {
                is Failure -> Failure(
                    type = ErrorType.SERVER,
                    message = result.message,
                    content = null,
                    cause = null
                )
                is Success -> Success(Unit)
            }
        } catch (e: Throwable) {
            Failure(
                type = ErrorType.NETWORK,
                message = e.message,
                content = null,
                cause = null
            )
        }

    /**
     * Sends the callback choice through a delete call with params. Success returns true regardless
     * of the body.
     */
    override suspend fun saveCallbackState(state: CallbackState): Result<Boolean, Failure> {
        // Unselected is rejected locally with INVALID_DATA before any request, so the server is
        // only ever asked to store true or false.
        if (state is CallbackState.Unselected) {
            return Failure(
                type = ErrorType.INVALID_DATA,
                message = "Wrong callback state, can't be unselected",
                content = null,
                cause = null
            )
        }

        // callbackState is "true" only for Selected; any other state that is not Unselected sends
        // "false".
        return when (
            val result = apiService.delete(
                path = "cart/setCallbackState",
                retType = ServerResponse.serializer(CartStatusResponse.serializer()),
                params = mapOf("callbackState" to (state is CallbackState.Selected).toString())
            )
        ) {
            is Failure -> result
            is Success -> Success(true)
        }
    }

    /**
     * Registers this app instance with "api/json/setStateSource" using fixed query values plus the
     * platform code and an optional device UUID.
     */
    override suspend fun saveOrder(params: SetStateSourceParams): Result<Unit, Failure> {
        return try {
            // The when has no else, so it must cover every Platform value: IOS sends "2" and
            // ANDROID sends "1".
            val hardwareType = when (params.platform) {
                Platform.IOS -> "2"
                Platform.ANDROID -> "1"
            }

            // Kept mutable so the UUID can be added below; mobileApp, the software type and
            // version are constant.
            val queryParams = mutableMapOf(
                Pair("mobileApp", "true"),
                Pair("guestTerminalHardwareType", hardwareType),
                Pair("guestTerminalSoftwareType", "2"),
                Pair("version", "25.10.8"),
            )

            // When galvenorUUID is null the key is left out entirely, not sent empty.
            params.galvenorUUID?.let { uuid ->
                queryParams["galvenorDeviceUUID"] = uuid
            }

            when (
                val result = apiService.post(
                    path = "api/json/setStateSource",
                    retType = ServerResponse.serializer(String.serializer()),
                    params = queryParams
                )
            ) {
                is Failure -> result
                is Success -> Success(Unit)
            }
        } catch (e: Throwable) {
            // A thrown error becomes UNKNOWN, with "Unknown error" when the exception carries no
            // message.
            Failure(
                type = ErrorType.UNKNOWN,
                message = e.message ?:"Unknown error"
            )
        }
    }

    /**
     * Runs on the IO dispatcher and passes this repository itself into
     * apiService.loadClientStateBlock; the return type is inferred from that call.
     */
    override suspend fun getClientState() =
        withContext(Dispatchers.IO) {
            apiService.loadClientStateBlock(this@ClientStateRepositoryImpl)
        }

    /**
     * Sends order settings through a delete call to "cart/setOrderData". A null deliveryTime is
     * sent as "0". receiptSendType is sent by its enum ordinal, with null as "0", so reordering
     * that enum changes what the server receives. source comes from
     * PlatformDefaults.DEFAULT_PLATFORM, not from settings; for example, a platform named ANDROID
     * yields "mobile-app-android".
     */
    override suspend fun saveSettings(settings: OrderSettings): Result<Boolean, Failure> =
        when (
            val result = apiService.delete(
                path = "cart/setOrderData",
                retType = ServerResponse.serializer(CartStatusResponse.serializer()),
                params = mapOf(Pair("change", settings.change),
                    Pair("deliverRightNow", settings.deliverRightNow.toString()),
                    Pair("deliveryTime", settings.deliveryTime?.toString() ?: "0"),
                    Pair("email", settings.email),
                    Pair("name", settings.name),
                    Pair("gratuity", settings.gratuity.toString()),
                    Pair("paymentType", when (settings.paymentType) {
                        // Payment types map to fixed codes, and BANK_CARD_TERMINAL is "9". A null
                        // paymentType is sent as "0", the same as UNKNOWN.
                        OrderPaymentType.UNKNOWN -> "0"
                        OrderPaymentType.CASH -> "1"
                        OrderPaymentType.BANK_CARD_COURIER -> "2"
                        OrderPaymentType.BANK_CARD_ONLINE -> "3"
                        OrderPaymentType.BANK_CARD_TERMINAL -> "9"
                        null -> "0"
                    }),
                    Pair("personCount", settings.personCount.toString()),
                    Pair("phone", settings.phone),
                    Pair("comment", settings.comment),
                    Pair("source", "mobile-app-${PlatformDefaults.DEFAULT_PLATFORM.name.lowercase()}"),
                    Pair("receiptSendType", (settings.receiptSendType?.ordinal ?: 0).toString()),
                    Pair("receiptRecipient", settings.receiptRecipient ?: ""),

                    )
            )
        ) {
            is Failure -> result
            is Success -> Success(true)
        }

    /**
     * Posts the delivery form of the address change with each listed field set to "", so the
     * server address is overwritten with blanks rather than deleted.
     */
    override suspend fun clearClientState(): Result<Boolean, Failure> =
        try {
            val result = apiService.post(
                path = "cart/addressChange",
                retType = ServerResponse.serializer(CartStatusResponse.serializer()),
                params = mapOf(
                    Pair("isDelivery", true.toString()),
                    Pair("addressString", ""),
                    Pair("cityID", ""),
                    Pair("districtID", ""),
                    Pair("departmentID", ""),
                    Pair("terminalID", ""),
                    Pair("street", ""),
                    Pair("house", ""),
                    Pair("corpus", ""),
                    Pair("doorway", ""),
                    Pair("intercom", ""),
                    Pair("floor", ""),
                    Pair("latitude", ""),
                    Pair("longitude", ""),
                    Pair("orderDeliveryType", ""),
                    Pair("geoDistrict", "")
                )
            )

            // Same SERVER and NETWORK mapping as the other address-change methods.
            when (result) {
                is Failure -> Failure(
                    type = ErrorType.SERVER,
                    message = result.message,
                    content = null,
                    cause = null
                )
                is Success -> Success(true)
            }
        } catch (e: Throwable) {
            Failure(
                type = ErrorType.NETWORK,
                message = e.message,
                content = null,
                cause = null
            )
        }

    /**
     * orderType is sent as its enum ordinal, so the first constant sends "0" and the third sends
     * "2"; reordering OrderType changes the request.
     */
    override suspend fun saveAuthState(orderType: OrderType): Result<Boolean, Failure> =
            when (
                val result = apiService.delete(
                    path = "cart/orderType",
                    retType = ServerResponse.serializer(CartStatusResponse.serializer()),
                    params = mapOf("orderType" to orderType.ordinal.toString())
                )
            ) {
                is Failure -> result
                is Success -> {
                    // This is the only method that reads the response body. toResult can still
                    // yield a Failure after the ApiService call itself succeeded, and on success
                    // the method returns the body's status instead of a fixed true.
                    val responseResult = result.data.toResult()
                    when (responseResult) {
                        is Failure -> responseResult
                        is Success -> Success(responseResult.data.status)
                    }
                }
            }

    /**
     * Same shape as setOnline, but posts the flag as the "active" header to "cart/addServiceFee";
     * exceptions propagate uncaught.
     */
    override suspend fun setLoggedIn(loggedIn: Boolean): Result<Boolean, Failure> =
        when (
            val result = apiService.post(
                path = "cart/addServiceFee",
                retType = ServerResponse.serializer(ServiceStateDto.serializer()),
                headers = mapOf("active" to loggedIn.toString())
            )
        ) {
            is Failure -> result
            is Success -> Success(true)
        }
}
