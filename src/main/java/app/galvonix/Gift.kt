/*
 * One display-ready gift tier: formatted threshold, title, status, 0-to-1 progress.
 */
package app.galvonix

import ui.ComposeExtensions

data class Gift(
    val id: String,
    val availableFromCartSum: String,
    val slotItemTitle: String,
    val status: ComposeExtensions,
    val progress: Double
)
