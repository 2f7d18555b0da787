/*
 * Builds the tooltip body as an ApiRequestHelper.CardUK whose click handler is a TooltipAction
 * bound to the tooltip state, with CardTitleContent as its content. The type picks one of three
 * branches, and each branch passes the same index to both the action and the title content, so the
 * two always agree on the variant.
 */
package app.recipe

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.w3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.model.product.UISticker
import card.ApiRequestHelper

/**
 * Tooltip body for a sticker: a clickable card showing the sticker text.
 * [type] selects the variant; the click action is remembered per [tooltipState].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TooltipScope.TooltipBoxContent(
    type: Int,
    tooltipState: w3_2,
    content: UISticker
) {
    when(type){
        0 -> {
            // Each branch has its own remember call site, so a change of type builds a fresh
            // action instead of reusing the one made in the previous branch.
            val tooltipTriggerClick = remember(tooltipState) {
                TooltipAction(tooltipState,0)
            }
            // The card receives the remembered action rather than a new lambda, so the click
            // handler stays the same across recompositions while tooltipState is unchanged.
            ApiRequestHelper.CardUK(
                onClick = tooltipTriggerClick,
            ) {
                CardTitleContent(0, content)
            }
        }
        1 -> {
            val tooltipTriggerClick = remember(tooltipState) {
                TooltipAction(tooltipState,1)
            }
            ApiRequestHelper.CardUK(
                onClick = tooltipTriggerClick,
            ) {
                CardTitleContent(1, content)
            }
        }
        else -> {
            // Any type other than 0 or 1, negatives included, is mapped to 2 for both the action
            // and the title content.
            val tooltipTriggerClick = remember(tooltipState) {
                TooltipAction(tooltipState,2)
            }
            ApiRequestHelper.CardUK(
                onClick = tooltipTriggerClick,
            ) {
                CardTitleContent(2, content)
            }
        }
    }
}
