/*
 * Holds the loaded cities plus success, error and loading flags; toString labels them Data.
 */
package feedback.store

data class CitiesState(
    val cities: List<*>,
    val isSuccess: Boolean,
    val isError: Boolean,
    val isLoading: Boolean,
) {
    override fun toString(): String =
        "Data(cities=$cities, isSuccess=$isSuccess, isError=$isError, isLoading=$isLoading)"
}
