package arora.multiplatform.components.application.cabinet.components.ranks

/**
 * Model carrying a rank-loading error message, printed as Error(message=...).
 */
data class UserRanksError(
    val message: String
) : UserRanksComponent.Model {
    override fun toString(): String = "Error(message=$message)"
}
