package app.menu.grid

import androidx.compose.runtime.MutableIntState

/**
 * The selected page's collector (written from its caller, MenuStateCollector): each page the menu
 * moves to becomes [pageState]'s value; the second argument is the compiled lambda's continuation.
 */
class BitmapCallbackCollector(val pageState: MutableIntState, @Suppress("unused") val continuation: Any?) : suspend (Int) -> Unit {
    override suspend fun invoke(page: Int) {
        pageState.intValue = page
    }
}
