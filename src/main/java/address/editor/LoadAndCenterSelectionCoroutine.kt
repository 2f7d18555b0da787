package address.editor

import kotlinx.coroutines.coroutineScope
import map.address.YandexMapAddress

class LoadAndCenterSelectionCoroutine(
    private val presenter: AddressEditor,
    private val selection: YandexMapAddress,
) {
    suspend operator fun invoke(): Unit {
        val point = selection.point
        // With no polygon containing the point, the selection is shown without one (the screen's
        // out-of-zone message).
        val polygon = coroutineScope {
            FindPolygonForSelectionCoroutine(presenter, point).invoke(this)
        }

        presenter.dispatch { SelectionStateMapFunction(selection, polygon, presenter, 1)(it as AddressSelectState) }
        presenter.mapDelegate?.onMapStateChanged(selection.point, 18f)
    }
}
