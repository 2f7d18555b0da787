package app.macros

import com.google.firebase.messaging.s_2

/** The nutrition facts with negatives read as none; null when none of them is given above zero. */
fun toPositiveBounds(energy: Double?, proteins: Double?, fats: Double?, carbohydrates: Double?): s_2? {
    val values = listOf(energy, proteins, fats, carbohydrates).map { (it ?: 0.0).coerceAtLeast(0.0) }
    return if (values.all { it == 0.0 }) null else s_2(values[0], values[1], values[2], values[3])
}
