/*
 * UI state for a loaded terminal list with selection flags and indexes. equals, hashCode and
 * toString cover all five fields. Terminal lists compare by content and order.
 */
package app.order.terminalSelector

class TerminalSelectorData(
    val terminals: ArrayList<Terminal>,
    val selectButtonEnabled: Boolean,
    val clientStateTerminalIndex: Int?,
    val activeTerminal: Int?,
    val isChangeCityEnabled: Boolean,
) : SelectorUiState() {
  override fun hashCode(): Int {
    var result = terminals.hashCode()
    result = 31 * result + selectButtonEnabled.hashCode()
    // A null index hashes to 0, like index 0, but equals still tells them apart.
    result = 31 * result + clientStateTerminalIndex.hashCode()
    result = 31 * result + activeTerminal.hashCode()
    result = 31 * result + isChangeCityEnabled.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TerminalSelectorData) return false

    if (terminals != other.terminals) return false
    if (selectButtonEnabled != other.selectButtonEnabled) return false
    if (clientStateTerminalIndex != other.clientStateTerminalIndex) return false
    if (activeTerminal != other.activeTerminal) return false
    if (isChangeCityEnabled != other.isChangeCityEnabled) return false

    return true
  }

  /**
   * The output is labelled "Data", not the class name.
   */
  override fun toString(): String {
    return "Data(terminals=$terminals, selectButtonEnabled=$selectButtonEnabled, " +
      "clientStateTerminalIndex=$clientStateTerminalIndex, activeTerminal=$activeTerminal, " +
      "isChangeCityEnabled=$isChangeCityEnabled)"
  }
}
