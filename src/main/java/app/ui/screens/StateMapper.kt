/*
 * Turns store states, store effects and UI interaction events into UI models and side effects
 * through one FlowCollector whose emit picks a handler by the integer kind. Each instance is built
 * for one job: kind chooses the branch, host holds what the branch reads or updates (a component,
 * a store executor, a ripple node, an exception holder), and target is usually the downstream
 * collector that receives the mapped model. Some kinds use target as a CoroutineScope (snackbars,
 * ripple state layers) or as a shared list of live interactions. Most handlers are stateless
 * mappers; the terminal-selection kind keeps the ids it last saw on its component, so its
 * emissions must arrive in order.
 */
package app.ui.screens

import activeorders.ActiveOrdersComponent
import activeorders.ActiveOrdersData
import activeorders.ActiveOrdersError
import activeorders.ActiveOrdersLoading
import activeorders.ActiveOrdersModel
import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleHostKey
import androidx.compose.material3.SnackbarHostState
import arora.multiplatform.components.application.cabinet.components.ranks.RanksBannerComponent
import arora.multiplatform.components.application.cabinet.components.ranks.RanksBannerData
import arora.multiplatform.components.application.cabinet.components.ranks.RanksBannerError
import arora.multiplatform.components.application.cabinet.components.ranks.RanksBannerLoading
import arora.multiplatform.components.application.cabinet.components.topPurchased.TopPurchasedComponent
import arora.multiplatform.components.application.cabinet.components.topPurchased.TopPurchasedData
import arora.multiplatform.components.application.cabinet.components.topPurchased.TopPurchasedError
import arora.multiplatform.components.application.cabinet.components.topPurchased.TopPurchasedLoading
import arora.multiplatform.components.application.cabinet.lotteryTickets.LotteryTicketsComponent
import arora.multiplatform.components.application.cabinet.lotteryTickets.LotteryTicketsData
import arora.multiplatform.components.application.cabinet.lotteryTickets.LotteryTicketsHidden
import arora.multiplatform.components.application.cart.birthdayGift.BirthdayGiftComponent
import arora.multiplatform.components.application.cart.birthdayGift.BirthdayGiftData
import arora.multiplatform.components.application.cart.birthdayGift.BirthdayGiftHidden
import arora.multiplatform.components.application.cart.points.writeOffPoints.WriteOffPointsComponent
import arora.multiplatform.components.application.cart.points.writeOffPoints.WriteOffPointsComponentImpl
import arora.multiplatform.components.application.cart.points.writeOffPoints.WriteOffPointsData
import arora.multiplatform.components.application.cart.points.writeOffPoints.WriteOffPointsLoading
import arora.multiplatform.components.application.menu.component.menuHeaderButton.qrAuth.qr.QRComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.DestinationHeaderComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.DestinationHeaderData
import arora.multiplatform.components.application.menu.component.orderDestination.header.DestinationHeaderError
import arora.multiplatform.components.application.menu.component.orderDestination.header.DestinationHeaderHidden
import arora.multiplatform.components.application.menu.component.orderDestination.header.DestinationHeaderLoading
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesComponent
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesData
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesError
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesLoading
import arora.multiplatform.utils.uiMessenger.UIMessenger
import cart.CartComponent
import cart.CartContent
import cart.CartEmptyModel
import cart.CartErrorModel
import cart.CartEvent
import cart.CartHiddenModel
import cart.CartModel
import clientbanner.ClientBannerComponent
import clientbanner.ClientBannerData
import clientbanner.ClientBannerHidden
import client.CartItemType
import common.OrderType
import common.WarningLevel
import containing.ContainingProductUi
import containing.ContainingProductsComponent
import containing.ContainingProductsData
import containing.ContainingProductsHidden
import containing.ContainingProductsLoading
import containing.ContainingProductsModel
import datetime.DateTime
import catalog.SlotType
import datetime.fromTimestamp
import discounts.DiscountAggregatorComponent
import discounts.DiscountModelData
import discounts.DiscountReducers
import feature.nomenclature.menu.pageMenu.store.PageMenuError
import feature.nomenclature.menu.pageMenu.store.PageMenuHidden
import feature.nomenclature.menu.pageMenu.store.PageMenuLoaded
import feature.nomenclature.menu.pageMenu.store.PageMenuLoading
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import feature.nomenclature.product.domain.model.DetailProduct
import giftrangedui.GiftGroupUi
import giftrangedui.GalvoNixComponent
import giftrangedui.GalvoNixUi
import giftrangedui.GiftUi
import halfpizza.HalfPizzaComponent
import halfpizza.HalfPizzaData
import halfpizza.HalfPizzaError
import halfpizza.HalfPizzaModel
import halfpizza.HalfPizzaUnavailable
import interaction.InteractionStateHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import menu.MenuCategory
import menu.MenuProduct
import app.cart3.CartError
import mvi.store.cart.CartItems
import mvi.store.cart.CartLoading
import mvi.store.cart.CartStore
import mvi.store.cart.CartUnavailable
import mvi.store.cart.CartUpdating
import mvi.store.cart.galvoNix.GalvoNixData
import mvi.store.cart.galvoNix.GalvoNixExecutor
import mvi.store.cart.galvoNix.GalvoNixLoading
import mvi.store.cart.galvoNix.GalvoNixStore
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.points.PointsClosed
import mvi.store.cart.points.PointsData
import mvi.store.cart.points.PointsError
import mvi.store.cart.points.PointsLoading
import mvi.store.clientState.ClientData
import mvi.store.clientState.ClientError
import mvi.store.clientState.ClientIdle
import mvi.store.clientState.ClientLoading
import mvi.store.clientState.ClientStateStore
import mvi.store.nomenclature.productDetails.DetailsData
import mvi.store.nomenclature.productDetails.DetailsError
import mvi.store.nomenclature.productDetails.DetailsIdle
import mvi.store.nomenclature.productDetails.DetailsUnavailable
import mvi.store.nomenclature.productDetails.LoadProductIntent
import mvi.store.nomenclature.productDetails.ProductDetailsStore
import mvi.store.nomenclature.braviDex.ContainingLoaded
import mvi.store.nomenclature.braviDex.ContainingLoading
import mvi.store.nomenclature.braviDex.BraviDexStore
import mvi.store.order.orderDestination.DestinationData
import mvi.store.order.orderDestination.DestinationError
import mvi.store.order.orderDestination.DestinationHidden
import mvi.store.order.orderDestination.DestinationLoading
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.order.orderType.OrderTypeSelectStore
import mvi.store.order.orderType.OrderTypesData
import mvi.store.order.orderType.OrderTypesError
import mvi.store.order.orderType.OrderTypesHidden
import mvi.store.order.orderType.OrderTypesLoading
import mvi.store.restaurant.discountAggregator.DiscountAggregatorClosed
import mvi.store.restaurant.discountAggregator.DiscountAggregatorOpened
import mvi.store.restaurant.discountAggregator.DiscountAggregatorStore
import mvi.store.restaurant.discountAggregator.DiscountsLoaded
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.stocks.StocksData
import mvi.store.restaurant.stocks.StocksEmpty
import mvi.store.restaurant.stocks.StocksError
import mvi.store.restaurant.stocks.StocksLoading
import mvi.store.restaurant.stocks.StocksStore
import mvi.store.user.birthdayGift.ObteRixLoaded
import mvi.store.user.birthdayGift.ObteRixLoading
import mvi.store.user.birthdayGift.ObteRixMissing
import mvi.store.user.birthdayGift.ObteRixStore
import mvi.store.user.qr.QRData
import mvi.store.user.qr.QRError
import mvi.store.user.qr.QRLoading
import mvi.store.user.qr.QRStore
import mvi.store.user.referralCode.ReferralCodeData
import mvi.store.user.referralCode.ReferralCodeError
import mvi.store.user.referralCode.ReferralCodeIdle
import mvi.store.user.referralCode.ReferralCodeStore
import mvi.store.user.referralCode.ReferralCodeUpdated
import mvi.store.user.tickets.TicketsLoaded as TicketsData
import mvi.store.user.tickets.TicketsError
import mvi.store.user.tickets.TicketsLoading
import mvi.store.user.tickets.TicketsStore
import mvi.store.user.topPurchased.TopPurchasedLoaded
import mvi.store.user.topPurchased.TopPurchasedLoadError
import mvi.store.user.topPurchased.TopPurchasedLoadingState
import mvi.store.user.topPurchased.TopPurchasedStore
import mvi.store.user.userRanks.RanksCashback
import mvi.store.user.userRanks.ErrorState as RanksError
import mvi.store.user.userRanks.RanksLoaded
import mvi.store.user.userRanks.RanksLoading
import mvi.store.user.userRanks.UserRankStore
import mvi.utils.store.State
import mvi.utils.store.states.LoadFailed
import mvi.utils.store.states.LoadInProgress
import mvi.utils.store.states.Loaded
import options.OptionUi
import orderhistory.OrderHistoryComponent
import orderhistory.OrderHistoryData
import orderhistory.OrderHistoryError
import orderhistory.OrderHistoryLoading
import orderhistory.OrderHistoryModel
import ordermapping.toOrderUi
import orders.ActiveOrdersPage
import orders.OrderHistoryPage
import ordertotal.OrderTotalComponent
import ordertotal.model.OrderTotalModel
import app.order.type.OrderTypeItem
import ordertypes.OrderTypesComponent
import ordertypes.OrderTypesModel
import ordertypes.OrderTypesModelData
import ordertypes.OrderTypesModelError
import ordertypes.OrderTypesModelHidden
import ordertypes.OrderTypesModelLoading
import pagemenu.PageMenuComponent
import pagemenu.PageMenuData
import pagemenu.PageMenuEmpty
import pagemenu.PageMenuHiddenModel
import pagemenu.PageMenuModel
import pagemenu.PageMenuProductUi
import profileemail.ProfileEmailComponent
import profileemail.ProfileEmailModel
import qr.QRModel
import qr.QRModelCode
import qr.QRModelError
import qr.QRModelLoading
import rankheaders.RankHeader
import ranks.FirstPosition
import ranks.LastPosition
import ranks.MiddlePosition
import ranks.RankLocked
import ranks.RankReached
import ranks.RankReachedLast
import ranks.RankRow
import ranks.RanksScreenComponent
import ranks.RanksScreenData
import ranks.RanksScreenError
import ranks.RanksScreenLoading
import ranks.RanksScreenModel
import ranks.CashbackScreenData
import reducers.ModelReducer
import referral.ReferralComponent
import referral.ReferralModel
import restaurant.OrderAvailability
import ripple.RippleAlphaValues
import ripple.RippleInstance
import ripple.RippleModifierNode
import ripple.RippleStateLayer
import ripple.support.RippleContainers
import graphics.PackedColor
import stories.ImageMedia
import stories.StoryUi
import stories.VideoMedia
import tabs.TabItem
import terminals.TerminalsComponent
import terminals.TerminalsData
import terminals.TerminalsModel
import tickets.TicketUi
import toppurchased.PurchasedProductUi
import uimessages.TextMessage
import ui.list.ListPosition
import ui.node.DrawInvalidation
import writeoffpoints.PointsAllTab
import writeoffpoints.PointsPartTab

