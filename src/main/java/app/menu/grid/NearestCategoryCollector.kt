package app.menu.grid

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlin.math.abs

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for nearest category detection
 */
class NearestCategoryCollector(
    private val downstream: FlowCollector<Int?>,
    private val viewportHeight: Float,
    private val isFiltering: MutableState<Boolean>,
    private val enabled: State<Boolean>
) : FlowCollector<List<LazyGridItemInfo>> {
    override suspend fun emit(value: List<LazyGridItemInfo>) {
        // Only detect nearest category if filtering is enabled
        if (!isFiltering.value || !enabled.value) {
            // Emits null instead of skipping, so downstream always gets a value for each layout.
            downstream.emit(null)
            return
        }

        val viewportCenter = viewportHeight / 2

        // Filter only items whose key is a category key
        val categoryItems = value.filter {
            val key = it.key
            // Matches anchors, headers and items alike, because every key built by
            // CategoryGridBuilder starts with "category_".
            key is String && key.startsWith("category_")
        }

        // Item whose vertical centre is closest to the viewport centre
        val nearest = categoryItems.minByOrNull {
            // Integer half-height plus viewport offset: a height of 101 at offset 250 gives a
            // centre of 300.
            val itemCenter = it.size.height / 2 + it.offset.y
            abs(itemCenter - viewportCenter)
        }

        if (nearest != null) {
            val key = nearest.key.toString()
            // "category_3_sub_7_item_9" gives "3". For an anchor key this gives "anchor", which
            // fails to parse and emits null.
            val categoryPart = key.substringAfter("category_").split("_").first()

            val index = try {
                categoryPart.toInt()
            } catch (_: NumberFormatException) {
                println("Failed to parse category index from key: $key")
                null
            }
            downstream.emit(index)
        } else {
            downstream.emit(null)
        }
    }
}
