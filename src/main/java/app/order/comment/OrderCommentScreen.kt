/*
 * Renders the order comment section: a title above a length-limited comment field, both driven by
 * the component's current CommentModel. Typed text goes back through component.setComment, and the
 * field shows whatever comment the model holds next.
 */
package app.order.comment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import comment.CommentModel
import androidx.compose.ui.Modifier
import app.components.SectionTitle
import arora.multiplatform.components.application.order.createOrder.comment.OrderCommentComponent

@Composable
internal fun OrderCommentScreen(component: OrderCommentComponent) {
    // Subscribing turns the component's state into Compose State, so each new model recomposes the
    // title and the field with fresh values.
    @Suppress("UNCHECKED_CAST")
    val state = component.state.subscribeAsState() as State<CommentModel>

    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.n)
    ) {
        SectionTitle(
            title = state.value.labels.title,
            isHighlighted = state.value.isDisabled
        )
        // The model's isDisabled flag both highlights the title and, through the field's enabled
        // parameter, switches the field off.
        OrderCommentField(
            text = state.value.comment,
            onCommentChange = component::setComment,
            commentPlaceholder = state.value.labels.placeholder,
            enabled = state.value.isDisabled,
            maxLength = state.value.maxLength
        )
    }
}

/** [OrderCommentScreen] in the compiled form (composer, change flags) that ComponentScreenFunction's kind 10 restarts. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun OrderCommentScreen(component: OrderCommentComponent, composer: androidx.compose.runtime.Composer, changed: Int) = OrderCommentScreen(component)
