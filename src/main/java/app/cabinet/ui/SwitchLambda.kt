/*
 * Implements many small callbacks as one Function1 class, choosing the behaviour by an integer
 * kind. The two stored values, receiver and captured, hold what each callback works on, and param
 * is the argument passed at call time. Each branch casts these three values to the types it
 * expects. Many branches build a new screen state by copying the incoming state. Others forward a
 * value to a component or view model, set up a map delegate once, or register an SMS receiver and
 * start the retriever call.
 */
package app.cabinet.ui

import M0.v_2
import addressmap.AddressMapCallbacks
import addressmap.AddressMapViewModel
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.s2_2
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent
import arora.multiplatform.components.application.features.order.orderDetails.dalveTo.DalveToComponent
import arora.multiplatform.components.application.maps.deliveryZones.DeliveryZonesOnMapComponent
import arora.multiplatform.components.application.menu.component.menu.search.SearchComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.velmeRen.VelmeRenComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.orderTypeSelect.OrderTypeSelectComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent
import auth.AuthErrorCode
import badge.ActiveStatusStyle
import badge.DefaultStatusStyle
import badge.FinishedStatusStyle
import badge.StatusBadge
import binding.MapBinding
import cabinet.CabinetGridItem
import cabinet.CabinetState
import cabinet.CabinetViewModel
import callbacks.ListCallback
import callbacks.StateCallback
import app.cart2.CartItem
import categories.CategoriesContent
import categories.CategoriesScreenState
import categories.CategoryItem
import app.logging2.LogHolder
import app.logging2.LogLevel
import co.touchlab.kermit.LoggerConfig
import com.arkivanov.decompose.GenericComponentContext
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.google.android.gms.common.api.Api
import combo.ComboContent
import combo.ComboState
import combo.ComboViewModel
import common.authErrorMessage
import common.singleItemList
import config.AppConfig
import containers.Container
import content.ItemsContent
import customer.OrderCustomerState
import delivery.toMapPolygon
import effects.CancelOnDispose
import events.Action
import kotlinx.coroutines.launch
import loading.LoadedItems
import login.LoginViewModel
import loginform.LoginContent
import loginform.LoginState
import mapkit.updateEntity
import mapobjects.MapPolygon
import mapobjects.MarkerStyle
import modifiers.ModifierKey
import modifiers.ProductOption
import mvi.store.cart.CartLoaded
import mvi.store.cart.recommendations.RecommendationsStoreProvider
import mvi.store.clientState.ClientStateLoaded
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderCustomer.OrderCustomerStoreFactory
import mvi.store.restaurant.selectedRestaurant.RestaurantLoaded
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.auth.v2.login.AuthLoginStore
import mvi.store.user.auth.v2.login.LoginError
import mvi.store.user.qr.QRStore
import mvi.store.user.qr.QrTimerEffect
import mvi.utils.store.State
import orderdetails.OrderDetails
import orderflow.CourierSelected
import orderlist.OrderCard
import orderlist.OrderCardState
import orders.OrderStatus
import app.order.type.OrderTypeItem
import app.order.type.OrderTypeSelectState
import payment.PaymentContent
import payment.PaymentMethod
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate
import product.ProductViewModel
import providers.ItemsProvider
import qr.QrContent
import qr.QrState
import qr.QrViewModel
import recommendation.RecommendationsData
import sections.Section
import sms.SmsTaskListener
import state.StateValue
import states.DataState
import unnamed.ProductCardContent
import unnamed.ProductCardState
import unnamed.SmsBroadcastReceiver
import unnamed.SmsRetrieverHelper

/**
 * Shared function object whose behaviour is selected by [kind].
 */
