package address.editor

/**
 * The address editor's screen state: LoadingState until the store's state maps to Data or Error.
 */
sealed class AddressSelectState

object LoadingState : AddressSelectState()
