/*
 * Shows a tooltip through `host` at a priority that prevents user input while it is displayed.
 */
package app.recipe

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
internal class UserInputLockEffect(private val host: TooltipState) {
    suspend operator fun invoke() {
        host.show(MutatePriority.PreventUserInput)
    }
}
