/*
 * RanksState variant carrying one error message, printed as Error(message=...).
 */
package app.ranks

data class RanksError(
    val message: String
) : RanksState() {
    override fun toString(): String = "Error(message=$message)"
}
