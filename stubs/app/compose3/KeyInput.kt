// Stand-ins for Compose foundation's text field key input (as package app.compose3): KeyInputProcessor
// is TextFieldKeyInput (the field's value, its editability, the pending dead key, the key mapping,
// the edit history), KeyCommand its key commands, KeyCommandAction the step that applies one
// command to a prepared selection (H_2). Only a few commands are mapped; nothing is drawn.
package app.compose3

import android.view.KeyEvent
import androidx.compose.foundation.text.selection.H_2
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import editing.TextInputEvent
import kotlin.jvm.internal.Ref

enum class KeyCommand(val editsText: Boolean) { LEFT_CHAR(false), RIGHT_CHAR(false), DELETE_PREV_CHAR(true) }

class DeadKeyState(var pendingAccent: Int? = null)

class SelectionState(@JvmField var a: Any? = null)

class EditHistory(var forceSnapshot: Boolean = false)

class FieldState(private val layout: () -> Any? = { null }) {
    fun layoutResult(): Any? = layout()
}

object KeyMapping {
    fun commandFor(event: KeyEvent): KeyCommand? = when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_LEFT -> KeyCommand.LEFT_CHAR
        KeyEvent.KEYCODE_DPAD_RIGHT -> KeyCommand.RIGHT_CHAR
        KeyEvent.KEYCODE_DEL -> KeyCommand.DELETE_PREV_CHAR
        else -> null
    }
}

class KeyInputProcessor(
    var value: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val editable: Boolean = true,
    val offsetMapping: OffsetMapping = OffsetMapping.Identity,
    val editHistory: EditHistory? = null,
) {
    val deadKeyState = DeadKeyState()
    val selectionState = SelectionState()
    val fieldState = FieldState()
    val keyMapping = KeyMapping

    /** Types each command's text at the cursor (over the selection) and hands the new value on. */
    fun applyCommands(commands: List<TextInputEvent>) {
        var next = value
        for (command in commands) {
            val sel = next.selection
            val text = next.text.substring(0, sel.min) + command.text + next.text.substring(sel.max)
            next = next.copy(text, TextRange(sel.min + command.text.length))
        }
        value = next
        onValueChange(next)
    }
}

class KeyCommandAction(
    private val command: KeyCommand,
    private val processor: KeyInputProcessor,
    private val executed: Ref.BooleanRef,
    private val kind: Int,
) : (H_2) -> Unit {
    override fun invoke(session: H_2) {
        val sel = session.f
        when (command) {
            KeyCommand.LEFT_CHAR -> session.f = TextRange(maxOf(sel.min - 1, 0))
            KeyCommand.RIGHT_CHAR -> session.f = TextRange(minOf(sel.max + 1, session.g.length))
            KeyCommand.DELETE_PREV_CHAR -> {
                val from = if (sel.collapsed) maxOf(sel.min - 1, 0) else sel.min
                session.g = session.g.substring(0, from) + session.g.substring(sel.max)
                session.f = TextRange(from)
            }
        }
    }
}
