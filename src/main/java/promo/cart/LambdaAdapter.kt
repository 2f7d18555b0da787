/*
 * Implements many small single-argument callbacks in one class. The id chosen at construction
 * picks a branch of invoke, and block holds the captured value, such as a list, a state holder, a
 * query or a context. Each branch casts block and the argument to the types it expects, acts on
 * them, and returns a result or Unit. A caller that pairs an id with a block or argument of
 * another type gets a ClassCastException at call time.
 */
package promo.cart

import android.app.Application
import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.LayoutCoordinates
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidStatement
import callback.CallbackData
import callback.state.CallbackState
import com.arkivanov.decompose.router.children.m_2
import com.arkivanov.decompose.value.MutableValue
import order.DonateState
import order.OrderData
import org.koin.core.module.Module
import org.koin.dsl.bind
import pager.PageEntry
import pager.PageList
import product.ProductData
import product.ProductOption
import reviews.ReviewsData
import sheet.SheetController
import transition.ContentState

// Shared single-argument lambda whose body is selected by [id].
class LambdaAdapter(private val id: Int, private val block: Any) : (Any?) -> Any? {
    override fun invoke(singleArgument: Any?): Any? =
        when (id) {
            // These ids ignore the argument and always return the captured block unchanged.
            0, 1, 4, 5, 7, 9, 13, 14, 15, 16, 20, 22, 23, 24, 26 -> block
            2 -> {
                val pageList = block as PageList
                // An index outside pages, such as 5 for three pages, makes getOrNull return null,
                // so pageList.fallback is returned instead.
                pageList.pages.getOrNull(singleArgument as Int) ?: pageList.fallback
            }
            3 -> {
                val entry = singleArgument as PageEntry
                (block as (Any?) -> Any?)(entry.key)
            }
            6 -> {
                (block as LinkedHashSet<String>).add(singleArgument as String)
                Unit
            }
            8 -> {
                val data = singleArgument as CallbackData
                // Rebuilds the data with block as its state, keeping visibility and localization
                // from the argument.
                CallbackData(data.isVisible, block as CallbackState, data.localization)
            }
            10 -> {
                (block as SheetController).close()
                Unit
            }
            11 -> {
                (block as OnBackPressedCallback).isEnabled = singleArgument as Boolean
                Unit
            }
            12 -> {
                // Maps every row of the cursor with the query's mapper; an empty cursor yields an
                // empty list, and both branches wrap that same list.
                val cursor = singleArgument as SqlCursor
                val first = cursor.next()
                val list = ArrayList<Any>()
                val query = block as Query<*>
                val result: QueryResult.Value<List<Any>>
                if (first.value) {
                    list.add(query.mapper(cursor))
                    while (cursor.next().value) {
                        list.add(query.mapper(cursor))
                    }
                    result = QueryResult.Value(list)
                } else {
                    result = QueryResult.Value(list)
                }
                result
            }
            17 -> {
                val module = singleArgument as Module
                val context = block as Context
                // An Application is registered as Application and also bound as Context, while any
                // other Context is registered only as Context.
                if (context is Application) {
                    module.single<Application> { context } bind Context::class
                } else {
                    module.single<Context> { context }
                }
                Unit
            }
            18 -> {
                (block as MutableValue<Any>).value = m_2(singleArgument as Any)
                Unit
            }
            19 -> {
                val statement = singleArgument as AndroidStatement
                // Runs the statement with block as the cursor mapper and returns its QueryResult
                // directly.
                statement.executeQuery(block as (SqlCursor) -> QueryResult<Any?>)
            }
            // Returns a copy of the order with only donateState replaced.
            21 -> (singleArgument as OrderData).copy(donateState = block as DonateState)
            25 -> {
                val coordinates = singleArgument as LayoutCoordinates
                val position = coordinates.A(0L)
                val state = block as MutableFloatState
                // Only a still-zero state is written, so once a nonzero value is stored later
                // layouts leave it unchanged.
                if (state.floatValue == 0.0f) {
                    // The low 32 bits of the packed Long from A are read as the bit pattern of a
                    // Float.
                    state.floatValue = Float.fromBits((position and 0xffffffffL).toInt())
                }
                Unit
            }
            27 -> {
                val data = block as ReviewsData
                // Copies the reviews data with its third argument set to true and all other fields
                // carried over.
                ReviewsData(data.page, data.reviews, true, data.hasMore, data.isRefreshing)
            }
            28 -> {
                // A collapsed state scales around a point near the top centre (0.5, 0.1), and
                // otherwise around the centre.
                val transformOrigin = if ((block as ContentState).isCollapsed) {
                    TransformOrigin(0.5f, 0.1f)
                } else {
                    TransformOrigin(0.5f, 0.5f)
                }
                // Each tween lasts 220 ms after a 90 ms delay; the incoming content shrinks from
                // 1.5x while the outgoing content scales out.
                scaleIn(
                    animationSpec = tween(220, 90),
                    initialScale = 1.5f,
                    transformOrigin = transformOrigin
                ) togetherWith scaleOut(animationSpec = tween(220, 90))
            }
            else -> (singleArgument as ProductData).copy(selectedOption = block as ProductOption)
        }
}
