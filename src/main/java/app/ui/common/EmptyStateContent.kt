package app.ui.common

import androidx.compose.runtime.Composable

/** The empty screen under the name the referral code screen imports (app.placeholder's). */
@Composable
fun EmptyStateContent() = app.placeholder.EmptyStateContent()
