/*
 * Suspends on tooltipState.d, passing h0_2.PreventUserInput as its only argument.
 */
package app.recipe

import androidx.compose.material3.w3_2
import r.h0_2

suspend fun ShowTooltipSuspend(
    tooltipState: w3_2,
) {
    tooltipState.d(h0_2.PreventUserInput)
}
