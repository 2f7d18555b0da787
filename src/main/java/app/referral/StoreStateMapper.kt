/*
 * Adapts upstream flow values into UI models for a downstream collector, with one mapping chosen
 * per instance by the integer kind. Each emitted value goes through emit, which dispatches on kind
 * to a single private mapper. Most mappers cast the raw value unconditionally and throw
 * ClassCastException if it has the wrong type; a few filter instead. The mapper either forwards
 * one model or drops the value. The only state is the downstream collector and kind, both fixed at
 * construction, so every emission is mapped on its own with no memory of earlier values.
 */
package app.referral

import addresses.Address
import addressmodels.AddressModel
import addressmodels.DeliveryAddress
import addressmodels.PickupAddress
import addressmodels.RestaurantAddress
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsError as NotificationsErrorModel
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsData as NotificationsListModel
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsLoadingModel
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleErrorModel
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleLoadingModel
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleModel
import arora.multiplatform.components.application.cart.points.TorveToComponent
import arora.multiplatform.components.application.contacts.socialNetworks.Empty as EmptySocialNetworksModel
import arora.multiplatform.components.application.contacts.socialNetworks.ShowSocialNetworksModel
import arora.multiplatform.components.application.contacts.vacancies.ErrorModel
import arora.multiplatform.components.application.contacts.vacancies.VacanciesData
import arora.multiplatform.components.application.contacts.vacancies.VacanciesLoading
import app.gift.Product
import clientperiods.PeriodsModel
import model.CartItemType
import entities.GroupedPeriods
import entities.PlainPeriods
import feedback.FeedbackForm
import feedbackmodels.FeedbackModel
import geo.Coordinates
import gift.cart.GiftItem as GiftItemModel
import app.gift.Gift
import inapp.InAppEventSource
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.CartData as CartLoaded
import mvi.store.cart.CartStore
import mvi.store.cart.giftMultiple.GiftsError as GiftMultipleError
import mvi.store.cart.giftMultiple.GiftsData as GiftMultipleLoaded
import mvi.store.cart.giftMultiple.InitialGiftsState as GiftMultipleLoading
import mvi.store.cart.giftMultiple.GiftMultipleStore
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateEmpty
import mvi.store.clientState.ClientStateError
import mvi.store.clientState.ClientStateLoading
import mvi.store.clientState.ClientStateNone
import mvi.store.clientState.ClientStateStore
import mvi.store.contacts.vacancies.DataState
import mvi.store.contacts.vacancies.ErrorState
import mvi.store.contacts.vacancies.Idle as LoadingState
import mvi.store.contacts.vacancies.VacancyStore
import mvi.store.order.orderTime.orderTimeSelect.GroupedTimeSlots
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectData
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectError
import mvi.store.order.orderTime.orderTimeSelect.TimeSlots
import mvi.store.restaurant.selectedRestaurant.ErrorState as RestaurantError
import mvi.store.restaurant.selectedRestaurant.RestaurantLoaded
import mvi.store.restaurant.selectedRestaurant.LoadingState as RestaurantLoading
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.socialNetworks.Show as SocialNetworksData
import mvi.store.restaurant.socialNetworks.HiddenSocialNetworksState as SocialNetworksLoading
import mvi.store.restaurant.socialNetworks.SocialNetworksStore
import mvi.store.user.notifications.NotificationsData
import mvi.store.user.notifications.HiddenState as NotificationsError
import mvi.store.user.notifications.Product as NotificationsLoading
import mvi.store.user.notifications.NotificationsStore
import mvi.store.user.referralCode.ReferralCodeData as ReferralCodeLoaded
import mvi.store.user.referralCode.ReferralCodeIdle as ReferralCodeLoading
import mvi.store.user.referralCode.ReferralCodeStore
import mvi.utils.store.State
import notificationbadge.HiddenState
import notificationbadge.UnreadNotificationsModel
import notificationmappers.toNotificationModels
import orderhistory.OrderHistory
import orderhistorymodels.OrderHistoryItemModel
import orderhistorymodels.OrderHistoryModel
import ordertime.dayGroups
import ordertime.dayTimes
import ordertime.findDefaultSelection
import ordertime.groupTimes
import ordertime.settings
import phoneform.PhoneForm
import phoneformmodels.PhoneFormContent
import phoneformmodels.PhoneFormError
import phoneformmodels.PhoneFormLoading
import restaurantitemlist.RestaurantItemsModel
import restaurantitems.AvailableItemsModel
import restaurantstatus.RestaurantAvailable
import restaurantstatus.RestaurantUnavailable
import sociallinks.Telegram
import sociallinks.Vk
import mvi.utils.store.LoadFailed as ErrorUiState
import mvi.utils.store.LoadInProgress as LoadingUiState
import mvi.utils.store.Loaded as DataUiState
import status.ActiveStatus
import status.Status
import timeslots.TimeSlot
import contacts.vacancy.Vacancy
import feature.restaurant.socialnetworks.domain.model.SocialNetwork

