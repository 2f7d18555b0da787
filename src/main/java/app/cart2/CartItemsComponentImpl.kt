/*
 * Keeps the cart's rows and list screen state in sync with two stores and turns row taps into
 * store calls, navigation or dialog slots. Two collectors, both started in init, write itemsState.
 * The cartStore collector also rebuilds listState from each CartData, while the async store's
 * collector replaces only the items. Gift and remove dialogs are Decompose child slots:
 * onGiftSelected and onItemDetailsClick activate them, and the matching click handlers dismiss
 * them. Index-based handlers read the current Loaded list and return silently when no list is
 * loaded or the index is out of range.
 */
package app.cart2

import app.nomenclature.ApiType
import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent
import arora.multiplatform.components.application.cart.cartItems.CartItemsDialog
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import app.productdetails4.AppGraph
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import model.CartItemType
import mvi.store.cart.CartData
import mvi.store.cart.CartQuantityChange
import mvi.store.cart.CartStore
import mvi.store.cart.ErrorState
import org.koin.core.component.KoinComponent

internal class CartItemsComponentImpl(
    componentContext: ComponentContext,
    private val localizationProvider: LocalizationProvider,
    internal val cartStore: CartStore,
    private val error: Value<ErrorState>,
    private val loading: Value<Boolean>,
) : CartItemsComponent,
    ComponentContext by componentContext,
    KoinComponent {

    /**
     * Scope that runs both state collectors and every store call this component launches.
     */
    private val scope = AppGraph.componentScope(this)

    private val itemsState =
        MutableValue<CartItemsState>(CartItemsState.Default)

    override val items: Value<CartItemsState> = itemsState

    /**
     * Typed Any so it can hold the loading, empty or filled list state; it starts as CartLoading
     * until the first CartData arrives.
     */
    private val listState = MutableValue<Any>(cart.CartLoading)

    override val state: Value<Any> = listState

    // No first-commit step opens these dialogs over the rows: they stay empty.
    override val itemOptionsSlot: Value<ChildSlot<*, CartItemsDialog>> = MutableValue(ChildSlot<Any, CartItemsDialog>())
    override val removeItemSlot: Value<ChildSlot<*, CartItemsDialog>> = MutableValue(ChildSlot<Any, CartItemsDialog>())
    override val clearCartSlot: Value<ChildSlot<*, CartItemsDialog>> = MutableValue(ChildSlot<Any, CartItemsDialog>())
    override val restoreItemSlot: Value<ChildSlot<*, CartItemsDialog>> = MutableValue(ChildSlot<Any, CartItemsDialog>())

    /**
     * Fetched on first access, which is the second collector in init; SYNCHRONIZED makes
     * concurrent first accesses share one instance.
     */
    private val asyncStoreLazy =
        lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = {
                AppGraph.cartStoreProvider().get()
            },
        )

    init {
        scope.launch {
            cartStore.state.collect { state ->
                if (state !is CartData) return@collect
                // Any state that is not CartData is skipped, so the last items and list state stay
                // shown; each CartData replaces the whole list.
                itemsState.value = CartItemsState.Loaded(state.items.map { it.toCartItem(localizationProvider.strings) })
                // The cast is sound because the line above has just stored a Loaded value; an
                // empty cart gives CartEmpty, not a titled empty list.
                listState.value = if (state.items.isEmpty()) cart.CartEmpty else cart.CartItemsState(cartTitle(localizationProvider.strings, state), (itemsState.value as CartItemsState.Loaded).items)
            }
        }
        scope.launch {
            asyncStoreLazy.value.states(this).collect { state ->
                if (state is CartState.DisplayResult) {
                    // Only items change here, so listState can lag behind items until cartStore
                    // emits its next CartData.
                    itemsState.value = CartItemsState.Loaded(state.items.map { it.toCartItem(localizationProvider.strings) })
                }
            }
        }
    }

    override fun onRemoveClick() {
        // Closes the slot that onItemDetailsClick opens.
        removeEvents.dismiss()
    }

    private val removeEvents = SlotNavigation<RestoreItem>()

    /**
     * The factory ignores its config and always yields RemoveButtonState; with serializer null the
     * slot is not saved across state restoration.
     */
    override val removeState: Value<ChildSlot<RestoreItem, RemoveButtonState>> =
        childSlot(
            source = removeEvents,
            serializer = null,
            handleBackButton = true,
        ) { _, _ -> RemoveButtonState }

    private val obteRixEvents = SlotNavigation<Unit>()

    /**
     * Each slot in one component needs its own key; removeState alone uses the default key.
     */
    override val obteRixView: Value<ChildSlot<Unit, ObteRixViewState>> =
        childSlot(
            source = obteRixEvents,
            serializer = null,
            key = "obteRixView",
            handleBackButton = true,
        ) { _, _ -> ObteRixViewState }

    private val rangedGiftEvents = SlotNavigation<Unit>()

    override val showGalvoNix: Value<ChildSlot<Unit, RangedGiftViewState>> =
        childSlot(
            source = rangedGiftEvents,
            serializer = null,
            key = "showGalvoNix",
            handleBackButton = true,
        ) { _, _ -> RangedGiftViewState }

    private val multipleGiftEvents = SlotNavigation<Unit>()

    override val showGiftMultiple: Value<ChildSlot<Unit, MultipleGiftViewState>> =
        childSlot(
            source = multipleGiftEvents,
            serializer = null,
            key = "showGiftMultiple",
            handleBackButton = true,
        ) { _, _ -> MultipleGiftViewState }

    override fun onObteRixClicked() {
        obteRixEvents.dismiss()
    }

    override fun onRangedGiftClicked() {
        rangedGiftEvents.dismiss()
    }

    override fun onMultipleGiftClicked() {
        multipleGiftEvents.dismiss()
    }

    override fun onGiftSelected(cartItem: CartItem) {
        // Only these three item types open a gift slot; any other type leaves every slot
        // unchanged.
        when (cartItem.cartItemType) {
            CartItemType.BIRTHDAY_PRESENT ->
                obteRixEvents.activate(Unit)

            CartItemType.RANGED_GIFT ->
                rangedGiftEvents.activate(Unit)

            CartItemType.MULTIPLE_GIFT ->
                multipleGiftEvents.activate(Unit)

            else ->
                Unit
        }
    }

    override fun onItemDecrement(itemIndex: Int) {
        // Decrement goes through CartQuantityUpdater, while increment dispatches straight to the
        // store.
        val cartItem = (itemsState.value as? CartItemsState.Loaded)?.items?.getOrNull(itemIndex) ?: return
        scope.launch {
            CartQuantityUpdater(itemIndex, cartItem, this@CartItemsComponentImpl).run()
        }
    }

    override fun onItemIncrement(itemIndex: Int) {
        val cartItem = (itemsState.value as? CartItemsState.Loaded)?.items?.getOrNull(itemIndex) ?: return
        scope.launch {
            // Example: quantity 2 at index 3 dispatches CartQuantityChange(3, 3); no upper limit
            // is checked here.
            cartStore.dispatch(CartQuantityChange(itemIndex, cartItem.quantity + 1))
        }
    }

    override fun onChangePresentClick(cartItem: CartItem) {
        onGiftSelected(cartItem)
    }

    override fun onItemEdit(
        itemIndex: Int,
        cartItem: CartItem,
    ) {
        onItemClicked(cartItem)
    }

    override fun onItemDetailsClick(cartItem: CartItem) {
        // An all-zero group id marks an item without a group.
        if (cartItem.groupId != "00000000-0000-0000-0000-000000000000") {
            // Activating replaces any remove slot that is already open, carrying the group id
            // first and the item id second.
            removeEvents.activate(
                RestoreItem(
                    cartItem.groupId,
                    cartItem.id,
                ),
            )
        }
    }

    override fun onItemClicked(cartItem: CartItem) {
        val apiType = cartItem.apiType
        // Items typed Incorrect do not navigate; the enum's ordinal is sent, so reordering ApiType
        // constants changes the screen's argument.
        if (apiType != ApiType.Incorrect) {
            NavigationCoordinator.navigate(
                ProductScreen(apiType.ordinal, cartItem.productId),
            )
        }
    }

    override fun onItemRemoved(cartItem: CartItem) {
        // Looks the row up by id instead of by a caller's index, so a CartItem captured before the
        // list changed still removes the current matching row.
        val index = (itemsState.value as? CartItemsState.Loaded)?.items?.indexOfFirst { it.id == cartItem.id } ?: return
        if (index >= 0) onItemRemoveAt(index)
    }

    override fun onItemRemoveAt(cartItemIndex: Int) {
        val cartItem = (itemsState.value as? CartItemsState.Loaded)?.items?.getOrNull(cartItemIndex) ?: return
        scope.launch {
            // The store removes by id; the index only serves to pick the item from the loaded
            // list.
            cartStore.remove(cartItem.id)
        }
    }
}

/** The cart's title: the count of products and their sum (Russian plural: 1 товар, 2 товара, 5 товаров); the rows' and the page's summary. */
fun cartTitle(strings: app.localization.Localization, cart: CartData): String {
    val n = cart.count
    val title = when {
        // Examples: n=21 gives One, but n=11 gives Five; n=0 also falls through to Five.
        n % 10 == 1 && n % 100 != 11 -> strings.cart.productsSectionTitleOne
        // Examples: n=22 gives Two, while n=12 to 14 fall through to Five.
        n % 10 in 2..4 && n % 100 !in 12..14 -> strings.cart.productsSectionTitleTwo
        else -> strings.cart.productsSectionTitleFive
    }
    // The chosen template's %COUNT and %PRICE placeholders are replaced, with the sum formatted by
    // strings.formatPrice.
    return title.replace("%COUNT", n.toString()).replace("%PRICE", strings.formatPrice(cart.sum))
}
