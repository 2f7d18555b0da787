/*
 * Draws the body of the points details screen from a loaded model, called like a function with the
 * scaffold's padding. An empty history shows a localized prompt whose button returns to the menu.
 * Otherwise each history entry becomes one PointsItem row in a vertically scrolling column.
 */
package app.points.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsComponentImpl
import arora.multiplatform.components.application.cabinet.components.points.details.PointsDetailsData

/**
 * Holds the model and component so PointsDetails can build it inside the scaffold's content slot
 * and then invoke it with the padding.
 */
class PointsDetailsContent(
    private val model: PointsDetailsData,
    private val component: PointsDetailsComponentImpl,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The choice rests on the history list alone, and the localization is read only in this
        // branch.
        if (model.pointsHistory.isEmpty()) {
            val local = model.localization
            BackTopBar(
                modifier = Modifier.fillMaxSize(),
                // drawable resource id
                painterResource = 2131230869,
                inc = local.title,
                inc2 = local.description,
                inc3 = local.buttonText,
                onOpenMenuClick = component::returnToMenu,
            )
        } else {
            // Padding is applied before verticalScroll, so the scaffold's insets stay fixed while
            // the rows scroll inside them.
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
            ) {
                model.pointsHistory.forEach {
                    PointsItem(item = it)
                }
                // Each row carries only a 24 dp top padding, so this trailing 16 dp space keeps
                // the last row from ending flush with the bottom of the scroll area.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