/**
 * Kinds 0 to 20 each select one mapper, and any other number selects the notifications list
 * mapper; kind is never checked or changed after construction.
 */
class StoreStateMapper(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    // The source is not kept; it only selects the in-app event filter.
    constructor(downstream: FlowCollector<Any?>, source: InAppEventSource) : this(downstream, 2)

    /**
     * Dispatch is a plain integer switch, so a negative kind or one above 20 silently falls into
     * mapNotificationsList rather than failing.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> mapReferralCode(value)
            1 -> mapMapAddresses(value)
            2 -> filterInAppEvents(value)
            3 -> mapCartHasItems(value)
            4 -> mapGifts(value)
            5 -> mapClientState(value)
            6 -> emitNotNull(value)
            7 -> mapTorveTo(value)
            8 -> emitUnit(value)
            9 -> mapFeedback(value)
            10 -> mapAvailableItems(value)
            11 -> mapRestaurantItems(value)
            12 -> mapOrderTime(value)
            13 -> mapPhoneForm(value)
            14 -> mapOrderHistory(value)
            15 -> filterCartLoaded(value)
            16 -> mapSocialNetworks(value)
            17 -> mapVacancies(value)
            18 -> mapIsActive(value)
            19 -> mapRestaurantAvailability(value)
            20 -> mapNotifications(value)
            else -> mapNotificationsList(value)
        }
    }

    /**
     * Only a loaded state carries a code; the loading state and any other state both collapse to
     * NoReferralModel, so downstream cannot tell loading from absence.
     */
    private suspend fun mapReferralCode(value: Any?) {
        val state = value as ReferralCodeStore.State
        val model = when (state) {
            ReferralCodeLoading -> NoReferralModel
            is ReferralCodeLoaded -> ReferralCodeModel(state.data.referral.code)
            else -> NoReferralModel
        }
        downstream.emit(model)
    }

    private suspend fun mapMapAddresses(value: Any?) {
        // The list cast is unchecked for its elements, so a list of another element type only
        // fails when an element is read inside map.
        val addresses = value as List<Address>
        val mapped = addresses.map { address ->
            val coordinates = Coordinates(address.latitude, address.longitude)
            // A null typeCode or any code other than 0, 1 or 2 yields a null type; for example
            // typeCode 2 maps to DeliveryAddress and typeCode 5 to null.
            val type = when (address.typeCode?.toInt()) {
                0 -> RestaurantAddress
                1 -> PickupAddress
                2 -> DeliveryAddress
                else -> null
            }
            // Arguments are positional, so their order must match the AddressModel constructor
            // exactly; only the coordinates and the type are derived, and every other field is
            // copied from the address.
            AddressModel(
                address.id, address.name, address.city, address.address, coordinates, address.phone,
                address.email, address.workingHours, address.description, address.imageUrl,
                address.deliveryTime, address.minOrderSum, address.deliveryPrice, address.isDeliveryAvailable,
                address.isPickupAvailable, address.timeZone, address.site, address.metro, type
            )
        }
        downstream.emit(mapped)
    }

    // Passes on events of the first kind, and operation events except the in-app service events.
    private suspend fun filterInAppEvents(value: Any?) {
        // The name check is exact and case-sensitive against three fixed strings.
        val event = value as cloud.galvenor.mobile_sdk.models.n_2
        val alwaysPasses = event is cloud.galvenor.mobile_sdk.models.l
        val isOperation = event is cloud.galvenor.mobile_sdk.models.m_2 &&
            (event.eventType is cloud.galvenor.mobile_sdk.models.i_2 ||
                event.eventType is cloud.galvenor.mobile_sdk.models.g_2)
        val isInAppEvent = listOf("Inapp.Show", "Inapp.Targeting", "Inapp.Click").contains(event.name)
        // && binds tighter than ||, so this reads as alwaysPasses || (isOperation &&
        // !isInAppEvent); a value that matches the first check passes even when its name is one of
        // the three listed.
        if (alwaysPasses || isOperation && !isInAppEvent) {
            downstream.emit(value)
        }
    }

    private suspend fun mapCartHasItems(value: Any?) {
        val state = value as CartStore.State
        // Emits null when the cart is not loaded, false for a loaded empty cart and true when it
        // has at least one item, so downstream receives a nullable Boolean.
        downstream.emit((state as? CartLoaded)?.items?.isNotEmpty())
    }

    private suspend fun mapGifts(value: Any?) {
        // Expects a Pair whose first element is the gift store state and whose second is the cart
        // store state; swapping them throws at the casts below.
        val pair = value as Pair<*, *>
        val giftState = pair.first as GiftMultipleStore.State
        val cartState = pair.second as CartStore.State
        val model = when (giftState) {
            GiftMultipleLoading -> GiftMultipleLoadingModel
            is GiftMultipleLoaded -> {
                // True when any loaded cart item has type MULTIPLE_GIFT; false when the cart is
                // not loaded.
                val hasMultipleGift = (cartState as? CartLoaded)?.items
                    ?.firstOrNull { it.type == CartItemType.MULTIPLE_GIFT } != null
                // Products from all gifts are flattened into one list, and entries that are not
                // Product are dropped.
                val products = (giftState.gifts as List<Gift>).flatMap { it.products }.filterIsInstance<Product>()
                GiftMultipleModel(
                    products.map { product ->
                        val gift: Gift? = (giftState.gifts as List<Gift>).firstOrNull { it.giftId == product.id }
                        // Without a matching gift the quantity defaults to 1.
                        val quantity = gift?.quantity ?: 1
                        val cartItem = (cartState as? CartLoaded)?.items?.firstOrNull { it.productId == product.id }
                        // Prefers the normal image, then the small one, then an empty string.
                        val image = product.images.imageNormal?.url ?: product.images.imageSmall?.url ?: ""
                        // The last flag is true when quantity differs from 1 or the product is
                        // already in the cart; for example quantity 3 and not in the cart gives
                        // true, and quantity 1 and not in the cart gives false.
                        GiftItemModel(
                            product.id,
                            product.name,
                            product.description ?: "",
                            image,
                            cartItem != null,
                            quantity,
                            quantity != 1 || cartItem != null
                        )
                    },
                    null,
                    false,
                    hasMultipleGift
                )
            }
            is GiftMultipleError -> GiftMultipleErrorModel(giftState.message)
            else -> GiftMultipleLoadingModel
        }
        // A loading state and any unlisted gift state both map to the loading model.
        downstream.emit(model)
    }

    /**
     * The when has no else branch, so it compiles only while these branches cover every
     * ClientStateStore.State, and a new state subtype needs a branch here. Only ClientOrderInfo
     * supplies periods, and null periods become an empty list.
     */
    private suspend fun mapClientState(value: Any?) {
        val state = value as ClientStateStore.State
        val payload = when (state) {
            is ClientOrderInfo -> PeriodsModel(state.order.periods ?: emptyList())
            is ClientStateError -> PeriodsModel()
            // Loading, error, empty and none all produce a default PeriodsModel, so downstream
            // cannot tell them apart.
            ClientStateLoading -> PeriodsModel()
            ClientStateEmpty, ClientStateNone -> PeriodsModel()
        }
        downstream.emit(payload)
    }

    /**
     * Drops nulls and forwards every other value unchanged, with no type check.
     */
    private suspend fun emitNotNull(value: Any?) {
        if (value != null) {
            downstream.emit(value)
        }
    }

    private suspend fun mapTorveTo(value: Any?) {
        // The cast lets null through and throws for a non-null value of another type; only
        // non-null models are emitted.
        val model = value as TorveToComponent.Model?
        if (model != null) {
            downstream.emit(model)
        }
    }

    private suspend fun emitUnit(value: Any?) {
        // The cast serves only to assert that the value is Unit; the emitted value is always the
        // Unit singleton.
        value as Unit
        downstream.emit(Unit)
    }

    private suspend fun mapFeedback(value: Any?) {
        val state = value as State
        // Only a loaded state yields a model, so loading and failure states emit nothing.
        val model = if (state is DataUiState<*>) {
            val form = state.data as FeedbackForm
            // Each invalid flag becomes a fixed message string, and a valid field gets null
            // instead of a message; every other field is copied positionally from the form.
            FeedbackModel(
                form.isLoading,
                form.text,
                if (form.isTextInvalid) "\u041d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 \u0442\u0435\u043a\u0441\u0442" else null,
                form.isSent,
                form.rating,
                form.name,
                form.isNameValid,
                form.isPhoneValid,
                form.email,
                if (form.isEmailInvalid) "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 \u0430\u0434\u0440\u0435\u0441 \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u043d\u043e\u0439 \u043f\u043e\u0447\u0442\u044b" else null,
                form.isAgreementAccepted,
                form.isFormValid,
                form.phone,
                form.restaurant,
                form.orderNumber
            )
        } else {
            null
        }
        if (model != null) {
            downstream.emit(model)
        }
    }

    /**
     * Lists only items with a positive count for the selected restaurant; for example counts 0, 2
     * and 5 keep two items.
     */
    private suspend fun mapAvailableItems(value: Any?) {
        val state = value as RestaurantStore.State
        val model = when (state) {
            is RestaurantLoaded -> {
                // A loaded state with no selected restaurant, or with null items, is reported as
                // still loading.
                val items = state.selected?.items()
                if (items != null) {
                    val available = items.filter { it.details.count > 0 }
                    // The last flag is true only when exactly one restaurant is loaded.
                    DataUiState(AvailableItemsModel(available, null, null, true, state.restaurants.size == 1))
                } else {
                    LoadingUiState
                }
            }
            is RestaurantError -> ErrorUiState(state.message)
            else -> LoadingUiState
        }
        downstream.emit(model)
    }

    /**
     * Same state handling as mapAvailableItems, but every item of the selected restaurant is kept
     * whatever its count.
     */
    private suspend fun mapRestaurantItems(value: Any?) {
        val state = value as RestaurantStore.State
        val model = when (state) {
            is RestaurantLoaded -> {
                val items = state.selected?.items()
                if (items != null) {
                    DataUiState(RestaurantItemsModel(items, null, null, true, state.restaurants.size == 1))
                } else {
                    LoadingUiState
                }
            }
            is RestaurantError -> ErrorUiState(state.message)
            else -> LoadingUiState
        }
        downstream.emit(model)
    }

    /**
     * Builds the order time picker from the loaded order's period limits. Loading, empty and none
     * states emit nothing, and errors become an error model.
     */
    private suspend fun mapOrderTime(value: Any?) {
        val state = value as ClientStateStore.State
        val model = when (state) {
            is ClientOrderInfo -> {
                val order = state.order
                val limits = order.limitOrderPeriods
                // Missing limits produce an error model with a fixed message instead of a picker.
                if (limits == null) {
                    OrderTimeSelectError("Limit order periods is null")
                } else {
                    // Converts each day's schedule into slots, keeping only each entry's label and
                    // timestamp: a grouped day becomes a map from group to slots, and a plain day
                    // becomes one slot list. The day keys below sort as numbers, so keys "10", "2"
                    // and "x" become "2" and "10".
                    val days = limits.settings.schedule.days.mapValues { (_, daySchedule) ->
                        when (daySchedule) {
                            is GroupedPeriods -> GroupedTimeSlots(
                                daySchedule.groups.mapValues { (_, times) ->
                                    times.map { (label, time) -> TimeSlot(label, time.timestamp) }
                                }
                            )
                            is PlainPeriods -> TimeSlots(
                                daySchedule.periods.map { (label, time) -> TimeSlot(label, time.timestamp) }
                            )
                        }
                    }
                    // Day keys that are numbers, in ascending order.
                    val dayKeys = days.keys.mapNotNull { it.toIntOrNull() }.sorted().map { it.toString() }
                    // Reads the settings through the same property that was checked for null
                    // above.
                    val settings = order.limitOrderPeriods!!.settings
                    // A missing time offset counts as 0 when the default day, group and time are
                    // chosen.
                    val selection = findDefaultSelection(settings.schedule, order.settings.timeOffset ?: 0L)
                    val selectedDay = selection?.day
                    // The branch depends on the enum ordinal, so reordering the mode constants
                    // changes which layout is built; any ordinal beyond 1 throws
                    // NoWhenBranchMatchedException.
                    when (settings.mode.ordinal) {
                        0 -> {
                            // Groups are computed only when a default day exists, and times only
                            // when both a day and a group were found; otherwise each is an empty
                            // list.
                            val groups = if (selectedDay != null) dayGroups(selectedDay, days) else emptyList()
                            val group = selection?.group
                            val times = if (selectedDay != null && group != null) {
                                groupTimes(days, selectedDay, group)
                            } else {
                                emptyList()
                            }
                            // Grouped mode fills the groups and times slots and leaves the flat
                            // time list null.
                            OrderTimeSelectData(
                                days, dayKeys, groups, times, null,
                                selectedDay, selection?.group, selection?.time, selection?.label
                            )
                        }
                        // Flat mode leaves groups and times null and fills only the flat list of
                        // the day's times.
                        1 -> {
                            val allTimes = if (selection != null) dayTimes(selectedDay, days) else emptyList()
                            OrderTimeSelectData(
                                days, dayKeys, null, null, allTimes,
                                selectedDay, selection?.group, selection?.time, selection?.label
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            is ClientStateError -> OrderTimeSelectError(state.message)
            // Nothing is emitted for these states, so downstream sees no update until order info
            // or an error arrives.
            ClientStateLoading, ClientStateEmpty, ClientStateNone -> null
        }
        if (model != null) {
            downstream.emit(model)
        }
    }

    /**
     * The when has no else, so it relies on these three branches covering every State subtype.
     */
    private suspend fun mapPhoneForm(value: Any?) {
        val state = value as State
        val model = when (state) {
            is ErrorUiState -> PhoneFormError(state.message)
            LoadingUiState -> PhoneFormLoading
            is DataUiState<*> -> {
                val form = state.data as PhoneForm
                // Complete only when the phone has exactly the expected length and the name has
                // more than three characters; for example with phoneLength 10, a 10-digit phone
                // and the name "Anna" give true, while "Ann" gives false.
                val isComplete = form.phone.length == form.phoneLength && form.name.length > 3
                PhoneFormContent(form.isLoading, form.phone, form.name, isComplete, null, form.country, false)
            }
        }
        downstream.emit(model)
    }

    private suspend fun mapOrderHistory(value: Any?) {
        // Each order's title is the name of the first product in the first position of its first
        // item, or an empty string when any of those levels is empty or null.
        val orders = (value as OrderHistory).orders
        val model = OrderHistoryModel(
            orders.map { order ->
                OrderHistoryItemModel(
                    order.id,
                    order.items.firstOrNull()?.positions?.firstOrNull()?.products?.firstOrNull()?.name ?: "",
                    order.date
                )
            },
            null
        )
        downstream.emit(model)
    }

    /**
     * Uses a type test rather than a cast, so values of any type are accepted and everything
     * except a loaded cart is dropped silently.
     */
    private suspend fun filterCartLoaded(value: Any?) {
        if (value is CartLoaded) {
            downstream.emit(value)
        }
    }

    /**
     * Social links are shown only when the store holds data; the hidden state maps to the empty
     * model.
     */
    private suspend fun mapSocialNetworks(value: Any?) {
        val state = value as SocialNetworksStore.State
        val model = when (state) {
            SocialNetworksLoading -> EmptySocialNetworksModel
            is SocialNetworksData -> {
                // Keeps only SocialNetwork.Other entries whose type is "vk" or "telegram",
                // compared case-insensitively after lowercasing; any other type, a null type and
                // any other subclass are dropped.
                val mapped = state.socialNetworks.mapNotNull {
                    when ((it as? SocialNetwork.Other)?.type?.lowercase()) {
                        "vk" -> Vk(it.url)
                        "telegram" -> Telegram(it.url)
                        else -> null
                    }
                }
                ShowSocialNetworksModel(ArrayList(mapped))
            }
        }
        downstream.emit(model)
    }

    private suspend fun mapVacancies(value: Any?) {
        val state = value as VacancyStore.State
        val model = when (state) {
            LoadingState -> VacanciesLoading
            is DataState -> {
                // Null text fields become empty strings, while the image URL stays nullable.
                // Fields are renamed on the way: salary to pay, employment to composition, city to
                // contacts and duties to responsibilities.
                VacanciesData(ArrayList(state.vacancies.map { item ->
                    Vacancy(
                        id = item.id,
                        title = item.title,
                        pay = item.salary.orEmpty(),
                        composition = item.employment.orEmpty(),
                        schedule = item.schedule.orEmpty(),
                        contacts = item.city.orEmpty(),
                        requirements = item.requirements.orEmpty(),
                        responsibilities = item.duties.orEmpty(),
                        experience = item.experience.orEmpty(),
                        image = item.image?.url,
                    )
                }))
            }

            is ErrorState -> ErrorModel(state.message)
        }
        downstream.emit(model)
    }

    private suspend fun mapIsActive(value: Any?) {
        // Emits true only for ActiveStatus and false for any other status.
        downstream.emit((value as Status) is ActiveStatus)
    }

    private suspend fun mapRestaurantAvailability(value: Any?) {
        // Any state other than loaded, including loading and error, is reported as unavailable.
        val model = if ((value as RestaurantStore.State) is RestaurantLoaded) {
            RestaurantAvailable
        } else {
            RestaurantUnavailable
        }
        downstream.emit(model)
    }

    /**
     * Counts unread notifications; for example five notifications with two read give 3.
     */
    private suspend fun mapNotifications(value: Any?) {
        val state = value as NotificationsStore.State
        // The error and loading states both hide the badge instead of showing a count.
        val model = when (state) {
            is NotificationsData -> UnreadNotificationsModel(state.notifications.count { !it.read })
            is NotificationsError, NotificationsLoading -> HiddenState
        }
        downstream.emit(model)
    }

    /**
     * Converts the full notification list for display, and the second model argument is always 0
     * here.
     */
    private suspend fun mapNotificationsList(value: Any?) {
        val state = value as NotificationsStore.State
        val model = when (state) {
            NotificationsLoading -> NotificationsLoadingModel
            is NotificationsData -> NotificationsListModel(toNotificationModels(state.notifications), 0)
            is NotificationsError -> NotificationsErrorModel(state.message)
        }
        downstream.emit(model)
    }
}
