package app.compose

import androidx.compose.runtime.Composer
import app.selection.SelectionSource

/**
 * The selection list in the compiled form the grab-bag's kind 16 restarts (written from that
 * call): [source] with the ids chosen so far, [selected] (the same set, not a copy). The first
 * commit names nothing else of it, so it draws nothing of its own.
 */
object BackTopBar {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SelectionList(source: SelectionSource, selected: HashSet<*>, composer: Composer, changed: Int) = Unit
}
