package points

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.cart.points.TorveToComponent
import arora.multiplatform.components.application.cart.points.TorveToError
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** What the points section starts on entering: the component loads on its own, so nothing more. */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun TorveToEffect(component: TorveToComponent) = Unit

/** The points' error card: the message the points store answered with. */
@Composable
fun TorveToErrorContent(component: TorveToComponent) {
    val error = component.model.subscribeAsState().value as? TorveToError ?: return
    Text(error.message, color = MaterialTheme.colorScheme.error)
}
