/*
 * Model holding a single message, either a store error or a localized fallback.
 */
package arora.multiplatform.components.application.cabinet.components.points.details

data class PointsDetailsError(val message: String) : PointsDetailsComponent.Model {
    override fun toString(): String = "Error(message=$message)"
}
