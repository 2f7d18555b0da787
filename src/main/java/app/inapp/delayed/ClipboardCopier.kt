/*
 * Copies a string to the system clipboard as plain text, using the Application context so that no
 * activity is needed.
 */
package app.inapp.delayed

import android.app.Application
import android.content.ClipData
import android.content.Context
import cloud.galvenor.mobile_sdk.inapp.presentation.ClipboardManager

internal class ClipboardCopier(private val context: Application) : ClipboardManager {
    override fun a(copyString: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // Replaces whatever primary clip was there before.
        clipboard.setPrimaryClip(ClipData.newPlainText("payload", copyString))
    }
}
