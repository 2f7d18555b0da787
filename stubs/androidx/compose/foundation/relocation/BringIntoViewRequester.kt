// Stand-in for Compose foundation's BringIntoViewRequester: what asks its scrollable parents to show
// a rect (nothing scrolls into view here).
package androidx.compose.foundation.relocation

import androidx.compose.ui.geometry.Rect

interface BringIntoViewRequester {
    suspend fun bringIntoView(rect: Rect? = null)
}
