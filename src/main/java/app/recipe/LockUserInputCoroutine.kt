package app.recipe

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope

/**
 * Being a suspend (CoroutineScope) -> Unit, an instance can be passed directly as a coroutine
 * block. The scope is unused.
 */
@OptIn(ExperimentalMaterial3Api::class)
class LockUserInputCoroutine(
    private val controller: TooltipState,
) : suspend (CoroutineScope) -> Unit {
    // shows the tooltip so that user input cannot interrupt it
    override suspend fun invoke(scope: CoroutineScope) = controller.show(MutatePriority.PreventUserInput)
}
