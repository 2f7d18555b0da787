/*
 * Builds the cart screen's component. It takes the cart store, the client state store and the
 * strings from Koin, and makes each section as a child under its own child context key. It keeps
 * the page model, the totals, the server messages and the order button's state in values it fills
 * itself. Two coroutines in the component scope drive these: one maps the cart state into the page
 * model through StateMapper, and the other combines cart and client state into a CartSummary and
 * then refreshes the messages and the order button. The clear-cart question lives in a child slot:
 * onClearCartClicked opens it, its continue clears the cart and closes it, and onDismiss closes
 * it.
 */
package cartpage

import app.cart2.CartItemsComponentImpl
import app.presentation.mapping.CartPromoHost
import app.productdetails4.AppGraph
import arora.multiplatform.components.application.cart.CartPageComponent
import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import arora.multiplatform.components.application.cart.points.DefaultTorveToComponent
import arora.multiplatform.components.application.cart.recommendations.DefaultRecommendationsComponent
import app.galvonix.GalvoNixComponentImpl
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent2
import arora.multiplatform.components.application.cart.birthdayGift.DefaultBirthdayGiftViewComponent
import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent
import arora.multiplatform.components.application.cart.clearCartButton.ClearCartButtonComponent
import cart.CartSummary
import cart.CartHiddenModel
import cart.CartModel
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.FlowCollector
import app.ui.screens.StateMapper
import kotlinx.coroutines.launch
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.ClearCart
import mvi.store.cart.ErrorState
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.alert.AlertChannel
import app.orderSummary.OrderSummaryComponent
import arora.multiplatform.components.application.cart.messages.CartMessagesModel
import arora.multiplatform.components.application.cart.messages.ClientStateMessagesComponent
import arora.multiplatform.components.application.order.createOrder.orderButton.OrderButtonComponent
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.OrderDeliveryPriceComponent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The cart screen over the app's cart and client state stores; [close] leaves it, [order] opens the checkout. */
class DefaultCartPageComponent(
    componentContext: ComponentContext,
    private val close: () -> Unit,
    private val order: () -> Unit,
) : CartPageComponent, app.sheet.SheetViewModel, cart.CartComponent, ComponentContext by componentContext, KoinComponent {
    /**
     * This one store instance is handed to the rows, the points section and the clear-cart dialog,
     * so they all act on the store the init coroutines collect.
     */
    private val cartStore: CartStore = get()
    override val clientStateStore: ClientStateStore = get()
    override val localizationProvider: LocalizationProvider = get()
    private val strings = localizationProvider.strings
    private val scope = AppGraph.componentScope(this)
    /**
     * Starts hidden, so the page shows its loading state until the first mapped cart state
     * arrives.
     */
    private val pageModel = MutableValue<CartModel>(CartHiddenModel)

    // The cart's failures and clearings, as the cart state's mapping (StateMapper kind 19) counts them.
    override val errorEvents = MutableStateFlow(0)
    override val clearEvents = MutableStateFlow(0)

    override val title: String = strings.cart.headerTitle
    override val model: Value<CartModel> = pageModel
    /**
     * Starts empty and is replaced only by a non-null summary, so an empty cart or a state that is
     * not CartData leaves the last totals in place.
     */
    private val summaryState = MutableValue(CartSummary("", emptyList(), null, "", "", ""))
    override val summary: Value<CartSummary> = summaryState
    /**
     * The rows share the page's cart store, but get fresh error and flag values of their own.
     */
    override val items: CartItemsComponent =
        CartItemsComponentImpl(childContext("items"), get(), cartStore, MutableValue(ErrorState("")), MutableValue(false))
    /**
     * Each child gets a distinct childContext key; Decompose does not allow two children of one
     * parent under the same key.
     */
    override val promoCode: Value<arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent> = MutableValue(CartPromoHost(childContext("promo")))
    override val points = DefaultTorveToComponent(childContext("points"), cartStore)
    override val additionalProducts = DefaultAdditionalProductComponent(childContext("additionalProducts"), clientStateStore)
    override val recommendations = DefaultRecommendationsComponent(childContext("recommendations"))
    override val galvoNix = GalvoNixComponentImpl(childContext("galvoNix"))
    /**
     * The multiple-gift block's action is forwarded to the rows' onMultipleGiftClicked, so the
     * rows component handles it.
     */
    override val giftMultiple = GiftMultipleComponent2(childContext("giftMultiple")) { items.onMultipleGiftClicked() }
    override val birthdayGift = DefaultBirthdayGiftViewComponent(childContext("birthdayGift"))

    /** The views a gift line's button opens (CartItemsComponent.onGiftSelected; app.cart.ui.cartPageContent draws them): the ranged gifts, the birthday presents. */
    val galvoNixScreen by lazy { arora.multiplatform.components.application.cart.galvoNix.screen.DefaultGalvoNixScreenComponent(childContext("galvoNixScreen")) }
    /**
     * Both are lazy, so their child contexts are made only when the views are first read.
     */
    val birthdayPresents by lazy { m2.BirthdayGiftsFactory(childContext("birthdayPresents")) }

    // The cart content's names (app.checkout.screen.CheckoutScreenContent reads the page as its SheetViewModel).

    /** The cart's messages (the server's notices on the cart) over the content. */
    private val messagesModel = MutableStateFlow(CartMessagesModel(emptyList()))
    /**
     * Exposes the same flow that the summary coroutine in init rewrites on each emission.
     */
    val messages: ClientStateMessagesComponent = object : ClientStateMessagesComponent {
        override val model = messagesModel
    }

    /** The ranged gifts' block. */
    val giftRecipient get() = galvoNix

    /** The birthday present's card. */
    val obteRix get() = birthdayGift

    /** The rows. */
    val cartItems: Value<CartItemsComponent> = MutableValue(items)

    /** The rows' clear icon: asks to empty the cart (the cart's click handler kind 3 opens the question). */
    fun onCartItemsChanged() { app.checkout.screen.RestaurantActionHandler(this, 3).invoke() }

    /** The points section. */
    val torveTo get() = points

    /** The points section's write-off (the cart's click handler, its default kind, opens it). */
    fun onTorveToToggled() { app.checkout.screen.RestaurantActionHandler(this, 4).invoke() }

    /** The order's sums (the first commit's order summary: the items' sum, delivery, points, fees, and the total). */
    val orderSection = OrderSummaryComponent(0, childContext("orderSum"))

    /** The delivery price beside the sums: none on the cart. */
    val deliveryPrice: androidx.compose.runtime.State<OrderDeliveryPriceComponent?> = androidx.compose.runtime.mutableStateOf(null)

    /** The order button: the cart's total and the way on to the checkout. */
    val orderButton: Value<OrderButtonComponent> = MutableValue(object : OrderButtonComponent {
        // Starts at Model.EMPTY; init casts this MutableValue and writes a full Model into it on
        // every combined emission.
        override val state = MutableValue<Any>(app.notifications.Model.EMPTY)
        override val button: AlertChannel = MutableSharedFlow()
        // Goes through onOrder, so a press here and the page's own order action both reach the
        // order callback.
        override fun onClick() = onOrder()
    })

    /**
     * Drives clearCartSlot below; handlers see it as sheetNavigation.
     */
    private val clearCartNavigation = SlotNavigation<Unit>()

    // The names the cart's click handlers (app.checkout.screen.RestaurantActionHandler) read.
    override val state = MutableValue<Any>(false)
    /**
     * Resolved from Koin only on first use.
     */
    override val linkOpener: Lazy<core.linkOpener.LinkOpener> = lazy { get() }
    override val sheetNavigation get() = clearCartNavigation
    override val torveToComponent get() = points
    /**
     * With a null serializer the slot's configuration is not saved with the component's state;
     * handleBackButton lets a back press dismiss the question while it is shown.
     */
    override val clearCartSlot = childSlot(clearCartNavigation, serializer = null, key = "clearCart", handleBackButton = true) { _, _ ->
        object : ClearCartButtonComponent {
            override val title = strings.cart.deleteAllProductAlertTitle
            override val description = strings.cart.deleteAllProductAlertDescription
            override val continueButton = strings.cart.deleteAllProductContinueButton
            override val cancelButton = strings.cart.deleteAllProductCancelButton

            // The clear is only launched in the scope; onDismiss runs at once and does not wait
            // for the store to finish it.
            override fun onClearCart() {
                scope.launch { cartStore.dispatch(ClearCart) }
                onDismiss()
            }
        }
    }

    /**
     * The init block comes after every property, so all the values its coroutines write already
     * exist when collection starts.
     */
    init {
        // The page's model: the cart's state as the first commit's mapping (StateMapper kind 19) gives it.
        scope.launch { cartStore.state.collect(StateMapper(19, FlowCollector<Any?> { pageModel.value = it as CartModel }, this@DefaultCartPageComponent)) }
        scope.launch {
            // combine emits once both stores have a state and again on every change of either, so
            // the summary, messages and button are all recomputed together.
            combine(cartStore.state, clientStateStore.state) { cart, client -> toSummary(cart, client) }
                .collect { summary ->
                    if (summary != null) summaryState.value = summary
                    // Read straight from the cart's current state, so a state that is not CartData
                    // resets the messages to an empty list.
                    messagesModel.value = CartMessagesModel((cartStore.state.value as? CartData)?.messages.orEmpty())
                    (orderButton.value.state as MutableValue<Any>).value = app.notifications.Model(
                        loading = false,
                        buttonText = strings.cart.buttonText,
                        buttonEnabled = summary != null,
                        priceLabel = strings.cart.priceLabel,
                        price = summaryState.value.total,
                        cartIsForbidden = false,
                    )
                }
        }
    }

    /**
     * Gives null unless the cart is CartData with at least one item. A promo discount of 150
     * becomes "-" plus the formatted 150, and a discount of 0 or none leaves discount null. The
     * total uses the order's finalPriceConsider when the client state has one and falls back to
     * the cart's sum otherwise.
     */
    private fun toSummary(cart: CartStore.State, client: ClientStateStore.State): CartSummary? = when (cart) {
        is CartData -> if (cart.items.isEmpty()) null else {
            // Null unless the client state is ClientOrderInfo, which makes the discount null and
            // the total fall back to cart.sum.
            val order = (client as? ClientOrderInfo)?.order
            CartSummary(
                summary = app.cart2.cartTitle(strings, cart),
                messages = cart.messages,
                discount = order?.promo?.discount?.takeIf { it > 0 }?.let { "-" + strings.formatPrice(it) },
                totalLabel = strings.cart.priceLabel,
                total = strings.formatPrice(order?.finalPriceConsider ?: cart.sum),
                continueButton = strings.cart.buttonText,
            )
        }
        else -> null
    }

    /**
     * Opens the clear-cart question by activating the slot with the single Unit configuration.
     */
    override fun onClearCartClicked() = clearCartNavigation.activate(Unit)

    /**
     * Closes the question; onClearCart also calls this after launching the clear.
     */
    override fun onDismiss() = clearCartNavigation.dismiss()

    /**
     * Leaves the screen through the close callback given to the constructor.
     */
    override fun onClose() = close()

    /**
     * Opens the checkout through the order callback; the order button's onClick comes here too.
     */
    override fun onOrder() = order()
}
