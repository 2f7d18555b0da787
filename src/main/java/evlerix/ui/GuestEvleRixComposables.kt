/*
 * Draws a guest sign-in panel for a GuestQRAuthComponent: a title and subtitle from
 * component.authData, an image pinned to the end edge, and a button labeled with authData.label
 * that calls component.refresh. It keeps no state of its own, and every text is read from authData
 * on each composition. The JvmName annotation sets the JVM class name for these top-level
 * functions to GuestEvleRixComposables.
 */
@file:JvmName("GuestEvleRixComposables")

package evlerix.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.guest.GuestQRAuthComponent
import app.components.AppButton
import theme.primaryTextColor
import theme.secondaryTextColor

@Composable
fun renderGuestEvleRix(component: GuestQRAuthComponent, modifier: Modifier = Modifier) {
    val spec = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // The caller's modifier comes first in the chain, so its size or padding applies outside the
    // surface background; the children each start from a fresh Modifier.
    Column(modifier = modifier
        .background(spec.surface)
        .fillMaxWidth()
    ) {
        Text(
            text = component.authData.title,
            modifier = Modifier.padding(start = 16.dp),
            color = spec.primaryTextColor,
            fontWeight = FontWeight.SemiBold,
            style = typography.bodyLarge
        )
        Text(
            text = component.authData.subtitle,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 8.dp),
            color = spec.secondaryTextColor,
            fontWeight = FontWeight.Medium,
            style = typography.bodyMedium,
        )
        // align(Alignment.End) places the image at the column's end edge, at a fixed 260 by 225dp
        // whatever the column's width is.
        Image(
            // drawable resource id
            painter = painterResource(2131231024),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.End)
                .width(260.dp)
                .height(225.dp)
        )
        // The click lambda is remembered with component as its key, so the same instance is reused
        // until a different component is passed.
        AppButton(
            Modifier
                .padding(16.dp)
                .height(48.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            remember(component) { { component.refresh() } },
            component.authData.label
        )
    }
}

/** The compiled form's entry that ComposableContentLambda's kind 10 calls. */
@Composable
fun renderGuestEvleRix(component: GuestQRAuthComponent, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) = renderGuestEvleRix(component, modifier)
