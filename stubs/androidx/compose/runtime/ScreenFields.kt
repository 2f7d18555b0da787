// Stand-in-only API of the Compose stand-in (no such object in Compose): the record of the text
// fields on the screen, since nothing takes typing. Written beside ScreenActions, labeled as it is.
//
//   ScreenFields.fields            the text fields that the last pass of each live composition showed,
//                                  in the order they were composed, each labeled by the texts shown
//                                  inside it (its label, its value or placeholder, its decorations).
//   ScreenFields.type(text, value) hands value to the first enabled field whose label contains text,
//                                  through the field's own value callback, as typing does.
//   Field.actions                  the click actions inside a field (its icons: send, clear, ...).
//   ScreenFields.around(...)       what a text field calls around its content.
package androidx.compose.runtime

object ScreenFields {
    class Field internal constructor(val enabled: Boolean, private val onValueChange: (String) -> Unit) {
        /** The texts shown inside the field, joined by spaces. */
        var label: String = ""
            internal set

        /** The click actions composed inside the field, in order. */
        var actions: List<ScreenActions.Action> = emptyList()
            internal set

        fun type(value: String) = onValueChange(value)
        override fun toString() = "Field($label${if (enabled) "" else ", disabled"})"
    }

    // Per composition: the fields of its running pass.
    private val passes = PassRecord<Field>()

    /** Runs content; records onValueChange as a field labeled by the texts content shows. */
    fun <T> around(onValueChange: (String) -> Unit, enabled: Boolean = true, content: () -> T): T {
        val composition = Composition.current ?: return content()
        val shown = composition.shownNow
        val field = Field(enabled, onValueChange)
        passes.add(composition, shown, field)
        val start = shown.size
        val actionsBefore = ScreenActions.recordedNow().size
        try {
            return content()
        } finally {
            field.label = shown.subList(start, shown.size).joinToString(" ")
            field.actions = ScreenActions.recordedNow().drop(actionsBefore)
        }
    }

    val fields: List<Field>
        get() = passes.shown()

    fun type(text: String, value: String) {
        val field = fields.firstOrNull { it.enabled && text in it.label } ?: error("No enabled text field shows \"$text\"")
        field.type(value)
    }
}
