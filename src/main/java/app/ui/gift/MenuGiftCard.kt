/*
 * Draws a circular gift-progress button for a menu from MenuGiftComponent's observable state.
 * showGiftCard subscribes to component.state, so each new state recomposes the card. In the
 * GiftProgress case it draws a ring filled by state.progress, a gift icon chosen by whether
 * giftCount is above zero, and a count badge. In the GiftHidden case it draws nothing. Taps on the
 * circle go to component.onClick(), and the JvmName annotation sets the name of the JVM class that
 * holds these top-level functions.
 */
@file:JvmName("MenuGiftComposableKt")

package app.ui.gift

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.gift.GiftHidden
import arora.multiplatform.components.application.menu.component.gift.GiftProgress
import arora.multiplatform.components.application.menu.component.gift.MenuGiftComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.textColor

/**
 * The caller's modifier is applied only to the outer Box of the GiftProgress case, so while hidden
 * it has no effect and no layout space is taken.
 */
@Composable
fun showGiftCard(modifier: Modifier, component: MenuGiftComponent) {
    // subscribeAsState turns the Decompose Value into Compose State, and reading it through the by
    // delegate makes this function recompose whenever the component publishes a new state.
    val state by component.state.subscribeAsState()
    // Rebinding to a local val gives the when branches a value they can smart-cast to
    // GiftProgress, which a delegated property cannot offer.
    when (val state = state) {
        is GiftProgress -> {
            // The clip comes before background and clickable, so both the fill and the touch
            // ripple stay inside the 64dp circle.
            Box(
                modifier = modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surface)
                    .clickable { component.onClick() },
                contentAlignment = Alignment.Center
            ) {
                // Progress is passed as a lambda that the indicator reads when drawing; it is a
                // fraction of the ring, for example 0.25f fills a quarter.
                CircularProgressIndicator(
                    progress = { state.progress },
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.primary,
                    strokeWidth = 6.dp,
                    trackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                    strokeCap = StrokeCap.Round,
                    gapSize = (-2).dp
                )

                // One drawable is shown while giftCount is positive and the other at zero; the 4dp
                // top padding places the 34dp icon slightly below the ring's centre.
                Icon(
                    painterResource(if(state.giftCount>0)2131230958 else 2131230957),
                    "",
                    Modifier.padding(
                        top = 4.dp,
                    ).size(34.dp),
                    MaterialTheme.colorScheme.textColor()
                )

                // Count badge in the top end corner
                Text(
                    state.giftCount.toString(),
                    modifier = Modifier
                        .padding(10.dp)
                        .border(2.dp, MaterialTheme.colorScheme.surface, CircleShape)
                        .align(Alignment.TopEnd)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primary)
                        .padding(horizontal = 7.dp, vertical = 4.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontWeight = FontWeight.W900,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
        // The branch emits nothing, so the card disappears from the parent layout until a
        // GiftProgress state arrives.
        GiftHidden -> {}
    }
}

/** The compiled form's entry that ComposableContentLambda's kind 9 calls. */
@Composable
fun showGiftCard(modifier: Modifier, component: MenuGiftComponent, composer: androidx.compose.runtime.Composer, changed: Int) = showGiftCard(modifier, component)
