package com.google.android.gms.internal.mlkit_vision_barcode

import app.reservation.slot.DateFormatting

/**
 * The app's own helpers that the shrinker merged into this class, under their shrunk names (only
 * the ones the build reaches so far).
 */
object v_2 {
    /** Whether [date] is a day as the reservation form takes it ("dd.MM.yyyy"). */
    @JvmStatic
    fun o(date: String): Boolean = DateFormatting.dateRegexp.matches(date)
}
