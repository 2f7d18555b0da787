package arora.multiplatform.components.application.menu.component.menu.singlePageMenu

import app.cart4.MenuEvent
import app.cart4.ScrollTabIndex
import app.menu.CountedItem
import app.menu.ProductCount
import arora.multiplatform.components.application.menu.component.menu.MenuComponent
import arora.multiplatform.components.application.menu.component.menu.firstStepTerminalSelect.FirstStepTerminalSelectComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The menu on one page: the groups as tabs over one grid of all items. Its state is the screen
 * (app.cart4.ScreenState); [itemsState] the cart counts by product; [getPendingState] the scroll
 * request (a MenuEvent) the screen is to carry out.
 */
interface SinglePageMenuComponent : MenuComponent {
    val itemsState: Value<Map<String, ProductCount>>
    val state: Value<Any>
    override val firstStepTerminalSelect: FirstStepTerminalSelectComponent

    fun getPendingState(): Value<ChildSlot<MenuEvent, MenuEvent>>
    fun refresh()
    fun scrollToPage(index: Int)
    fun selectPage(index: Int)
    fun selectItem(item: CountedItem)
    fun addItem(item: CountedItem)
    fun removeItem(item: CountedItem)
    fun deselectItem(item: CountedItem)
    override fun clearSelection()

    /** The page the tabs are to show: the index of each ScrollTabIndex that [getPendingState] carries. */
    fun getMenuPage(): Flow<Int> = callbackFlow {
        val cancellation = getPendingState().subscribe { slot -> (slot.child?.instance as? ScrollTabIndex)?.let { trySend(it.index) } }
        awaitClose { cancellation.cancel() }
    }
}
