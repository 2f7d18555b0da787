package address.editor

import map.delivery.DeliveryLocation
import map.address.YandexMapAddress

/**
 * Stores the selected address, its delivery polygon and the save button's
 * text in the loaded state. Case 0 keeps the polygon only when an address is
 * selected and falls back to an empty text.
 */
class SelectionStateMapFunction(
    private val selection: YandexMapAddress?,
    private val polygon: DeliveryLocation?,
    private val presenter: AddressEditor,
    private val caseIndex: Int,
) : (AddressSelectState) -> AddressSelectState {
    /**
     * Any case other than 0 keeps the polygon unconditionally and needs a non-null selection; a
     * null selection there throws.
     */
    override fun invoke(state: AddressSelectState): AddressSelectState = when (caseIndex) {
        // Both cases assume the state is Data; any other state throws ClassCastException.
        0 -> when (val it = state as Data) {
            else -> it.copy(
                address = selection,
                addressPolygon = polygon.takeIf { selection != null },
                buttonText = selection?.let { presenter.buttonText(polygon, it) } ?: "",
            )
        }
        else -> when (val it = state as Data) {
            else -> it.copy(
                address = selection,
                addressPolygon = polygon,
                buttonText = presenter.buttonText(polygon, selection!!),
            )
        }
    }
}
