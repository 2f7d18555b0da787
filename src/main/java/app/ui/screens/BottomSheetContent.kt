/*
 * Gives a sheet header a close button in a static form that takes a composer. Tapping the button
 * calls dismiss on the given host.
 */
package app.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.localization3.LocalizationHostEight
import pro.arora.mobile.multiplatform.R

/** A bottom sheet's header (ScreenContentLambda kind 3): its close button dismisses [host]. */
object BottomSheetContent {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun show(host: LocalizationHostEight, composer: Composer?, changed: Int) =
        IconButton(onClick = host::dismiss) { Icon(painterResource(R.drawable.ic_close_circle_fill), "") }
}
