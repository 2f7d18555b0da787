package arora.multiplatform.components.application.cart.points.writeOffPoints

import modes.CustomMode
import helpers.ApiRequestHelper

/**
 * Состояние компонента WriteOffPointsComponent
 * */

internal data class WriteOffPointsData(
    val positionList: List<ApiRequestHelper>,
    val customPoints: String,
    val canBeWrittenOffPoints: Double,
    val canBeWrittenOffPointsString: String,
    val selectedPosition: ApiRequestHelper?,
    val userPoints: String?,
    val maxBoundary: String?,
    val composition: String,
    val storeError: String?,
    val errorLocalization: String,
    /** The text of the choice to write off all that may be. */
    val allPointsText: String = "",
) : WriteOffPointsComponent.Model {

    // The fields under the names the write-off dialog (points/WriteOffPointsKt.kt) reads.
    val availablePoints: String get() = userPoints.orEmpty()
    val summaryLabel: String get() = composition
    val summaryValue: String get() = canBeWrittenOffPointsString
    val maxPoints: Double get() = canBeWrittenOffPoints

    /** The chosen way: all the points that may be written off, or the amount typed. */
    val mode: writeoff.WriteOffMode?
        get() = when (selectedPosition) {
            modes.DefaultMode.instance -> writeoff.AllPoints
            CustomMode.instance -> writeoff.CustomPoints
            else -> null
        }

    /**
     * The state object is its own model, so data is always this instance.
     */
    override val data: WriteOffPointsData
        get() = this

    /**
     * Ошибка для отображения под полем ввода баллов.
     * */
    val errorMessage: String?
        get() {
            // An error from the store takes priority over the local limit check.
            if (storeError != null){
                return storeError
            }

            if (selectedPosition == CustomMode.instance){
                // Некорректный ввод считается нулём
                val customPointsDouble: Double = try {
                    customPoints.toDouble()
                } catch (e: Exception) {
                    0.0
                }
                // For example, with 100 allowed, "150" yields errorLocalization, while "abc"
                // parses as zero and yields no error.
                if (customPointsDouble > canBeWrittenOffPoints){
                    return errorLocalization
                }
            }

            return null
        }
}
