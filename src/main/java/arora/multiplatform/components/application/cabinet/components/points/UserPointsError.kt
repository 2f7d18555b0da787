/*
 * Error model for the points card; toString prints it as Error(message=...).
 */
package arora.multiplatform.components.application.cabinet.components.points

data class UserPointsError(
    val message: String
) : UserPointsComponent.Model {
    override fun toString(): String = "Error(message=$message)"
}