/**
 * One collector for many jobs: every handler casts value, target and host to the types its kind
 * expects, so an instance built with a mismatched kind fails with ClassCastException on the first
 * emitted value, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class StateMapper : FlowCollector<Any?> {
    /**
     * Picks the branch in emit; 0 to 28 have their own branches and any other number falls through
     * to the profile email mapping. The third constructor always sets it to 24.
     */
    val kind: Int
    /**
     * Depending on kind this is the downstream FlowCollector, a CoroutineScope (kinds 0, 12 and
     * 13) or the MutableObjectList of live interactions (kind 2); host holds the component or
     * helper that branch reads.
     */
    val target: Any?
    val host: Any?

    constructor(kind: Int, target: Any?, host: Any?) {
        // Stores all three values unchanged, so the caller must pair each kind with the target and
        // host types its branch casts to.
        this.kind = kind
        this.target = target
        this.host = host
    }

    /**
     * Note the swap: the key goes into host and the scope into target, which is where the ripple
     * branches look for the CoroutineScope they hand to the state layer.
     */
    constructor(key: RippleHostKey, scope: CoroutineScope, kind: Int) {
        this.kind = kind
        this.host = key
        this.target = scope
    }

    /**
     * Used only for kind 24: target is the collector values are forwarded to and host is the
     * suspend action run on each value before forwarding.
     */
    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Unit) {
        kind = 24
        target = downstream
        host = action
    }

    /**
     * Kind 10: value is a Pair of terminals model and client state; only TerminalsData is changed,
     * and only its selected item, while every other model is passed on as is.
     */
    private suspend fun updateSelection(value: Any?) {
        val pair = value as Pair<*, *>
        var model = pair.first as TerminalsModel
        val clientState = pair.second as ClientStateStore.State
        if (model is TerminalsData) {
            // The terminal id saved in the client settings, or null when the client is not loaded
            // or has no such setting.
            val savedId = (clientState as? ClientData)?.client?.settings?.terminalId
            val ids = model.items.map { it.id }.toSet()
            val component = host as TerminalsComponent
            // ids that were not present in the previous emission
            val newIds = ids - (component.knownIds as Iterable<String>)
            // The seen set is replaced before the selection is chosen, so the next emission
            // compares against this list and not an older one.
            component.knownIds = ids
            val items = model.items
            // An existing selection survives unless new terminals appear. Example: seen ids {a,
            // b}, new list [a, b, c] with b selected gives newIds {c}, so c becomes selected; with
            // nothing selected and a saved id of b, b is picked and newIds are not consulted, and
            // if b is missing from the list the selection stays null.
            var selected = model.selected
            if (selected == null && savedId != null) {
                selected = items.firstOrNull { it.id == savedId }
            } else if (newIds.isNotEmpty()) {
                selected = items.firstOrNull { it.id in newIds }
            }
            model = model.copy(selected = selected)
        }
        (target as FlowCollector<Any?>).emit(model)
    }

    /**
     * Kind 11: only when the client state is ClientData does it ask the executor for a state, and
     * a null result, or a client that is not loaded, emits nothing at all rather than null.
     */
    private suspend fun emitGalvoNix(value: Any?) {
        val isClientLoaded = (value as ClientStateStore.State) is ClientData
        val downstream = target as FlowCollector<Any?>
        val state: GalvoNixStore.State? = if (!isClientLoaded) {
            null
        } else {
            (host as GalvoNixExecutor).loadState()
        }
        if (state != null) {
            downstream.emit(state)
        }
    }

    /**
     * Kind 12: presses draw a ripple in a view taken from a container attached to the instance's
     * view, releases and cancels remove it, and every other interaction (hover, focus, drag) goes
     * to the state layer.
     */
    private fun onInteraction(value: Any?) {
        val interaction = value as Interaction
        val instance = host as RippleInstance
        if (interaction is PressInteraction.Press) {
            // The container is attached once and cached on the instance, so later presses reuse
            // the same one.
            var container = instance.rippleContainer
            if (container == null) {
                container = RippleContainers.attachContainer(instance.view)
                instance.rippleContainer = container
            }
            // The ripple view is looked up per instance and added with the current color and
            // pressed alpha, so a color or alpha change affects only presses that start after it.
            val rippleView = container!!.getRippleView(instance)
            val size = instance.rippleSize
            val radius = instance.rippleRadius
            val color = (instance.color.value as PackedColor).value
            val alpha = (instance.rippleAlpha.value as RippleAlphaValues).pressedAlpha
            val onInvalidate = instance.onInvalidateRipple
            rippleView.addRipple(interaction, instance.bounded, size, radius, color, alpha, onInvalidate)
            // Publishing the view lets a later Release or Cancel find the ripple it has to remove;
            // with no press seen first, the value is null and nothing happens.
            instance.rippleView.value = rippleView
        } else if (interaction is PressInteraction.Release) {
            // Release and Cancel are handled the same way, both by removing the ripple from the
            // stored view.
            instance.rippleView.value?.removeRipple()
        } else if (interaction is PressInteraction.Cancel) {
            instance.rippleView.value?.removeRipple()
        } else {
            // Non-press interactions are animated in the scope passed as target.
            instance.stateLayer.handleInteraction(interaction, target as CoroutineScope)
        }
    }

    /**
     * Kind 14: maps client state into the order total bar; ClientData rebuilds the model from the
     * current one, ClientLoading only sets isLoading on it, and error, idle and empty states emit
     * null.
     */
    private suspend fun mapPriceBanner(value: Any?) {
        val state = value as ClientStateStore.State
        val component = host as OrderTotalComponent
        val model: OrderTotalModel? = when (state) {
            is ClientData -> {
                // Starting from the current model keeps every field not set below unchanged.
                val current = component.model.value
                val strings = component.localizationProvider.strings
                val price = strings.getUiPrice(state.client.total)
                val client = state.client
                // Ordering is enabled only when all four checks pass: client not blocked, total at
                // least the minimum order, no Important warning and a balance of zero or more.
                // Example: total 500 with minimum 700 disables it; total 800, no warnings and
                // balance 0.0 enables it.
                var canOrder = false
                if (!client.isBlocked) {
                    val limits = client.limits
                    // A total equal to the minimum passes, since only a strictly smaller total
                    // blocks ordering.
                    if (!(client.total < limits.minimumOrder)) {
                        val warnings = client.warnings
                        // an important warning blocks ordering
                        if (warnings == null || warnings.none { it.level == WarningLevel.Important }) {
                            // A negative balance keeps the button disabled even when every other
                            // check passes.
                            if (client.account.balance.amount >= 0.0) {
                                canOrder = true
                            }
                        }
                    }
                }
                val texts = component.texts
                val priceLabel = texts.priceLabel
                val account = client.account
                current.copy(
                    isLoading = false,
                    buttonText = texts.buttonText,
                    isEnabled = canOrder,
                    priceLabel = priceLabel,
                    price = price,
                    currency = account.currency
                )
            }
            is ClientError, is ClientIdle, is mvi.store.clientState.ClientStateEmpty -> null
            is ClientLoading -> component.model.value.copy(isLoading = true)
        }
        (target as FlowCollector<Any?>).emit(model)
    }

    /**
     * Kind 15: maps the generic load state of active orders; the page's paging fields (hasMore,
     * totalPages, page, isRefreshing) are copied through, and each order is converted with the
     * component's order strings.
     */
    private suspend fun mapActiveOrders(value: Any?) {
        val state = value as State
        val model: ActiveOrdersModel = when (state) {
            is LoadFailed -> ActiveOrdersError(state.message)
            is LoadInProgress -> ActiveOrdersLoading
            is Loaded<*> -> {
                // The strings are read from host once per order, so every item uses the
                // localization current at mapping time.
                val orders = (state.data as ActiveOrdersPage).items.map {
                    it.toOrderUi((host as ActiveOrdersComponent).strings.orders)
                }
                val page = state.data as ActiveOrdersPage
                ActiveOrdersData(orders, page.hasMore, page.totalPages, page.page, page.isRefreshing)
            }
        }
        (target as FlowCollector<Any?>).emit(model)
    }

    /**
     * Kind 16: builds the order type selector; error, loading and hidden states map one to one,
     * and data builds one item per available type plus the selected icon and optional time texts.
     */
    private suspend fun mapOrderTypes(value: Any?) {
        val state = value as OrderTypeSelectStore.State
        val model: OrderTypesModel = when (state) {
            is OrderTypesError -> OrderTypesModelError(state.message)
            is OrderTypesLoading -> OrderTypesModelLoading
            is OrderTypesHidden -> OrderTypesModelHidden
            is OrderTypesData -> {
                val component = host as OrderTypesComponent
                val items = state.types.map { type ->
                    val icon = TabItem.iconOf(type)
                    val title = androidx.media3.common.audio.b_2.A(
                        component.localization.value.strings.orderTypes,
                        type
                    )
                    // A type is disabled when its availability flag is false; UNSELECTED is never
                    // disabled. Example: with isPickupAvailable false the PICKUP item is built
                    // with disabled = true.
                    val disabled = when (type) {
                        OrderType.DELIVERY -> !state.isDeliveryAvailable
                        OrderType.PICKUP -> !state.isPickupAvailable
                        OrderType.IN_HALL -> !state.isInHallAvailable
                        OrderType.UNSELECTED -> false
                    }
                    OrderTypeItem(icon, title, disabled)
                }
                val selectedIcon = TabItem.iconOf(state.selected)
                val time = state.time
                // Both time texts substitute %TIME with time.toString(), so a template such as
                // "ready in %TIME" with a time that prints as 30 becomes "ready in 30"; with no
                // time both texts stay null.
                val timeText = if (time != null) {
                    val texts = component.localization.value.strings.orderTypes
                    texts.timeTemplate.replace("%TIME", time.toString())
                } else {
                    null
                }
                val timeHint = if (time != null) {
                    val texts = component.localization.value.strings.orderTypes
                    texts.timeHintTemplate.replace("%TIME", time.toString())
                } else {
                    null
                }
                val title = component.localization.value.strings.orderTypes.selectTitle
                // The fourth argument is fixed at false for every data model this branch builds.
                OrderTypesModelData(title, items, selectedIcon, false, timeText, timeHint)
            }
        }
        (target as FlowCollector<Any?>).emit(model)
    }

    /**
     * Kind 17: value is a Pair of menu state and cart state; a loaded menu becomes one product row
     * per MenuProduct of the component's category, with the quantity already in the cart.
     */
    private suspend fun mapPageMenu(value: Any?) {
        val pair = value as Pair<*, *>
        val menuState = pair.first as SinglePageMenuStore.State
        val cartState = pair.second as CartStore.State
        val model: PageMenuModel = when (menuState) {
            is PageMenuLoaded -> {
                val component = host as PageMenuComponent
                // Products come from the map's keys, each cast to MenuCategory; the map's values
                // are not read, and categories with null items add nothing.
                val products = menuState.menuItemsMap.entries
                    .flatMap { (it.key as MenuCategory).items ?: emptyList() }
                    .filterIsInstance<MenuProduct>()
                    .filter { it.categoryId == component.categoryId }
                val items = products.map { product ->
                    val cart = cartState as? CartItems
                    // The count is 0 when the cart is not in CartItems state or the product is not
                    // in it; with duplicate cart entries only the first is counted.
                    val count = if (cart != null) {
                        cart.items.firstOrNull { it.productId == product.id }?.count ?: 0
                    } else {
                        0
                    }
                    val categoryId = product.categoryId
                    val images = product.images
                    // The image falls back from the small image URL to the file preview, then to
                    // an empty string.
                    val image = images.small.url() ?: images.file?.previewUrl() ?: ""
                    val price = product.price
                    var optionPrice = 0.0
                    val options = product.options
                    // A zero base price shows the from label plus the first option's price.
                    // Example: price 0.0 with a first option of 350.0 gives the from label
                    // followed by the formatted 350; with no options the formatted 0.0 is shown.
                    val priceText = if (price == 0.0) {
                        val prefix = component.localization.value.strings.general.fromLabel
                        val strings = component.localization.value.strings
                        // products without a base price show the price of the first option
                        options?.values?.firstOrNull()?.firstOrNull()?.let { optionPrice = it.price }
                        "$prefix ${strings.getUiPrice(optionPrice)}"
                    } else {
                        component.localization.value.strings.getUiPrice(price)
                    }
                    val typeIndex = product.type.ordinal
                    val isAvailable = !product.isStopped
                    // A product counts as configurable when it has options or slots.
                    val hasOptions = !options.isNullOrEmpty() || !product.slots.isNullOrEmpty()
                    PageMenuProductUi(
                        count,
                        typeIndex,
                        categoryId,
                        product.id,
                        product.name,
                        image,
                        priceText,
                        isAvailable,
                        hasOptions
                    )
                }
                PageMenuData(items)
            }
            is PageMenuError -> PageMenuEmpty
            is PageMenuLoading, is PageMenuHidden -> PageMenuHiddenModel
        }
        (target as FlowCollector<Any?>).emit(model)
    }

    /**
     * Kind 18: same mapping as active orders but for order history pages, using the history
     * component's order strings.
     */
    private suspend fun mapOrderHistory(value: Any?) {
        val state = value as State
        val model: OrderHistoryModel = when (state) {
            is LoadFailed -> OrderHistoryError(state.message)
            is LoadInProgress -> OrderHistoryLoading
            is Loaded<*> -> {
                val orders = (state.data as OrderHistoryPage).items.map {
                    it.toOrderUi((host as OrderHistoryComponent).strings.orders)
                }
                val page = state.data as OrderHistoryPage
                OrderHistoryData(orders, page.hasMore, page.totalPages, page.page, page.isRefreshing)
            }
        }
        (target as FlowCollector<Any?>).emit(model)
    }

    /**
     * Kind 19: maps cart store state into the cart screen model; an empty item list gets the empty
     * cart texts, a non-empty one the single CartContent model, and loading and updating both hide
     * the cart.
     */
    private suspend fun mapCartState(value: Any?) {
        val state = value as CartStore.State
        val component = host as CartComponent
        val model: CartModel = when (state) {
            is CartItems -> if (state.items.isEmpty()) {
                CartEmptyModel(
                    component.localizationProvider.strings.account.emptyCartTitle,
                    component.localizationProvider.strings.account.emptyCartText
                )
            } else {
                CartContent
            }
            is mvi.store.cart.CartError -> {
                com.google.crypto.tink.internal.v_2.L(component.errorEvents, CartEvent.Failed)
                CartErrorModel(state.message)
            }
            CartLoading -> CartHiddenModel
            CartUpdating -> CartHiddenModel
            is CartUnavailable -> {
                com.google.crypto.tink.internal.v_2.L(component.clearEvents, CartEvent.Cleared)
                CartHiddenModel
            }
        }
        (target as FlowCollector<Any?>).emit(model)
    }

    /**
     * Kind 20: turns stocks into story previews; empty and loading states both map to
     * StoriesLoading, and errors keep their message.
     */
    private suspend fun mapStories(value: Any?) {
        val state = value as StocksStore.State
        val model: Any = when (state) {
            is StocksData -> {
                val component = host as StoriesComponent
                val stories = state.stocks.map { stock ->
                    val id = stock.id
                    val media = stock.media
                    val preview = media?.previewUrl()
                    val url = media?.url()
                    // The media type is chosen from the URL suffix, ignoring case: "clip.MP4" is
                    // video, while any other URL, or none, is treated as an image.
                    val type = if (url != null && url.endsWith(".mp4", true)) VideoMedia else ImageMedia
                    StoryUi(id, preview, type)
                }
                // Stories without a preview are dropped before the index search, so the index
                // refers to the filtered list; it is -1 when selectedId is absent or was filtered
                // out.
                val shown = stories.filter { it.preview != null }
                val index = shown.indexOfFirst { it.id == component.selectedId }
                StoriesData(shown, index)
            }
            is StocksError -> StoriesError(state.message)
            is StocksEmpty, StocksLoading -> StoriesLoading
        }
        (target as FlowCollector<Any?>).emit(model)
    }

    /**
     * Kind 21: value is a Pair of gift state and cart state; loaded gifts become groups by spend
     * threshold, each marked reached against the cart total, plus a flag for a ranged gift in the
     * cart.
     */
    private suspend fun mapGalvoNixSection(value: Any?) {
        val component = host as GalvoNixComponent
        val pair = value as Pair<*, *>
        val giftState = pair.first as GalvoNixStore.State
        val cartState = pair.second as CartStore.State
        val downstream = target as FlowCollector<Any?>
        val model: GalvoNixUi = when (giftState) {
            is GalvoNixLoading -> GalvoNixUi(title = component.texts.title)
            is GalvoNixData -> {
                // The total is read from the component's cart store, not from the cart state in
                // the pair, and includeDiscounts decides which total is used.
                val total = (component.cartStore.value as CartStore).getTotal(giftState.includeDiscounts).toDouble()
                val title = component.texts.title
                // Gifts are sorted, then grouped by threshold in ascending order. Example: with
                // total 1200 and thresholds 1000 and 1500, the first group is reached and the
                // second is not; null gifts give null groups.
                val groups = giftState.gifts
                    ?.sortedBy { it.threshold }
                    ?.groupBy { it.threshold }
                    ?.map { (threshold, gifts) ->
                        val cartIds = (cartState as? CartItems)?.items?.map { it.productId } ?: emptyList()
                        var giftIds: List<String> = emptyList()
                        val allGifts = giftState.gifts
                        if (allGifts != null) {
                            // These ids are collected from every gift group, not just the one
                            // being built, and only Default products are included.
                            giftIds = allGifts.flatMap { it.products }
                                .filterIsInstance<DetailProduct.Default>()
                                .map { it.id }
                        }
                        // A threshold equal to the total counts as reached.
                        val reached = total >= threshold
                        // a gift of this group is already in the cart
                        val giftChosen = reached && giftIds.any { it in cartIds }
                        val priceText = component.localization.value.strings.getUiPrice(threshold)
                        val texts = component.texts
                        val header = texts.thresholdTemplate.replace("%PRICE", priceText)
                        val products = gifts.flatMap { it.products }.map { item ->
                            val product = item as DetailProduct.Default
                            val images = product.images
                            val image = images.small.previewUrl() ?: images.file?.previewUrl() ?: ""
                            val description = product.description ?: ""
                            // A gift is marked selected only when the group's check passed and
                            // this product's id is in the cart.
                            val selected = giftChosen && cartIds.any { it == product.id }
                            GiftUi(product.id, image, product.name, description, selected)
                        }
                        GiftGroupUi(header, products, reached)
                    }
                // Set when any cart item has the RANGED_GIFT type, independent of which group it
                // belongs to.
                val hasGiftInCart = cartState is CartItems &&
                    cartState.items.any { it.type == CartItemType.RANGED_GIFT }
                GalvoNixUi(title = title, groups = groups, isLoading = false, isGiftInCart = hasGiftInCart)
            }
        }
        downstream.emit(model)
    }

    /**
     * Kind 22: maps product details into the half and half model; only a Slot product of type Half
     * is accepted, other products give an error model, and an idle store triggers loading.
     */
    private suspend fun mapProductDetails(value: Any?) {
        val state = value as ProductDetailsStore.State
        val component = host as HalfPizzaComponent
        val model: HalfPizzaModel? = when (state) {
            is DetailsData -> {
                val product = state.product
                // The first slot fills the left list and the last slot the right; both slots and
                // their first products must exist, since first() throws on an empty list.
                if (product is DetailProduct.Slot && product.slotType == SlotType.Half) {
                    val slots = (state.product as DetailProduct.Slot).slots
                    val left = slots.first().products.map { ListPosition.toUiProduct(it, component.strings) }
                    val right = slots.last().products.map { ListPosition.toUiProduct(it, component.strings) }
                    val title = component.strings.halfPizza.title
                    val template = component.strings.halfPizza.priceTemplate
                    val strings = component.strings
                    val leftPrice = slots.first().products.first().price
                    // Both the price text and the total add the first product of each half.
                    // Example: left 300.0 and right 350.0 give 650.0, shown formatted in both
                    // texts and passed as the raw total.
                    val priceText = template.replace(
                        "%PRICE",
                        strings.getUiPrice(slots.last().products.first().price + leftPrice)
                    )
                    val addLabel = component.strings.productDetails.addLabel
                    val totalLabel = component.strings.productDetails.totalLabel
                    val totalStrings = component.strings
                    val firstPrice = slots.first().products.first().price
                    val totalText = totalStrings.getUiPrice(slots.last().products.first().price + firstPrice)
                    val firstHalf = slots.first().products.first().price
                    val total = slots.last().products.first().price + firstHalf
                    HalfPizzaData(
                        title, left, right, 0, 0, false, priceText, false, 1,
                        totalLabel, addLabel, totalText, total, 99
                    )
                } else {
                    HalfPizzaError("Wrong product type")
                }
            }
            is DetailsError -> HalfPizzaError(state.message)
            is DetailsIdle -> {
                // In the idle state a load intent for the component's product, the Half slot type
                // and its restaurant is sent to the details store, and null is emitted meanwhile.
                val store = component.detailsStore.value as ProductDetailsStore
                store.accept(LoadProductIntent(component.productId, SlotType.Half, component.restaurantId))
                null
            }
            // DetailsUnavailable maps to the unavailable model, not to an error.
            DetailsUnavailable -> HalfPizzaUnavailable
        }
        (target as FlowCollector<Any?>).emit(model)
    }

    /**
     * Kind 23: forwards each value unchanged; if the downstream emit throws, the exception is
     * stored in the Ref held in host and then rethrown, so the caller still sees the failure and
     * the Ref holds it afterwards.
     */
    private suspend fun emitSafely(value: Any?) {
        try {
            (target as FlowCollector<Any?>).emit(value)
        } catch (e: Throwable) {
            // remember that the failure came from downstream
            (host as Ref.ObjectRef<Throwable?>).element = e
            throw e
        }
    }

    /**
     * Kind 24: the action runs to completion before the value is forwarded; if it throws, the
     * value is never emitted downstream.
     */
    private suspend fun transformAndEmit(value: Any?) {
        val downstream = target as FlowCollector<Any?>
        (host as suspend (Any?) -> Unit).invoke(value)
        downstream.emit(value)
    }

    /**
     * Kind 25: maps the points write-off store; loading is checked first by equality, data builds
     * the all and part tabs with formatted maximum and available points, and other states need the
     * component implementation.
     */
    private suspend fun mapWriteOffPoints(value: Any?) {
        val state = value as CartPointsStore.State
        val model: Any? = if (state == PointsLoading) {
            WriteOffPointsLoading
        } else {
            val component = host as WriteOffPointsComponentImpl
            when (state) {
                is PointsData -> {
                    val tabs = listOf<TabItem>(PointsAllTab, PointsPartTab)
                    val title = component.localizationProvider.strings.points.title
                    val available = state.available
                    val maxText = component.localizationProvider.strings.getUiPoints(state.maximum)
                    val availableText = component.localizationProvider.strings.getUiPoints(state.available)
                    val hint = component.localizationProvider.strings.points.hint
                    val buttonText = component.localizationProvider.strings.points.buttonText
                    // The second argument starts as an empty string, and the fifth and ninth as
                    // null, each time a data state arrives.
                    WriteOffPointsData(tabs, "", available, title, null, maxText, availableText, hint, null, buttonText)
                }
                is PointsError -> (component.model.value as WriteOffPointsComponent.Model).data.copy(storeError = state.message)
                // Closing calls the component's onClose and then emits null.
                PointsClosed -> {
                    component.onClose.invoke()
                    null
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        (target as FlowCollector<Any?>).emit(model)
    }

    /**
     * Kind 26: reacts to discount store effects by updating the component model; it emits Unit, or
     * null when discounts loaded with nothing selected and no loading job.
     */
    private suspend fun handleDiscountEffect(value: Any?) {
        val effect = value as DiscountAggregatorStore.Effect
        val component = host as DiscountAggregatorComponent
        val result: Unit? = if (effect is DiscountsLoaded) {
            // With a selected discount, the loaded text for that id is passed to the model
            // reducer.
            if (component.model.value is DiscountModelData &&
                (component.model.value as DiscountModelData).selectedId != null
            ) {
                val texts = effect.texts
                val text = texts[(component.model.value as DiscountModelData).selectedId]
                component.updateModel(ModelReducer(7, text))
                Unit
            } else {
                // Without a selection, any running loading job is cancelled.
                val job = component.loadingJob
                if (job != null) {
                    job.cancel(null)
                    Unit
                } else {
                    null
                }
            }
        } else {
            // Opened and Closed effects apply their reducers; any other effect changes nothing but
            // still emits Unit.
            if (effect == DiscountAggregatorOpened) {
                component.updateModel(DiscountReducers.onOpened)
            } else if (effect == DiscountAggregatorClosed) {
                component.updateModel(DiscountReducers.onClosed)
            }
            Unit
        }
        (target as FlowCollector<Any?>).emit(result)
    }

    /**
     * Kind 27: the email banner is built only for a loaded client with the banner enabled in
     * config; a disabled banner or ClientError hides it, idle, loading and empty emit null, and
     * any other state throws NoWhenBranchMatchedException.
     */
    private suspend fun mapClientBanner(value: Any?) {
        val state = value as ClientStateStore.State
        var model: Any? = ClientBannerHidden
        if (state is ClientData) {
            val component = host as ClientBannerComponent
            if (!component.configuration.value.config.value.profile.isEmailBannerDisabled) {
                val localization = component.localization
                val title = localization.value.strings.account.title
                val profile = state.client.profile
                val emailLabel = localization.value.strings.account.emailLabel
                val client = state.client
                val account = client.account
                val notificationsLabel = localization.value.strings.account.notificationsLabel
                val actionLabel = localization.value.strings.account.actionLabel
                val phones = client.profile.phones
                model = ClientBannerData(
                    title,
                    profile.email,
                    emailLabel,
                    account.isEmailConfirmed,
                    account.isSubscribed,
                    notificationsLabel,
                    actionLabel,
                    phones
                )
            }
        } else if (state !is ClientError) {
            model = null
            if (state != ClientIdle && state != ClientLoading && state != mvi.store.clientState.ClientStateEmpty) {
                throw NoWhenBranchMatchedException()
            }
        }
        (target as FlowCollector<Any?>).emit(model)
    }

    /**
     * Kind 28: maps products that contain an ingredient into rows; each subtype takes its type
     * index from a different source: Combo's own typeIndex, Default's type ordinal, Slot's slot
     * type ordinal.
     */
    private suspend fun mapProductsContaining(value: Any?) {
        val state = value as BraviDexStore.State
        val model: ContainingProductsModel = when (state) {
            ContainingLoading -> ContainingProductsLoading
            is ContainingLoaded -> {
                val component = host as ContainingProductsComponent
                val items = state.products.map { product ->
                    when (product) {
                        is DetailProduct.Combo -> {
                            val images = product.images
                            // The image falls back from the small preview to the file preview,
                            // then the main preview, then an empty string; this chain is the same
                            // for all three subtypes.
                            val image = images.small.previewUrl()
                                ?: images.file?.previewUrl()
                                ?: images.main.previewUrl()
                                ?: ""
                            val priceText = component.localization.value.strings.getUiPrice(product.price)
                            ContainingProductUi(product.id, product.typeIndex, product.name, image, priceText)
                        }
                        is DetailProduct.Default -> {
                            val typeIndex = product.type.ordinal
                            val images = product.images
                            val image = images.small.previewUrl()
                                ?: images.file?.previewUrl()
                                ?: images.main.previewUrl()
                                ?: ""
                            val priceText = component.localization.value.strings.getUiPrice(product.price)
                            ContainingProductUi(product.id, typeIndex, product.name, image, priceText)
                        }
                        is DetailProduct.Slot -> {
                            val typeIndex = product.slotType.ordinal
                            val images = product.images
                            val image = images.small.previewUrl()
                                ?: images.file?.previewUrl()
                                ?: images.main.previewUrl()
                                ?: ""
                            val priceText = component.localization.value.strings.getUiPrice(product.price)
                            ContainingProductUi(product.id, typeIndex, product.name, image, priceText)
                        }
                    }
                }
                val title = component.localization.value.strings.containingProducts.title
                val subtitle = component.localization.value.strings.containingProducts.subtitle
                ContainingProductsData(title, subtitle, items)
            }
            else -> ContainingProductsHidden
        }
        (target as FlowCollector<Any?>).emit(model)
    }

    /**
     * Dispatches each value to the handler for kind; each branch casts value to the type its
     * source flow emits.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0: only TextMessage is handled, and any other message is dropped; the snackbar
            // is launched in the scope from target, so this emit returns before the snackbar is
            // dismissed.
            0 -> {
                val message = value as UIMessenger.Message
                when (message) {
                    is TextMessage -> {
                        val text = message.text
                        val snackbarHostState = host as SnackbarHostState
                        (target as CoroutineScope).launch { snackbarHostState.showSnackbar(text) }
                    }
                }
            }
            // Kind 1: the rank banner shows the current rank name when ranks load and the cashback
            // rank name in cashback mode; errors keep their message and any other state shows
            // loading.
            1 -> {
                val state = value as UserRankStore.State
                val model: Any = when (state) {
                    RanksLoading -> RanksBannerLoading
                    is RanksLoaded -> {
                        val component = host as RanksBannerComponent
                        val currentRank = state.currentRank
                        val title = component.localization.value.strings.ranksBanner.title
                        val subtitle = component.localization.value.strings.ranksBanner.subtitle
                        RanksBannerData(currentRank.name, title, subtitle)
                    }
                    is RanksError -> RanksBannerError(state.message)
                    is RanksCashback -> {
                        val component = host as RanksBannerComponent
                        val rank = state.rank
                        val title = component.localization.value.strings.ranksBanner.title
                        val subtitle = component.localization.value.strings.ranksBanner.subtitle
                        RanksBannerData(rank.name, title, subtitle)
                    }
                    else -> RanksBannerLoading
                }
                (target as FlowCollector<Any?>).emit(model)
            }
            // Kind 2: keeps the list in target in sync with interactions still in progress, then
            // writes a bit mask of them to the holder in host.
            2 -> {
                val interaction = value as Interaction
                val interactions = target as MutableObjectList<Interaction>
                if (interaction is HoverInteraction.Enter ||
                    interaction is FocusInteraction.Focus ||
                    interaction is PressInteraction.Press
                ) {
                    // Start events are added; each end event removes the start event it refers to,
                    // so an Exit without a matching Enter removes nothing.
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressInteraction.Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.remove(interaction.press)
                }
                // bit flags: 1 focused, 2 hovered, 4 pressed
                var flags = 0
                // The mask is rebuilt from the whole list each time. Example: a hover Enter plus a
                // Press gives 2 or 4 = 6; after the Release only the Enter remains and the mask is
                // 2.
                interactions.forEach {
                    if (it is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (it is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (it is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                (host as InteractionStateHolder).interactionFlags.intValue = flags
            }
            // Kind 3: builds the ranks screen, rows by threshold plus current rank and progress
            // texts, or the cashback screen when the state is cashback; unknown states show
            // loading.
            3 -> {
                val state = value as UserRankStore.State
                val model: RanksScreenModel = when (state) {
                    RanksLoading -> RanksScreenLoading
                    is RanksLoaded -> {
                        val component = host as RanksScreenComponent
                        val rankTexts = component.localizationProvider.strings.ranks
                        val strings = component.localizationProvider.strings
                        val uiPrice = strings::getUiPrice
                        val sum = state.sum
                        val nextRank = state.nextRank
                        // Rows are sorted by threshold ascending. Example: thresholds 0, 5000 and
                        // 10000 with sum 6000 give Reached, Reached, Locked; when there is no next
                        // rank every reached row becomes RankReachedLast.
                        val rows = state.ranks.sortedBy { it.threshold }.mapIndexed { index, rank ->
                            val priceText = uiPrice(rank.threshold.toDouble())
                            val header = RankHeader(rank.name, rank.description, priceText)
                            val status = if (sum >= rank.threshold) {
                                if (nextRank == null) RankReachedLast else RankReached
                            } else {
                                RankLocked
                            }
                            // Position comes from the index in the sorted list and is compared
                            // with the original list's lastIndex, which has the same size.
                            val position = if (index == 0) {
                                FirstPosition
                            } else if (index == state.ranks.lastIndex) {
                                LastPosition
                            } else {
                                MiddlePosition
                            }
                            RankRow(status, position, header)
                        }
                        val currentRank = state.currentRank
                        val currentPrice = uiPrice(currentRank.threshold.toDouble())
                        val currentText = rankTexts.currentRankTemplate.replace("%PRICE", currentPrice)
                        val currentHeader = RankHeader(currentRank.name, currentRank.description, currentText)
                        val nextName = nextRank?.name ?: ""
                        // The amount left to the next rank. Example: next threshold 10000 with sum
                        // 6000 gives 4000, formatted as a price; with no next rank 0 is shown.
                        val remaining = if (nextRank != null) nextRank.threshold - sum else 0L
                        val remainingText = uiPrice(remaining.toDouble())
                        val progressText = rankTexts.progressTemplate
                            .replace("%RANK", currentRank.name)
                            .replace("%NEXTRANK", nextName)
                            .replace("%SUM", remainingText)
                        // The max rank text is only built when there is no next rank.
                        val maxRankText = if (nextRank == null) {
                            rankTexts.maxRankTemplate.replace("%RANK", currentRank.name)
                        } else {
                            null
                        }
                        RanksScreenData(rows, maxRankText, currentHeader, progressText, rankTexts)
                    }
                    is RanksError -> RanksScreenError(state.message)
                    is RanksCashback -> {
                        val component = host as RanksScreenComponent
                        val title = component.localizationProvider.strings.cashback.title
                        val rank = state.rank
                        val cashbackTexts = component.localizationProvider.strings.cashback
                        val nextRate = state.nextRank?.rate
                        val nextAmount = state.nextBonus?.accrued
                        val date = state.date
                        // The next rate text needs a non-null, non-zero rate and accrued amount;
                        // the burn text below needs a non-zero expiring amount, and both insert
                        // the state's date text for %DATE.
                        val nextText = if (nextRate != null && nextRate != 0 && nextAmount != null && nextAmount != 0) {
                            cashbackTexts.nextRateTemplate
                                .replace("%NEXT_RATE", nextRate.toString())
                                .replace("%AMOUNT", nextAmount.toString())
                                .replace("%DATE", date)
                        } else {
                            null
                        }
                        val burnTexts = component.localizationProvider.strings.cashback
                        val burnAmount = state.currentBonus?.expiring
                        val burnText = if (burnAmount != null && burnAmount != 0) {
                            burnTexts.burnTemplate
                                .replace("%AMOUNT", burnAmount.toString())
                                .replace("%DATE", date)
                        } else {
                            null
                        }
                        val infoTitle = component.localizationProvider.strings.cashback.infoTitle
                        val infoText = component.localizationProvider.strings.cashback.infoText
                        val infoHint = component.localizationProvider.strings.cashback.infoHint
                        // The link title is shown only when longer than one character, and the
                        // link URL only when longer than five; shorter values become null.
                        val linkTitle = if (component.localizationProvider.strings.cashback.linkTitle.length > 1) {
                            component.localizationProvider.strings.cashback.linkTitle
                        } else {
                            null
                        }
                        val linkUrl = if (component.localizationProvider.strings.cashback.linkUrl.length > 5) {
                            component.localizationProvider.strings.cashback.linkUrl
                        } else {
                            null
                        }
                        val image = component.configuration.value.config.value.cashback.image
                        // The image URL is the base URL plus the path with a "?webp" query
                        // appended, or null when config has no cashback image.
                        val imageUrl = if (image != null) "${image.baseUrl}${image.path}?webp" else null
                        val subtitle = component.localizationProvider.strings.cashback.subtitle
                        CashbackScreenData(
                            title,
                            subtitle,
                            rank.name,
                            nextText,
                            burnText,
                            infoTitle,
                            infoText,
                            infoHint,
                            linkTitle,
                            linkUrl,
                            imageUrl
                        )
                    }
                    else -> RanksScreenLoading
                }
                (target as FlowCollector<Any?>).emit(model)
            }
            // Kind 4: a QR code with negative remaining seconds becomes an error without text, a
            // missing code an error with the localized text, and otherwise the code with a fixed
            // "00:00:00" time text.
            4 -> {
                val state = value as QRStore.State
                val model: QRModel = when (state) {
                    QRLoading -> QRModelLoading
                    is QRData -> {
                        val component = host as QRComponent
                        if (state.remainingSeconds() < 0) {
                            QRModelError(null)
                        } else {
                            val code = state.code
                            if (code == null) {
                                QRModelError(component.localization.value.strings.qr.errorText)
                            } else {
                                QRModelCode(code, "00:00:00")
                            }
                        }
                    }
                    is QRError -> {
                        val component = host as QRComponent
                        QRModelError(component.localization.value.strings.qr.errorText)
                    }
                }
                (target as FlowCollector<Any?>).emit(model)
            }
            // Kind 5: maps referral code states onto the current referral model; idle gives a
            // fresh default model, and the other states clear isLoading.
            5 -> {
                val state = value as ReferralCodeStore.State
                val model: ReferralModel = when (state) {
                    ReferralCodeIdle -> ReferralModel()
                    is ReferralCodeData -> {
                        val component = host as ReferralComponent
                        val current = component.state.value
                        val code = state.data.referral.code
                        // A non-empty code marks completion, and the button is enabled for lengths
                        // 3 to 16 inclusive. Example: a 2-character code is completed but
                        // disabled, and a 16-character code is enabled.
                        val isNotEmpty = code.length > 0
                        val length = state.data.referral.code.length
                        val isValid = length in 3..16
                        current.copy(
                            isLoading = false,
                            code = code,
                            isCompleted = isNotEmpty,
                            isEnabled = isValid,
                            error = null
                        )
                    }
                    is ReferralCodeError -> {
                        val component = host as ReferralComponent
                        val current = component.state.value
                        val errorCode = state.code
                        // Error code 0 means no error; 32, 64 and 128 pick the matching text from
                        // the component, and any other code gives the fixed "Unknown error"
                        // string.
                        val error = if (errorCode != 0) {
                            val texts = component.texts
                            when (errorCode) {
                                32 -> texts.notFoundError
                                64 -> texts.alreadyUsedError
                                128 -> texts.ownCodeError
                                else -> "Unknown error"
                            }
                        } else {
                            null
                        }
                        current.copy(isLoading = false, error = error)
                    }
                    // An update clears both loading and error but keeps the current code and
                    // flags.
                    ReferralCodeUpdated -> {
                        val component = host as ReferralComponent
                        component.state.value.copy(isLoading = false, error = null)
                    }
                }
                (target as FlowCollector<Any?>).emit(model)
            }
            // Kind 6: builds the destination header from order type, address, restaurant
            // availability and time; errors keep their message, and loading and hidden map to
            // their own models.
            6 -> {
                val state = value as OrderDestinationStore.State
                val model: Any = when (state) {
                    is DestinationData -> {
                        val component = host as DestinationHeaderComponent
                        val texts = component.localization.value.strings.orderTypes
                        val orderType = state.orderType
                        val titles = when (orderType) {
                            OrderType.DELIVERY -> Pair(texts.deliveryTitle, texts.deliverySubtitle)
                            OrderType.PICKUP -> Pair(texts.pickupTitle, texts.pickupSubtitle)
                            OrderType.IN_HALL -> Pair(texts.inHallTitle, texts.inHallSubtitle)
                            // An unselected type gets an empty title and a fixed subtitle.
                            OrderType.UNSELECTED -> Pair("", "Unselected")
                        }
                        val title = titles.first
                        val address = state.address
                        // A known address replaces the type's subtitle.
                        val subtitle = address ?: titles.second
                        val localization = component.localization
                        // Null availability gives no status line.
                        val statusText = when (state.availability) {
                            null -> null
                            OrderAvailability.CLOSED -> localization.value.strings.orderStatus.closed
                            OrderAvailability.OPEN -> localization.value.strings.orderStatus.open
                            OrderAvailability.BUSY -> localization.value.strings.orderStatus.busy
                        }
                        val time = state.time
                        val timeText = if (time != null) {
                            val orderTexts = localization.value.strings.orderTypes
                            orderTexts.timeTemplate.replace("%TIME", time.toString())
                        } else {
                            null
                        }
                        // The last argument is false for every data model built here.
                        DestinationHeaderData(title, timeText, subtitle, statusText, false)
                    }
                    is DestinationError -> DestinationHeaderError(state.message)
                    DestinationLoading -> DestinationHeaderLoading
                    DestinationHidden -> DestinationHeaderHidden
                    else -> DestinationHeaderHidden
                }
                (target as FlowCollector<Any?>).emit(model)
            }
            // Kind 7: value is a Pair of top purchased state and cart state; each product gets its
            // cart quantity, a price, the price for that quantity and its visible options.
            7 -> {
                val pair = value as Pair<*, *>
                val state = pair.first as TopPurchasedStore.State
                val cartState = pair.second as CartStore.State
                val model: Any = when (state) {
                    TopPurchasedLoadingState -> TopPurchasedLoading
                    is TopPurchasedLoaded -> {
                        val items = state.products.map { product ->
                            val cartItems = (cartState as? CartItems)?.items ?: emptyList()
                            val inCart = cartItems.firstOrNull { it.productId == product.id }
                            val count = inCart?.count ?: 0
                            var price = product.price
                            val options = product.options
                            // A zero base price falls back to the first option's price, or stays
                            // 0.0 when there are no options.
                            if (price == 0.0) {
                                // products without a base price take the price of the first option
                                price = options?.values?.firstOrNull()?.firstOrNull()?.price ?: 0.0
                            }
                            // The price text is the line total. Example: price 250.0 with 3 in the
                            // cart formats 750.0; with none in the cart it formats 250.0.
                            val priceText = (host as TopPurchasedComponent).localization.value.strings
                                .getUiPrice(if (count == 0) price else count * price)
                            val image = product.media.url()
                            val isFavorite = inCart?.isFavorite ?: false
                            // Hidden options are dropped within each group; each option carries
                            // its group key and whether that key is non-blank.
                            val optionsUi = options?.mapValues { (key, list) ->
                                list.filter { !it.isHidden }.map { option ->
                                    OptionUi(
                                        option.id,
                                        option.name,
                                        option.description,
                                        option.price,
                                        "",
                                        key,
                                        !key.isBlank(),
                                        option.isDefault,
                                        null,
                                        option.imageUrl,
                                        option.weight,
                                        option.isAvailable,
                                        1
                                    )
                                }
                            } ?: emptyMap()
                            val hasOptions = !options.isNullOrEmpty()
                            PurchasedProductUi(
                                product.id,
                                product.name,
                                product.typeIndex,
                                price,
                                priceText,
                                product.weightText,
                                image,
                                count,
                                optionsUi,
                                isFavorite,
                                hasOptions
                            )
                        }
                        // The items are copied into a new ArrayList before being wrapped.
                        TopPurchasedData(ArrayList(items))
                    }
                    is TopPurchasedLoadError -> TopPurchasedError(state.message)
                    else -> TopPurchasedLoading
                }
                (target as FlowCollector<Any?>).emit(model)
            }
            // Kind 8: tickets are shown only when loaded and the lottery is enabled in config;
            // otherwise the hidden model is emitted, and states other than loaded, error or
            // loading throw.
            8 -> {
                val state = value as TicketsStore.State
                var model: Any = LotteryTicketsHidden
                if (state is TicketsData) {
                    val component = host as LotteryTicketsComponent
                    if (component.configuration.value.config.value.lottery.isEnabled) {
                        val tickets = state.tickets.map { ticket ->
                            val number = ticket.number.toString()
                            // The restaurant is read for every ticket, and a missing restaurant
                            // gives a zero time zone offset.
                            val restaurant = (component.restaurantStore.value as RestaurantStore).state.value.restaurant
                            val offset = restaurant?.timeZoneOffset ?: 0
                            val date = DateTime.fromTimestamp(ticket.createdAt, offset).toString()
                            // ISO date rearranged into dd.MM.yyyy
                            val text = component.localization.value.strings.general.fromLabel + " " +
                                date[8] + date[9] + "." + date[5] + date[6] + "." + date.take(4) + " "
                            TicketUi(number, text)
                        }
                        model = LotteryTicketsData(tickets)
                    }
                } else if (state !is TicketsError && state != TicketsLoading) {
                    throw NoWhenBranchMatchedException()
                }
                (target as FlowCollector<Any?>).emit(model)
            }
            // Kind 9: value is a Pair of birthday gift state and client state; the gift card is
            // shown only when the gift is loaded, available and has products, with a flag for a
            // birthday present already in the cart.
            9 -> {
                val pair = value as Pair<*, *>
                val giftState = pair.first as ObteRixStore.State
                val clientState = pair.second as ClientStateStore.State
                var model: Any = BirthdayGiftHidden
                if (giftState is ObteRixLoaded) {
                    val gift = giftState.gift
                    if (gift.isAvailable) {
                        val products = gift.products
                        if (!products.isNullOrEmpty()) {
                            val texts = (host as BirthdayGiftComponent).localization.value.strings.birthdayGift
                            val title = texts.title
                            val cartItems = clientState.data.client.account.cartItems
                            val inCart = cartItems.any { it.type == CartItemType.BIRTHDAY_PRESENT }
                            model = BirthdayGiftData(title, texts.description, texts.buttonText, inCart)
                        }
                    }
                } else if (giftState !is ObteRixMissing && giftState != ObteRixLoading) {
                    throw NoWhenBranchMatchedException()
                }
                (target as FlowCollector<Any?>).emit(model)
            }
            10 -> updateSelection(value)
            11 -> emitGalvoNix(value)
            12 -> onInteraction(value)
            // Kind 13: a press is handled at once only when the node has a valid size, otherwise
            // it is queued in pendingInteractions; other interactions go to a state layer that is
            // created once and reused.
            13 -> {
                val interaction = value as Interaction
                val node = host as RippleModifierNode
                if (interaction is PressInteraction) {
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    // The first non-press interaction creates the state layer from the node's
                    // alpha and bounded setting, invalidates the node and stores the layer before
                    // using it.
                    var stateLayer = node.stateLayer
                    if (stateLayer == null) {
                        stateLayer = RippleStateLayer(node.rippleAlpha, node.bounded)
                        DrawInvalidation.invalidate(node)
                        node.stateLayer = stateLayer
                    }
                    stateLayer.handleInteraction(interaction, target as CoroutineScope)
                }
            }
            14 -> mapPriceBanner(value)
            15 -> mapActiveOrders(value)
            16 -> mapOrderTypes(value)
            17 -> mapPageMenu(value)
            18 -> mapOrderHistory(value)
            19 -> mapCartState(value)
            20 -> mapStories(value)
            21 -> mapGalvoNixSection(value)
            22 -> mapProductDetails(value)
            23 -> emitSafely(value)
            24 -> transformAndEmit(value)
            25 -> mapWriteOffPoints(value)
            26 -> handleDiscountEffect(value)
            27 -> mapClientBanner(value)
            28 -> mapProductsContaining(value)
            else -> {
                val state = value as ClientStateStore.State
                val component = host as ProfileEmailComponent
                val model: ProfileEmailModel? = when (state) {
                    is ClientData -> {
                        val profile = state.client.profile
                        val client = state.client
                        val email = profile.email
                        val isEmailMissing = if (email != null && email.length != 0) {
                            val currentEmail = client.profile.email
                            currentEmail == null || currentEmail.length == 0
                        } else {
                            false
                        }
                        val currentProfile = client.profile
                        val texts = component.texts
                        val hint = texts.hint
                        val currentEmail = currentProfile.email
                        // The email counts as present when it is neither null nor empty.
                        val hasEmail = !currentEmail.isNullOrEmpty()
                        val buttonText = component.texts.buttonText
                        val title = texts.title
                        val placeholder = texts.placeholder
                        ProfileEmailModel(
                            currentEmail,
                            hint,
                            title,
                            placeholder,
                            isEmailMissing,
                            false,
                            null,
                            null,
                            hasEmail,
                            buttonText
                        )
                    }
                    is ClientError -> component.model.value.copy(error = state.message)
                    ClientIdle -> null
                    ClientLoading -> component.model.value.copy(isLoading = true)
                    else -> null
                }
                (target as FlowCollector<Any?>).emit(model)
            }
        }
    }
}
