package formatting

import app.localization.Localization

/** A text as the order time section shows it. */
data class DisplayText(val text: String)

/** A day counted from today: "today", or its date and month (OrderTimeContentMapper's calls). */
fun Int.asLocalizedString(localization: Localization): DisplayText {
    if (this == 0) return DisplayText(localization.orderTime.today)
    val date = java.time.LocalDate.now().plusDays(toLong())
    val m = localization.orderTimeMonths
    val month = listOf(m.january, m.february, m.march, m.april, m.may, m.june, m.july, m.august,
        m.september, m.october, m.november, m.december)[date.monthValue - 1]
    return DisplayText("${date.dayOfMonth} $month")
}

/** An hour or minute in two digits. */
fun Int.asTimeComponent(): DisplayText = DisplayText(toString().padStart(2, '0'))
