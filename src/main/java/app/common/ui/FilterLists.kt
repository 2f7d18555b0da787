package app.common.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.nomenclature.search.FilterItem
import kotlin.jvm.functions.Function1
import sd.y_2

/** The search panel's filters to choose from, in the compiled form the panel calls (the selection list, untitled). */
@Suppress("UNUSED_PARAMETER")
fun PrimaryFilterList(filters: List<FilterItem>, onSelect: Function1<FilterItem, y_2>, composer: Composer, changed: Int) =
    SelectionList("", filters) { onSelect.invoke(it) }

/** The search panel's chosen filters under [title], in the compiled form the panel calls. */
@Suppress("UNUSED_PARAMETER")
fun SecondaryFilterList(
    title: String,
    filters: List<FilterItem>,
    onSelect: Function1<FilterItem, y_2>,
    composer: Composer,
    changed: Int,
) = SelectionList(title, filters) { onSelect.invoke(it) }

/** The search panel's [text] when nothing was found. */
@Suppress("UNUSED_PARAMETER")
fun EmptyResultsMessage(text: String, composer: Composer, changed: Int) = Text(text)

/** The menu's tag filters ([PrimaryFilterList]) under the name ComposableContentLambda's kind 21 calls. */
object MenuTagsPanel {
    @JvmStatic
    fun Content(filters: List<FilterItem>, onSelect: Function1<FilterItem, y_2>, composer: Composer, changed: Int) =
        PrimaryFilterList(filters, onSelect, composer, changed)
}
