/*
 * Runs one order-processing call and turns the server reply into an order state. The order code is
 * checked against a prefix, then a DELETE to api/json/processing with the order id runs on the IO
 * dispatcher. The BaseResponse wrapper is unwrapped to a ProcessingResponse, which maps to
 * completed, succeeded, error, rejected or processing-error states wrapped in Success. A
 * ProcessingException becomes a SERVER Failure, cancellation is rethrown, and any other throwable
 * becomes an UNKNOWN Failure.
 */
package processing

import core.network.api.ApiService

import errors.ApiException

import exception.ProcessingException

import feature.order.orderProcessing.domain.repository.OrderProcessingRepository

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import model.ProcessingResponse

import network.BaseResponse

import model.ErrorType
import model.Failure
import model.Result2
import model.Success

import order.processing.errors.OrderCompleted
import order.processing.errors.OrderError
import order.processing.errors.OrderRejected
import order.processing.errors.OrderSucceeded
import order.processing.errors.ProcessingError

class OrderProcessingRepositoryImpl(
    private val apiService: ApiService
): OrderProcessingRepository {


    override suspend fun process(
        orderId: String,
        orderCode: String,
        completePrefix: String?,
        processPrefix: String?
    ): Result2<*> {
        // With no processPrefix the default applies: "order/processing/42" passes, while "abc"
        // throws ApiException with code 4, which the final catch returns as an UNKNOWN Failure.
        val startPrefix = processPrefix ?: "order/processing"
        return try {
            if (!orderCode.startsWith(startPrefix)) {
                throw ApiException(orderCode, 4)
            }

            withContext(Dispatchers.IO) {
                val response = apiService.delete(
                    path = "api/json/processing",
                    retType = BaseResponse.serializer(ProcessingResponse.serializer()),
                    params = mapOf("id" to orderId)
                )

                val result = when(response) {
                    is Failure -> {
                        // A transport Failure and an unsuccessful or empty BaseResponse both end
                        // up as an UNKNOWN Failure carrying the message.
                        throw ApiException(response.message, 3)
                    }
                    is Success -> {
                        // Data is only taken from a successful response
                        (response.data as BaseResponse<*>).let {
                            if (it.isSuccess) it.data else null
                        } as ProcessingResponse? ?: throw ApiException("no answer in response", 3)
                    }
                }

                // Verify response
                if (!result.success) {
                    // Only this exception type is reported as a SERVER error.
                    throw ProcessingException("processing success is false")
                }

                val redirectUrl = result.redirectUrl
                // The match ignores case, so with the default prefix a redirect of
                // "Order/Complete/7" yields OrderCompleted for the given orderCode, skipping the
                // details.
                if (redirectUrl
                        ?.startsWith(completePrefix ?: "order/complete/", ignoreCase = true) == true
                ) {
                    return@withContext Success(OrderCompleted(orderCode = orderCode))
                }

                val state =
                    if (!result?.success!!) ProcessingError(result.errorCode)
                    else {
                        val details = result.details
                        if (details?.status != null) {
                            // The single amount fills both paySum and orderSum, and a missing
                            // redirect gives an empty link.
                            OrderSucceeded(
                                orderId = result.id,
                                orderStatus = details.status,
                                paySum = details.amount,
                                orderSum = details.amount,
                                link = redirectUrl.orEmpty()
                            )
                        } else {
                            // Without a status, a message alone gives OrderError and a redirect
                            // alone gives OrderRejected; having both or neither falls through to
                            // ProcessingError(-100).
                            if (result.errorMessage != null && redirectUrl == null) {
                                 OrderError(errorMessage = result.errorMessage!!)
                            }
                            else if (result.errorMessage == null && redirectUrl != null) {
                                OrderRejected(url = redirectUrl)
                            }
                            else {
                                ProcessingError(-100)
                            }
                        }
                    }

                Success(state)
            }
        } catch (failure: ProcessingException) {
            Failure(
                type = ErrorType.SERVER,
                message = failure.message
            )
        } catch (cancellation: CancellationException) {
            // This catch comes before the Throwable catch so that coroutine cancellation
            // propagates instead of turning into a Failure.
            throw cancellation
        } catch (failure: Throwable) {
            Failure(
                type = ErrorType.UNKNOWN,
                message = failure.message
            )
        }
    }
}
