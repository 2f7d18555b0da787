/*
 * Loaded points model: points may be null but the labels may not; toString prints it as Data(...).
 */
package arora.multiplatform.components.application.cabinet.components.points

data class UserPointsData(
    val points: String?,
    val yourPoints: String,
    val moreDetails: String
) : UserPointsComponent.Model {
    override fun toString(): String =
        "Data(points=$points, yourPoints=$yourPoints, moreDetails=$moreDetails)"
}
