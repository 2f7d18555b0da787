/*
 * Contract for the points-history screen: a sealed model type and one back action.
 */
package arora.multiplatform.components.application.cabinet.components.points.details

interface PointsDetailsComponent {
    sealed interface Model
    fun goBack()
}
