/*
 * Sends a table reservation to the server as a flat string map. sendTableReservation reformats the
 * birthday and citizenship text, adds optional fields only when they hold text, posts the map
 * through ApiRequestHelper, and unwraps the AroraResponse into a Result2.
 */
package reservation

import core.network.api.ApiService
import feature.restaurant.contacts.reservation.domain.ReservationRepository
import kotlinx.serialization.builtins.serializer
import kotlin.coroutines.cancellation.CancellationException
import model.ErrorType
import model.Failure
import model.Result2
import model.Success
import network.model.AroraResponse
import request.ApiRequestHelper

class ReservationRepositoryImpl(
    val apiService: ApiService
) : ReservationRepository {

    /**
     * Expects day, month and year digits in that order, with or without dots: "05.11.1990" becomes
     * "05111990" and then "1990-11-05". Characters after the eighth are ignored, and fewer than
     * eight make substring throw.
     */
    fun convertBirthdayFormat(dateString: String): String {
        val cleanDate = dateString.replace(".", "")

        val day = cleanDate.substring(0, 2)
        val month = cleanDate.substring(2, 4)
        val year = cleanDate.substring(4, 8)

        return "$year-$month-$day"
    }

    override suspend fun sendTableReservation(
        name: String,
        phone: String,
        email: String?,
        wishfulTerminalName: String?,
        restaurantId: String,
        vacancyId: String,
        birthday: String,
        citizenship: String,
        about: String?,
        captchaResponse: String,
        lastName: String?,
        tableNumber: String?,
    ): Result2<String> {
        return try {
            val formattedBirthday = convertBirthdayFormat(birthday)

            // Colons are stripped and one is put back after the second character, so "12:34" and
            // "1234" both give "12:34"; anything past the fourth character is dropped.
            val cleanCitizenship = citizenship.replace(":", "")
            val formattedCitizenship =
                "${cleanCitizenship.substring(0, 2)}:${cleanCitizenship.substring(2, 4)}"

            // Required fields are always present; notify_type is fixed for this endpoint and the
            // captcha token is passed through unchanged.
            val dataMap = mutableMapOf(
                "name" to name,
                "phone" to phone,
                "restaurant_id" to restaurantId,
                "vacancy_id" to vacancyId,
                "birthday" to formattedBirthday,
                "citizenship" to formattedCitizenship,
                "notify_type" to "table-reservation-answer",
                "y-smart-captcha-response" to captchaResponse
            )

            // Null or blank optional values are left out of the map rather than sent as empty
            // strings.
            if (!email.isNullOrBlank()) {
                dataMap["email"] = email
            }

            if (!wishfulTerminalName.isNullOrBlank()) {
                dataMap["wishful_terminal_name"] = wishfulTerminalName
            }

            if (!about.isNullOrBlank()) {
                dataMap["about"] = about
            }

            if (!lastName.isNullOrBlank()) {
                dataMap["last_name"] = lastName
            }

            if (!tableNumber.isNullOrBlank()) {
                dataMap["table_number"] = tableNumber
            }

            println("send reservation data: $dataMap")

            val response = ApiRequestHelper.sendRequest(
                apiService = apiService,
                endpoint = "ajax/send/answer/tableReservation",
                data = dataMap,
                responseSerializer = AroraResponse.serializer(String.serializer())
            )
            // A Failure from the request is returned as it is; on Success, the result of the
            // AroraResponse's toResult() is returned, with its data wrapped in a new Success.
            when (response) {
                is Failure -> response
                is Success -> when (val result = response.data.toResult()) {
                    is Success -> Success(result.data)
                    is Failure -> result
                }
            }

        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, since the generic Exception catch
            // below would otherwise turn it into a Failure.
            throw e
        } catch (e: Exception) {
            // Any other exception, including a short birthday or citizenship, is reported as
            // INVALID_DATA with its message.
            Failure(
                ErrorType.INVALID_DATA,
                e.message,
                null,
                null
            )
        }
    }
}
