/*
 * Renders a gift-selection screen from a component whose model is observed as Compose state,
 * choosing what to draw from the model's current type. A GiftMultipleMapper model gives a
 * scrollable column with a title, one row per gift and, when requested, confirmation buttons. A
 * GiftMultipleLoading model shows the loading screen, and a GiftMultipleError model shows the
 * error screen. User actions go back to the component through its callbacks (onGiftClick,
 * onConfirm, onCancel, onRetry, onClose); apart from the scroll position and remembered lambdas,
 * the screen keeps no state of its own.
 */
package app.cart.gift

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.DefaultGiftMultipleComponent
import app.compose4.ComposeExtensions
import app.theme.primaryText
import app.ui.launch.ErrorScreen
import app.ui.loading.LoadingScreen
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleError
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleLoading
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleMapper
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.google.crypto.tink.internal.v_2

object GiftMultipleScreen {
    @Composable
    fun Content(component: GiftMultipleComponent) {
        // subscribeAsState turns the component's observable model into Compose State, and reading
        // it through `by` makes this function recompose whenever the model changes.
        val model by component.model.subscribeAsState()
        // Binding the model to child lets each branch use it with its narrowed type; a model of
        // any other type matches no branch and draws nothing.
        when (val child = model) {
            is GiftMultipleMapper -> {
                // The bottom padding comes after verticalScroll, so the 16 dp gap sits at the end
                // of the scrolled content and not outside the visible area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .background(MaterialTheme.colorScheme.surface, RectangleShape)
                        .padding(bottom = 16.dp)
                ) {
                    Text(
                        text = component.strings.title,
                        modifier = Modifier.padding(start = 16.dp, bottom = 18.dp),
                        color = MaterialTheme.colorScheme.primaryText(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // Copying into a local lets the null check narrow the type; a null list and an
                    // empty list both draw no gift rows.
                    val gifts = child.gifts
                    if (gifts != null) {
                        for (item in gifts) {
                            // The click lambda is rebuilt only when the gift, component or model
                            // changes, so each row keeps a stable handler across recompositions;
                            // passing child lets onGiftClick see the whole model the gift came
                            // from.
                            val onClick = remember(item, component, child) {
                                { component.onGiftClick(item, child) }
                            }
                            // One row per gift; the same label is passed for both button texts
                            v_2.a(
                                item.title,
                                item.image,
                                component.strings.giftButtonText,
                                component.strings.giftButtonText,
                                onClick,
                                item.selected,
                            )
                        }
                    }
                    // The confirmation buttons are drawn below the gift rows, and only while the
                    // model's flag is set.
                    if (child.showConfirmation) {
                        // Both handlers are keyed on component alone, because they take no
                        // per-gift data.
                        val onCancel = remember(component) { { component.onCancel() } }
                        val onConfirm = remember(component) { { component.onConfirm() } }
                        ComposeExtensions.ConfirmationButtons(
                            component.strings.confirmationTitle,
                            component.strings.confirmationText,
                            component.strings.confirmButtonText,
                            component.strings.cancelButtonText,
                            onCancel,
                            onConfirm,
                        )
                    }
                }
            }

            is GiftMultipleLoading -> LoadingScreen.showLoading()
            is GiftMultipleError -> {
                // Error texts are only available on the default component implementation
                val impl = component as DefaultGiftMultipleComponent
                // The primary button retries through the component and the secondary one closes
                // the screen; both labels and texts come from the error model.
                ErrorScreen.showError(
                    header = impl.errorModel.texts.header,
                    subheader = impl.errorModel.texts.subheader,
                    title = impl.errorModel.texts.title,
                    buttonText = impl.errorModel.texts.buttonText,
                    primaryClick = remember(component) { { component.onRetry() } },
                    secondaryClick = remember(component) { { component.onClose() } })
            }
        }
    }

    /** [Content] in the compiled form (composer, change flags) that ComponentScreenFunction's kind 2 restarts. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun Content(component: GiftMultipleComponent, composer: androidx.compose.runtime.Composer, changed: Int) = Content(component)
}
