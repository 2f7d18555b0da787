/*
 * Model for loaded history: the mapped rows plus the localization they were built with, printed
 * under a Data label.
 */
package arora.multiplatform.components.application.cabinet.components.points.details

import strings.PointsDetailsLocalization
import java.util.ArrayList

data class PointsDetailsData(
    val pointsHistory: ArrayList<UserPointsHistoryModelI>,
    val localization : PointsDetailsLocalization
) : PointsDetailsComponent.Model {
    override fun toString(): String = "Data(pointsHistory=$pointsHistory, localization=$localization)"
}
