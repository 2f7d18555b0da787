/*
 * Draws a back-navigation title bar below the status bar inset. The bar is a fixed-height row
 * holding a circular clickable back arrow and a title, with an optional shadow and a background
 * color chosen by the caller. The TopBar object gives a static entry point that takes raw
 * arguments, converts them and forwards them to the backTitleBar composable.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pro.arora.mobile.multiplatform.R
import app.ui.theme.topBarContentColor

/** [backTitleBar] in the compiled form the decompiled composables call (packed color, composer, changed, defaults). */
object TopBar {
    /**
     * A null modifier falls back to the empty Modifier. The Long is reinterpreted bit for bit as
     * the ULong packed value of a Color, so it must already hold a Color's packed form. The
     * composer, changed and defaults arguments are ignored.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun backTitleBar(modifier: Modifier?, title: String, onBackPress: () -> Unit, showShadow: Boolean, backgroundColor: Long, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int) =
        backTitleBar(modifier ?: Modifier, title, onBackPress, showShadow, Color(backgroundColor.toULong()))
}

@Composable
fun backTitleBar(
    modifier: Modifier = Modifier,
    title: String,
    onBackPress: () -> Unit,
    showShadow: Boolean,
    backgroundColor: Color
) {
    // The status bar padding comes first, so the caller's modifier, the shadow and the background
    // all apply inside the inset and the background does not reach under the status bar. The
    // shadow precedes the background so it draws behind the filled area.
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .then(modifier)
            .shadow(if (showShadow) 14.dp else 0.dp)
            .background(backgroundColor)
    ) {
        // The row has a fixed 56.dp height, and both the back button box and the title are
        // centered vertically within it.
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back Button
            Box(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onBackPress),
                contentAlignment = Alignment.Center
            ) {
                // The icon and the title take the same tint from the theme's topBarContentColor,
                // so the two stay matched against any background color.
                Icon(
                    painter = painterResource(R.drawable.ic_back_arrow),
                    contentDescription = "Back",
                    tint = MaterialTheme.colorScheme.topBarContentColor()
                )
            }

            // Title Section
            Box(
                modifier = Modifier.padding(8.dp)
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.topBarContentColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
    }
}
