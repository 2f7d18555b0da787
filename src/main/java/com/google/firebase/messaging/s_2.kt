package com.google.firebase.messaging

/** The app's nutrition facts of a product or option (per portion), under its shrunk name. */
data class s_2(
    val energy: Double,
    val proteins: Double,
    val fats: Double,
    val carbohydrates: Double,
)