class SwitchLambda(
    val kind: Int,
    val receiver: Any?,
    val captured: Any?,
) : Function1<Any?, Any?> {
    /**
     * kind is read on every call, and each branch casts param, receiver and captured with
     * unchecked casts. A SwitchLambda built with a kind that does not match its stored values
     * therefore fails with ClassCastException at the first mismatching cast. The return type
     * varies by branch: Unit, Boolean, a copied state object, a DataState or a kept instance. Any
     * kind outside 0 to 28 falls to the else branch, which handles order cards.
     */
    override fun invoke(param: Any?): Any? = when (kind) {
        // Stores the context and a fresh SmsBroadcastReceiver on the helper before registering,
        // because both registration calls read holder.receiver. The branch returns an
        // SmsRetrieverDisposeResult that pairs the lifecycle argument with the same helper.
        0 -> {
            val lifecycle = param as A1.k_2
            val holder = receiver as SmsRetrieverHelper
            val ctx = captured as Context
            holder.context = ctx
            holder.receiver = SmsBroadcastReceiver()
            val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            // The overload that takes Context.RECEIVER_EXPORTED exists only from API 33, so older
            // versions use the four-argument overload. Both calls pass a broadcast permission, so
            // only senders that hold that permission can deliver to the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ctx.registerReceiver(
                    holder.receiver!!,
                    filter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null,
                    Context.RECEIVER_EXPORTED,
                )
            } else {
                ctx.registerReceiver(
                    holder.receiver!!,
                    filter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null,
                )
            }
            // Starts the SMS retriever client call.
            val client = d7.b_2(ctx, L6.a_2.k, Api.ApiOptions.e0, P6.d.c)
            // The call builder is filled field by field and built once inside the h call below.
            // The listener receives the same helper whose receiver was registered above.
            val callBuilder = Q6.l.b()
            callBuilder.d = c8.a_2(client)
            callBuilder.a = arrayOf<O6.c>(d7.c.a)
            callBuilder.c = 1568
            client.h(1, callBuilder.a()).b(SmsTaskListener(7, holder))
            println("SMS Retriever starting")
            SmsRetrieverDisposeResult(lifecycle, holder)
        }

        // Keeps the QR code of the view model's current state and replaces only its timer with the
        // timer carried by the effect. The current state is read from the view model, not from
        // param. The branch fails if that state is not QrContent or the effect is not
        // QrTimerEffect.
        1 -> {
            val action = receiver as QrViewModel
            val savedState = action.stateValue.current() as QrState
            val timer = ((captured as QRStore.Effect) as QrTimerEffect).timer
            val savedQRCode = (savedState as QrContent).qrCode
            QrContent(savedQRCode, timer)
        }

        // The MapKitDelegate is looked up from the binding's fragment container only while the
        // holder is empty, and later calls reuse the cached delegate. setMapDelegate still runs on
        // every call, and its result becomes the return value.
        2 -> {
            val viewBinding = param as MapBinding
            val mapKitDelegateHolder = captured as MutableState<MapKitDelegate?>
            if (mapKitDelegateHolder.value == null) {
                mapKitDelegateHolder.value = viewBinding.mapContainer.getFragment<MapKitDelegate>()
            }
            val mapKitDelegate = mapKitDelegateHolder.value!!
            (receiver as DeliveryZonesOnMapComponent).setMapDelegate(mapKitDelegate)
        }

        // The new text state is written into the MutableState before the query is forwarded, so
        // the field keeps what was typed. Only the nested a.b value reaches updateSearchText.
        // Branches 5 and 18 follow the same pattern for other components.
        3 -> {
            val state = param as v_2
            (captured as MutableState<v_2>).value = state
            val query = state.a.b
            (receiver as RestaurantSelectComponent).updateSearchText(query)
        }

        // Chains two callbacks with the same argument. The receiver callback is optional and runs
        // first when it is non-null, and the captured callback always runs after it. The branch
        // returns Unit whatever the callbacks return.
        4 -> {
            (receiver as Function1<Any?, Any?>?)?.invoke(param)
            (captured as Function1<Any?, Any?>).invoke(param)
            Unit
        }

        5 -> {
            val state = param as v_2
            (captured as MutableState<v_2>).value = state
            val query = state.a.b
            (receiver as VelmeRenComponent).onQueryChanged(query)
        }

        6 -> {
            // Combines the loaded item list with recommendations taken from the cart store. Only
            // products whose id appears in availableIds are kept. For example, product ids 1, 2
            // and 3 with availableIds [2, 3] give a map with keys 2 and 3. If two kept products
            // share an id, associate keeps the later one. When the cart state is not CartLoaded,
            // the map is empty.
            val list = (receiver as LoadedItems).items as List<Any?>
            val store = captured as RecommendationsStoreProvider
            val loadedRestaurants = store.availableIds.value as List<Any?>

            val rawRecommendationData = store.cartStore.state.value
            val recommendationData = (rawRecommendationData as? CartLoaded)?.products

            val filteredRecommendationData = recommendationData
                ?.filter { recommendationData ->
                    loadedRestaurants.contains(recommendationData.id)
                }
                ?.associate { recommendationData ->
                    recommendationData.id to recommendationData.recommendations
                }
                ?: emptyMap()

            val recommendations = RecommendationsData(
                list,
                filteredRecommendationData,
            )

            // The message string, which formats the whole RecommendationsData, is built only when
            // the logger's minimum severity is at or below Info.
            val logger = LogHolder.logger
            val loggerConfig = logger.config as LoggerConfig
            val severity = LogLevel.Info
            if (loggerConfig.minSeverity <= severity) {
                val message = "recommendations ids data: $recommendations"
                if (loggerConfig.minSeverity <= severity) {
                    logger.processLog("recommendationsStore", message, null, severity)
                }
            }

            DataState(recommendations)
        }

        // The setup runs only on the first call, while the holder is still empty. Later calls
        // change nothing and return Unit, unlike branches 2 and 26, which call setMapDelegate
        // every time.
        7 -> {
            val viewBinding = param as MapBinding
            val mapKitDelegateHolder = captured as MutableState<MapKitDelegate?>
            val value = mapKitDelegateHolder.value
            if (value == null) {
                mapKitDelegateHolder.value = viewBinding.mapContainer.getFragment<MapKitDelegate>()
                val mapKitDelegate = mapKitDelegateHolder.value!!
                with(receiver as AddressMapViewModel) {
                    mapDelegate = mapKitDelegate

                    // Taps on the marker go to AddressMapCallbacks for this view model, and drags
                    // go to updateAddress.
                    mapKitDelegate.updateEntity(
                        entity = MarkerStyle(63, 0f),
                        onMapObjectTapped = AddressMapCallbacks(this, 0),
                        onMapObjectDragged = ::updateAddress,
                    )

                    // Polygons are gathered from the zones of every territory, but only when the
                    // restaurant store holds RestaurantLoaded. A zone whose toMapPolygon call
                    // returns null is skipped.
                    val deliveryZones = mutableListOf<MapPolygon>()
                    if (restaurantStore().state.value is RestaurantLoaded) {
                        val restaurantData = (restaurantStore().state.value as RestaurantStore.State).data
                        restaurantData.deliveryTerritories
                            ?.territories()
                            ?.forEach { territory ->
                                territory.zones.values.forEach { polygon ->
                                    polygon.toMapPolygon(resources().strings())?.let { deliveryZones.add(it) }
                                }
                            }
                    }
                    // Polygons are shown only when at least one was gathered. The camera then
                    // moves to the selected address at zoom 18 when that address has a point.
                    // Without a point, updateMap is launched in coroutineScope with the zones
                    // instead.
                    if (deliveryZones.isNotEmpty()) {
                        mapDelegate?.showPolygons(deliveryZones)
                        val center = selectedAddress?.point
                        if (center != null) {
                            mapDelegate?.moveCamera(point = center, zoom = 18f)
                        } else {
                            coroutineScope.launch {
                                updateMap(deliveryZones)
                            }
                        }
                    }

                    // This runs whether or not any zones were found. When a point is selected, it
                    // is selected again and the camera move to it is issued after any address move
                    // above. Otherwise showUserLocation is called.
                    val point = selectedPoint
                    if (point != null) {
                        selectPoint(point)
                        mapDelegate?.moveCamera(point = selectedPoint!!, zoom = 18f)
                    } else {
                        showUserLocation()
                    }
                }
            }
            Unit
        }

        // Subscribes to the StateValue with a StateCallback that writes into the captured
        // MutableState. The branch returns the subscription wrapped in CancelOnDispose.
        8 -> {
            val currentTime = captured as MutableState<Any?>
            val subscription = (receiver as StateValue<*>).subscribe(StateCallback(currentTime, 6))
            CancelOnDispose(subscription, 0)
        }

        // A change to Hidden is refused with false while the captured flag is false. Any other
        // value, or Hidden while the flag is true, is decided by the receiver callback, whose
        // result must be a Boolean.
        9 -> {
            val sheetValue = param as s2_2
            if (sheetValue == s2_2.Hidden && !(captured as MutableState<Boolean>).value) {
                false
            } else {
                (receiver as Function1<Any?, Any?>).invoke(sheetValue) as Boolean
            }
        }

        // The index comes straight from param, so an index outside orderTypes throws
        // IndexOutOfBoundsException. Otherwise the order type at that index is selected and the
        // branch returns true.
        10 -> {
            val index = param as Int
            val orderType = ((receiver as OrderTypeSelectState).orderTypes[index] as OrderTypeItem).orderType
            (captured as OrderTypeSelectComponent).selectOrderType(orderType)
            true
        }

        11 -> {
            // The flag is set before requestSmsCode, so it is already true while the request runs.
            val contact = param as String
            (captured as MutableState<Boolean>).value = true
            (receiver as ChangeMainContactComponent).requestSmsCode(contact)
        }

        12 -> {
            (receiver as Rd.b_2).c_2.removeCallbacks(captured as E6.e_2)
            Unit
        }

        // Applies a newly chosen option. price and formattedPrice both come from calculatePrice
        // for that option, and items come from selectedItems for the same option. All other fields
        // of nextState are kept by copy.
        13 -> {
            val nextState = param as ProductCardState
            val viewModel = captured as ProductViewModel
            val option = receiver as ProductOption
            (nextState as ProductCardContent).copy(
                option = option,
                price = viewModel.calculatePrice(option = option),
                formattedPrice = viewModel.resources().strings()
                    .formatPrice(viewModel.calculatePrice(option = option)),
                items = viewModel.selectedItems(option = option),
            )
        }

        // The total is the unit price for the given modifiers times the quantity taken from the
        // view model's current state, not from nextState. For example, a unit price of 150 with
        // quantity 2 gives a sum of 300, which is also formatted for display.
        14 -> {
            val nextState = param as ProductCardState
            val modifiers = captured as LinkedHashMap<ModifierKey, Int>
            val viewModel = receiver as ProductViewModel
            var possibility = true
            val price = viewModel.calculatePrice(modifiers = modifiers)
            val stateValue = viewModel.stateValue
            val sum = price * (stateValue.current() as ProductCardContent).product.quantity
            val items = viewModel.selectedItems(modifiers = modifiers)
            val formattedSum = viewModel.resources().strings().formatPrice(sum)
            val groups = (stateValue.current() as ProductCardContent).product.modifierGroups
            val groupModifiers = groups.flatMap { it.modifiers }
            // Every group has to reach its minimum amount of selected modifiers.
            if (groupModifiers.isNotEmpty() && groups.isNotEmpty()) {
                // For each group, the counts of all modifiers whose key carries that group id are
                // added up. A missing minCount counts as 0, so such a group never fails. For
                // example, minCount 2 with one modifier counted 1 gives 1 < 2, so isValid becomes
                // false and the loop stops.
                for (group in groups) {
                    val selected = modifiers.filter { it.key.groupId == group.id }
                    if (selected.values.sum() < (group.minCount ?: 0)) {
                        possibility = false
                        break
                    }
                }
            }
            (nextState as ProductCardContent).copy(
                notice = null,
                modifiers = modifiers,
                price = sum,
                formattedPrice = formattedSum,
                isValid = possibility,
                items = items,
            )
        }

        // Returns Unit in both paths. The captured long state is written only when the player
        // check passes.
        15 -> {
            val player: Player = receiver as ExoPlayer
            if (player.X()) {
                (captured as MutableLongState).r(player.E0())
            }
            Unit
        }

        // Works like branch 14 without the minimum-count check. Only formattedPrice and modifiers
        // change, and the total is still the unit price times the quantity from the current
        // ComboContent.
        16 -> {
            val nextState = param as ComboState
            val modifiers = captured as LinkedHashMap<ModifierKey, Int>
            val viewModel = receiver as ComboViewModel
            val price = viewModel.calculatePrice(modifiers = modifiers)
            val sum = price * (viewModel.stateValue.current() as ComboContent).product.quantity
            (nextState as ComboContent).copy(
                formattedPrice = viewModel.resources().strings().formatPrice(sum),
                modifiers = modifiers,
            )
        }

        // param is ignored. The captured Action is passed to the receiver callback and Unit is
        // returned.
        17 -> {
            (receiver as Function1<Any?, Any?>).invoke(captured as Action)
            Unit
        }

        18 -> {
            val state = param as v_2
            (captured as MutableState<v_2>).value = state
            val query = state.a.b
            (receiver as SearchComponent).onQueryChanged(query)
        }

        // Uses the provider's list for the container. When the provider returns null, the content
        // falls back to a one-item list built from the captured section's item.
        19 -> {
            val container = param as Container
            val items = (receiver as ItemsProvider).invoke(container) as List<Any?>?
            ItemsContent(items ?: singleItemList((captured as Section).item))
        }

        20 -> {
            val owner = (captured as Zd.a_2).b
            (receiver as Zd.b_2).c(owner)
            Unit
        }

        // Builds the customer form state from a loaded client profile. The phone goes through
        // three o_2.X calls, with the format prefix, the country code as text and "8", before
        // o_2.l0 applies the mask. Delivery counts as available only when the order type state is
        // CourierSelected and the restaurant's deliveryAvailable is exactly true, so a null
        // restaurant gives false. hasNoContact is true when mainContact returns null.
        21 -> {
            val clientState = (receiver as ClientStateStore.State) as ClientStateLoaded
            val phone = clientState.client.profile.phone
            val factory = captured as OrderCustomerStoreFactory
            val withoutPrefix = kotlin.text.o_2.X(factory.phoneFormat.prefix, phone)
            val format = factory.phoneFormat
            val withoutCode = kotlin.text.o_2.X(
                "8",
                kotlin.text.o_2.X(format.countryCode.toString(), withoutPrefix),
            )
            val text = kotlin.text.o_2.l0(format.mask(), withoutCode)
            val maxLength = format.maxLength.toString()
            val client = clientState.client
            val profile = client.profile
            val email = profile.email
            val isCourierOrderType = factory.orderTypeStore.state.value is CourierSelected
            val isDeliveryAvailable = isCourierOrderType &&
                (factory.restaurantStore.state.value as RestaurantStore.State).restaurant?.deliveryAvailable == true
            val hasNoContact = client.mainContact() == null
            val configurationProvider = factory.configurationProvider
            val authSettings = (configurationProvider.config.value as AppConfig).auth.settings
            val currentAuthSettings = (configurationProvider.config.value as AppConfig).auth.settings

            // The arguments are positional. The phone text, contact flag, name, delivery flag,
            // email, the two auth settings flags, prefix, code and maxLength text come from the
            // values above, and the remaining arguments are fixed literals.
            DataState(
                OrderCustomerState(
                    false,
                    text,
                    hasNoContact,
                    profile.name,
                    false,
                    true,
                    60,
                    true,
                    isDeliveryAvailable,
                    email,
                    false,
                    currentAuthSettings.enabled,
                    authSettings.required,
                    format.prefix,
                    format.code,
                    maxLength,
                )
            )
        }

        22 -> {
            val factory: () -> InstanceKeeper.Instance = param as () -> InstanceKeeper.Instance
            val instanceKeeper = (receiver as GenericComponentContext<*>).instanceKeeper
            val key = captured as String
            // The factory is called only when get returns null for the key. The new instance is
            // then put under the same key, so later calls with that key skip the factory.
            val instance = instanceKeeper.get(key) ?: factory().also { instance ->
                instanceKeeper.put(key, instance)
            }
            instance
        }

        // param is ignored. The receiver's PaymentContent is copied with only selectedMethod
        // replaced by the captured method.
        23 -> (receiver as PaymentContent).copy(selectedMethod = captured as PaymentMethod)

        // Adds one grid cell per CabinetState item. The content lambda builds a CabinetGridItem
        // from the item at that index and the captured view model. The branch returns Unit.
        24 -> {
            val scope = param as LazyGridScope
            val items = (receiver as CabinetState).items
            val viewModel = captured as CabinetViewModel
            scope.items(items.size, null, null, ListCallback(2, items)) { index ->
                CabinetGridItem(items[index], viewModel)
            }
            Unit
        }

        // Turns a LoginError effect into the login screen state. authSuccess is set to false, and
        // the message comes from authErrorMessage, with the view model's unknownError string
        // passed as the fallback.
        25 -> {
            val token = param as LoginState
            val error = ((receiver as AuthLoginStore.Effect) as LoginError).error

            (token as LoginContent).copy(
                authSuccess = false,
                errorMessage = authErrorMessage(
                    error,
                    (captured as LoginViewModel).resources().strings().unknownError,
                ),
            )
        }

        // Same lazy delegate lookup as branch 2, but the delegate goes to
        // DalveToComponent.setMapDelegate on every call.
        26 -> {
            val viewBinding = param as MapBinding
            val mapKitDelegateHolder = captured as MutableState<MapKitDelegate?>
            if (mapKitDelegateHolder.value == null) {
                mapKitDelegateHolder.value = viewBinding.mapContainer.getFragment<MapKitDelegate>()
            }
            val mapKitDelegate = mapKitDelegateHolder.value!!
            (receiver as DalveToComponent).setMapDelegate(mapKitDelegate)
        }

        // param is ignored. The captured cart item is passed to onItemClicked and Unit is
        // returned.
        27 -> {
            (receiver as CartItemsComponent).onItemClicked(captured as CartItem)
            Unit
        }

        // Swaps the category whose id matches the captured item while keeping its position. For
        // example, [A(1), B(2), C(3)] with a captured B'(2) finds index 1 and gives [A, B', C].
        // When the receiver list is null, categories becomes null.
        28 -> {
            val category = param as CategoriesScreenState
            val categoryState = captured as CategoryItem
            val currentCategoryStates = receiver as List<CategoryItem>?

            val indexToReplace = currentCategoryStates?.indexOfFirst { it.id == categoryState.id }
                ?: -1

            // toMutableList makes a new list, so the receiver list is left as it was. Removing and
            // re-adding at the same index keeps the size and the order.
            val newCategoryStates = currentCategoryStates?.toMutableList()?.apply {
                removeAt(indexToReplace)
                add(indexToReplace, categoryState)
            }
            (category as CategoriesContent).copy(categories = newCategoryStates)
        }

        else -> {
            // Rebuilds the card with a StatusBadge made from the receiver text. The badge style
            // comes from the captured order details status: ONE to THREE use the active style,
            // FOUR to TEN the finished style, and any other status the default. Every other field,
            // including the card's own status, is copied from the input card in order.
            val entry = param as OrderCardState
            val card = entry as OrderCard
            val status = (((captured as State) as DataState).data as OrderDetails).status

            val avatarImage = when (status) {
                OrderStatus.ONE, OrderStatus.TWO, OrderStatus.THREE -> ActiveStatusStyle
                OrderStatus.FOUR, OrderStatus.FIVE, OrderStatus.SIX, OrderStatus.SEVEN, OrderStatus.EIGHT, OrderStatus.NINE, OrderStatus.TEN -> FinishedStatusStyle
                else -> DefaultStatusStyle
            }

            val badge = StatusBadge(receiver as String, avatarImage)
            OrderCard(
                card.orderId,
                card.status,
                card.orderNumber,
                card.orderTime,
                badge,
                card.deliveryTimeTitle,
                card.deliveryTimeValue,
                card.detailButtonText,
            )
        }
    }
}
