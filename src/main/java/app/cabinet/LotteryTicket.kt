package app.cabinet

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * [created] is the ticket's date as the server writes it (dd.MM.yyyy); the tickets card reads it as
 * [createdAt], seconds since the epoch at that day's UTC midnight, and the [name] as its number.
 */
data class LotteryTicket(
    val name: String,
    val created: String
) {
    val number get() = name
    val createdAt get() = LocalDate.parse(created, DateTimeFormatter.ofPattern("dd.MM.yyyy")).toEpochDay() * 86400
}
