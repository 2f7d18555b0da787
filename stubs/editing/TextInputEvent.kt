// Stand-in for Compose's CommitTextCommand (as editing.TextInputEvent): the text typed and the new
// cursor position relative to it.
package editing

data class TextInputEvent(val text: String, val newCursorPosition: Int)
