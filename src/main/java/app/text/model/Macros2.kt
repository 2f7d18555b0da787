package app.text.model

/** A product's nutrition per portion as the product screens show it. */
data class Macros2(val proteins: Double, val fats: Double, val carbs: Double, val calories: Double)
