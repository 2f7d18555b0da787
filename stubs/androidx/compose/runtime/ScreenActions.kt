// Stand-in-only API of the Compose stand-in (no such object in Compose): the record of what can be
// clicked on the screen, since nothing takes input. Written beside ScreenText, which it reads.
//
//   ScreenActions.actions      the click actions that the last pass of each live composition set up
//                              (buttons, clickable modifiers, checkboxes, tabs, menu items, ...), in
//                              the order they were composed, each labeled by the texts shown inside it.
//   ScreenActions.click(text)  runs the first enabled action whose label contains text.
//   ScreenActions.around(...)  what a widget with an onClick calls around its content.
package androidx.compose.runtime

object ScreenActions {
    class Action internal constructor(val enabled: Boolean, val onClick: () -> Unit) {
        /** The texts shown inside the clickable, joined by spaces. */
        var label: String = ""
            internal set

        fun click() = onClick()
        override fun toString() = "Action($label${if (enabled) "" else ", disabled"})"
    }

    // Per composition: the actions of its running pass.
    private val passes = PassRecord<Action>()

    /** Runs content; when onClick is given, records it labeled by the texts content shows. */
    fun <T> around(onClick: (() -> Unit)?, enabled: Boolean = true, content: () -> T): T {
        val composition = Composition.current
        if (onClick == null || composition == null) return content()
        val shown = composition.shownNow
        val action = Action(enabled, onClick)
        passes.add(composition, shown, action)
        val start = shown.size
        try {
            return content()
        } finally {
            action.label = shown.subList(start, shown.size).joinToString(" ")
        }
    }

    /** The actions that the running pass of the current composition has recorded so far (ScreenFields reads it). */
    internal fun recordedNow(): List<Action> {
        val composition = Composition.current ?: return emptyList()
        return passes.of(composition, composition.shownNow)
    }

    val actions: List<Action>
        get() = passes.shown()

    fun click(text: String) {
        val action = actions.firstOrNull { it.enabled && text in it.label } ?: error("No enabled action shows \"$text\"")
        action.click()
    }
}
