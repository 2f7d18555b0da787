/*
 * Read-only nutrition values, each held as a whole Int, so fractions cannot be carried.
 */
package feature.nomenclature.api

interface Macros {
    val proteins: Int
    val fats: Int
    val carbs: Int
    val calories: Int
}
