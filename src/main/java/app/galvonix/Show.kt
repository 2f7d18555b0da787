/*
 * Visible gift ladder state: ordered tiers, active tier id, texts, button label.
 */
package app.galvonix

data class Show(
    val gifts: ArrayList<Gift>,
    val activeId: String,
    val title: String,
    val slotTitle: String,
    val infoMessage: String?,
    val buttonText: String,
) : ItemState()
