/*
 * Draws a check icon button only after the referral code is applied. A tap puts the code on the
 * system clipboard as plain text.
 */
package app.ui.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** Once the code is applied: a mark that copies the code to the clipboard. */
@Composable
internal fun ReferralCodeTrailingIcon(context: Context, code: String, applied: Boolean) {
    // Before the code is applied this returns early and draws nothing, so there is no trailing
    // icon.
    if (!applied) return
    IconButton(onClick = {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("referral code", code))
    }) {
        Icon(Icons.Filled.Check, contentDescription = "")
    }
}
