/*
 * Builds the menu grid. For each category it adds an empty full-width anchor item first. A
 * category with subcategories then gets a full-width header and single-column items for each
 * subcategory. Any other category gets one full-width header and its own items. Every key starts
 * with "category_<index>", so NearestCategoryCollector can read the category index back from the
 * items on screen. The number of items added per category must match the position sum in
 * SelectionScrollCoroutine, or scrolling to a category will land on the wrong item.
 */
package app.menu.grid

import android.graphics.Paint

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items

import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import app.cart4.MenuData

/**
 * Builder for category grid layout
 */
class CategoryGridBuilder(
    private val data: MenuData,
    private val theme: Paint,
    private val baseElementSize: Double,
    private val component: SinglePageMenuComponent,
    private val componentMap: Map<String, Int>
) : (LazyGridScope) -> Unit {

    /**
     * Adds every category's items on each call, in order. Example: categories A (3 items, no
     * children) and B (subcategories s1 with 2 items, s2 with 1). A fills positions 0–4: anchor,
     * header and 3 items. B's anchor is at 5, s1's header at 6, s1's items at 7–8, s2's header at
     * 9 and s2's item at 10.
     */
    override fun invoke(scope: LazyGridScope) {
        // The index is the category's position in data.categories, and every key below embeds it.
        data.categories.forEachIndexed { index, category ->
            // Anchor item for category detection
            scope.item(
                key = "category_anchor_$index",
                span = { GridItemSpan(maxLineSpan) }
            ) { }

            // When subcategories exist, the parent's own items and header are not added, only
            // those of each subcategory.
            if (!category.children.isNullOrEmpty()) {
                // Handle nested subcategories
                category.children?.forEach { sub ->
                    // Subcategory header
                    scope.item(
                        key = "category_${index}_sub_${sub.id}",
                        span = { GridItemSpan(maxLineSpan) }
                    ) {
                        // The header key adds sub.id after the category index, so subcategories of
                        // one parent need distinct ids to keep keys distinct.
                        GridTitleItemAlt(
                            menuState = data,
                            item = sub
                        )
                    }

                    // Subcategory items
                    scope.items(
                        sub.items,
                        key = { item -> "category_${index}_sub_${sub.id}_item_${item.hashCode()}" },
                        span = { GridItemSpan(1) }
                    ) { item ->
                        SinglePageMenuGridItem(
                            index = sub.items.indexOf(item),
                            items = sub.items,
                            category = sub,
                            paint = theme,
                            lineWidth = baseElementSize,
                            menuState = data,
                            component = component,
                            quantities = componentMap
                        )
                    }
                }
            } else {
                // Simple category header
                scope.item(
                    key = "category_$index",
                    span = { GridItemSpan(maxLineSpan) }
                ) {
                    // This header key has no suffix, yet the index can still be parsed.
                    // NearestCategoryCollector takes the text between "category_" and the next
                    // underscore, so "category_2", "category_2_sub_x" and "category_2_item_n" all
                    // give 2.
                    GridTitleItem(
                        menuState = data,
                        item = category
                    )
                }

                // Simple category items
                scope.items(
                    category.items,
                    key = { item -> "category_${index}_item_${item.hashCode()}" }
                ) { item ->
                    SinglePageMenuGridItem(
                        index = category.items.indexOf(item),
                        items = category.items,
                        category = category,
                        paint = theme,
                        lineWidth = baseElementSize,
                        menuState = data,
                        component = component,
                        quantities = componentMap
                    )
                }
            }
        }
    }
}
