/*
 * Error UI state whose equality, hash and text depend only on its message.
 */
package app.order.terminalSelector

class TerminalSelectorError(
    val message: String,
) : SelectorUiState() {
  override fun hashCode(): Int {
    return message.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TerminalSelectorError) return false

    if (message != other.message) return false

    return true
  }

  override fun toString(): String {
    return "Error(message=$message)"
  }
}
