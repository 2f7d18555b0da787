package address.editor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each mapped restaurant state in the editor; kind 0 is the plain observer's, 1 the alt
 * one's, and both set the state as it comes.
 */
class UiStateCollector(private val editor: AddressEditor, private val kind: Int) : FlowCollector<AddressSelectState> {
    override suspend fun emit(value: AddressSelectState) {
        editor.dispatch { value }
    }
}
