/*
 * Turns a ClientStateDto into a domain Order, mapping each nested DTO into its domain type.
 * Sentinel values such as blank strings, zero ids and a fixed placeholder id become null, and
 * integer codes become enum values. The rest of the file holds separate helpers: a Compose dialog
 * for the vacancies screen, two coroutine helpers, a lookup of the KClass behind a serial
 * descriptor, and an infix that builds string pairs. Both coroutine helpers pick their wrapper
 * class the same way, by whether the completion's context is the EmptyCoroutineContext singleton.
 */
package app.logging2

import amounts.amountOf
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponentImpl
import clientstate.dto.ClientStateDto
import continuations.BaseContinuation
import continuations.InterceptableContinuation
import domaintypes.MessageType
import domaintypes.OrderMode
import images.imageSourceOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import module.common.domain.model.order.CallbackState
import orderdomain.*
import orderstate.*
import serialdescriptors.ContextualKClassDescriptor
import serialwrappers.WrappedSerialDescriptor
import slots.SlotModalHost
import tuples.KeyValuePair
import wrappedcontinuations.*

fun packIntToLong(value: Int): Long = (value.toLong() shl 32) or (0L and 0xFFFFFFFFL)

/**
 * Shows a slot host driven by component.answerSlotState, which renders each child through
 * VacancySlotContent and dismisses through component::onDismissSlot, next to a Scaffold. The
 * Scaffold's top bar and body get the same component, and the body also gets the Scaffold's
 * padding values.
 */
@Composable
fun VacanciesDialog(component: VacanciesScreenComponentImpl) {
    SlotModalHost(
        component.answerSlotState,
        component::onDismissSlot,
        true,
    ) { child ->
        VacancySlotContent(child)
    }
    Scaffold(
        topBar = {
            VacanciesTopBar(component)
        },
    ) { paddingValues ->
        VacanciesContent(component, paddingValues)
    }
}

/**
 * Builds a continuation for this lambda with the given receiver and completion. A lambda that is
 * already a BaseContinuation builds it through its own create; any other lambda is wrapped in one
 * of two lambda continuation classes.
 */
fun Function2<Any?, Continuation<Any?>, Any?>.createCoroutineFrom(
    receiver: Any?,
    completion: Continuation<Any?>
): Continuation<Any?> {
    return if (this is BaseContinuation) create(receiver, completion) else {
        val context = completion.context
        // The === check matches only the EmptyCoroutineContext object itself, so any other context
        // takes the ContextLambdaContinuation branch, which also keeps that context.
        if (context === EmptyCoroutineContext) RestrictedLambdaContinuation(this, receiver, completion)
        else ContextLambdaContinuation(completion, context, this, receiver)
    }
}

/**
 * Unwraps recursively until it reaches a contextual descriptor. For example, a wrapper around a
 * wrapper around a contextual descriptor returns that contextual descriptor's kClass, and any
 * other descriptor kind at any depth gives null.
 */
public fun getSerialKClass(descriptor: SerialDescriptor): KClass<*>? {
    return when (descriptor) {
        is ContextualKClassDescriptor -> descriptor.kClass
        is WrappedSerialDescriptor -> getSerialKClass(descriptor.original)
        else -> null
    }
}

/**
 * Returns the intercepted continuation only when the receiver is an InterceptableContinuation and
 * intercepted() gives non-null; in every other case it returns the receiver unchanged.
 */
fun Continuation<Any?>.unwrapIntercepted(): Continuation<Any?> {
    val c = this as? InterceptableContinuation ?: return this
    return c.intercepted() ?: this
}

/**
 * Lets callers write "a" pair "b" to get KeyValuePair("a", "b").
 */
infix fun String.pair(to: String): KeyValuePair<String, String> =
    KeyValuePair(this, to)

public fun ClientStateDto.toOrder(): Order {
    val promoEntity = promo
    val promo = Promo(
        promoEntity.code,
        promoEntity.messages,
        promoEntity.applied
    )

    // Empty and whitespace-only ids both become null, and a null id stays null.
    val resolvedSelectedSelfServiceTerminalId = selectedSelfServiceTerminalId
        ?.takeUnless { it.isBlank() }

    // orderType is used as an index into OrderMode.entries, so 0 selects the first declared entry
    // and an index outside the entries throws. Only a null value falls back to UNSELECTED.
    val resolvedOrderType = orderType
        ?.let { OrderMode.entries[it] }
        ?: OrderMode.UNSELECTED

    // The nullable flag keeps three states: requested, declined, and never answered.
    val resolvedUserOrderedCallback: CallbackState = when (userOrderedCallback) {
        true -> CallbackRequested
        false -> CallbackDeclined
        null -> CallbackUndefined
    }

    val selectedDeliveryAddressEntity = selectedDeliveryAddress
    // The address is kept only when both the building and the street id are non-blank. If either
    // is blank, the whole address is null even when the city fields are filled.
    val resolvedSelectedDeliveryAddress = if (selectedDeliveryAddressEntity.selectedBuilding.isBlank()
        || selectedDeliveryAddressEntity.selectedStreetId.isBlank()
    ) null else OrderAddress(
        selectedDeliveryAddressEntity.selectedCity,
        selectedDeliveryAddressEntity.selectedCityId,
        selectedDeliveryAddressEntity.selectedUsePickUpPointAddress,
        selectedDeliveryAddressEntity.selectedStreet,
        selectedDeliveryAddressEntity.selectedStreetId,
        selectedDeliveryAddressEntity.selectedBuilding,
        selectedDeliveryAddressEntity.selectedStructure,
        selectedDeliveryAddressEntity.selectedUnderStructure,
        selectedDeliveryAddressEntity.selectedPostalCode,
        selectedDeliveryAddressEntity.selectedApartmentEditText,
        selectedDeliveryAddressEntity.selectedIntercomCodeEditText,
        selectedDeliveryAddressEntity.apartmentsEnabled,
        selectedDeliveryAddressEntity.isApartmentsMandatory,
    )

    val stateOrderDataEntity = stateOrderData
    // A null order time and null delivery street, house, building and corps become empty strings,
    // and a zero delivery zone id becomes null.
    val resolvedStateOrderData = StateOrderData(
        stateOrderDataEntity.orderTime ?: "",
        stateOrderDataEntity.preorder,
        when (stateOrderDataEntity.payTypeCode) {
            // These codes differ from the ones for availablePaymentTypes further down. Here 2 is
            // CARD and 3 is CARD_ONLINE, while there 2 is CARD_ONLINE and 3 is CARD. Any unlisted
            // code gives null.
            1 -> PaymentType.CASH
            2 -> PaymentType.CARD
            3 -> PaymentType.CARD_ONLINE
            9 -> PaymentType.SBP
            else -> null
        },
        stateOrderDataEntity.billInputUnformatted,
        stateOrderDataEntity.deliveryZoneId.takeIf { it != 0L },
        stateOrderDataEntity.deliveryStreet ?: "",
        stateOrderDataEntity.deliveryHouse ?: "",
        stateOrderDataEntity.deliveryBuilding ?: "",
        stateOrderDataEntity.deliveryCorps ?: "",
        stateOrderDataEntity.deliveryApartment,
        when (stateOrderDataEntity.receiptPrintVariant) {
            // Only codes 0 to 3 map to a receipt variant; any other code gives null.
            0 -> ReceiptVariant.DEFAULT
            1 -> ReceiptVariant.EMAIL
            2 -> ReceiptVariant.SMS
            3 -> ReceiptVariant.PRINT
            else -> null
        },
        stateOrderDataEntity.deliverySubFloor,
        stateOrderDataEntity.deliveryComment,
    )

    val cartEntity = cart
    // canOrder and each line's available become true only when the value is exactly true. For each
    // cart line, an empty modifierGroups list or presets map becomes null rather than empty, and
    // blank presetImageLinks becomes null. The remaining quantity is maxQuantity minus quantity,
    // so a max of 10 with 3 in the cart gives 7; it goes negative when the quantity exceeds the
    // max. categoryColor is an index into CategoryColor.entries.
    val orderTotals = OrderTotals(
        amountOf(cartEntity.totalSum),
        amountOf(cartEntity.discountSum),
        amountOf(cartEntity.deliverySum),
        cartEntity.itemsCount,
        cartEntity.bonusCount,
        cartEntity.accumulatingCoupon,
        cartEntity.accumulatingCouponActive,
        cartEntity.accumulatingCouponThreshold,
        cartEntity.canOrder == true,
        cartEntity.lines.map { cartLineEntity ->
            CartEntry(
                cartLineEntity.id,
                cartLineEntity.posId,
                // An all-zero id means no catalog is attached
                cartLineEntity.catalogId.takeUnless { it == "00000000-0000-0000-0000-000000000000" },
                cartLineEntity.products.map {
                    // Each product keeps its posId, amount and price unchanged, and modifier
                    // products below get the same shape.
                    ProductEntry(
                        it.posId,
                        it.amount,
                        it.price,
                    )
                },
                cartLineEntity.modifierGroups.takeIf { it.isNotEmpty() }?.map { modifier ->
                    ModifierGroup(
                        modifier.id,
                        modifier.pickedPosId,
                        modifier.products.map {
                            ProductEntry(
                                it.posId,
                                it.amount,
                                it.price,
                            )
                        },
                    )
                },
                cartLineEntity.selected,
                cartLineEntity.editable,
                cartLineEntity.removable,
                cartLineEntity.inStock,
                cartLineEntity.required,
                cartLineEntity.originPrice,
                amountOf(cartLineEntity.price),
                amountOf(cartLineEntity.discountPrice),
                cartLineEntity.quantity,
                cartLineEntity.maxQuantity - cartLineEntity.quantity,
                cartLineEntity.available == true,
                cartLineEntity.title,
                cartLineEntity.weighted,
                cartLineEntity.weight,
                cartLineEntity.unit,
                cartLineEntity.image,
                cartLineEntity.presetImageLinks.takeIf(String::isNotBlank),
                PresetInfo(
                    imageSourceOf(cartLineEntity.presetInfo.icon),
                    imageSourceOf(cartLineEntity.presetInfo.fullInfoBitmap),
                    cartLineEntity.presetInfo.caption,
                    cartLineEntity.presetInfo.rating,
                    imageSourceOf(cartLineEntity.presetInfo.labelImage),
                    cartLineEntity.presetInfo.subtitle,
                    cartLineEntity.presetInfo.presets.takeIf { it.isNotEmpty() }
                        ?.mapValues { (_, presetLocalEntity) ->
                            Preset(
                                presetLocalEntity.presetName,
                                presetLocalEntity.presetImage
                            )
                        },
                    cartLineEntity.presetInfo.highlighted,
                    cartLineEntity.presetInfo.selectedPresetId,
                    cartLineEntity.presetInfo.showPresets,
                    cartLineEntity.presetInfo.showInfo,
                    cartLineEntity.presetInfo.showIcon,
                    cartLineEntity.presetInfo.presetsList?.map {
                        // A null presetsList stays null, and each reference keeps only id and
                        // track.
                        PresetRef(it.id, it.track)
                    }
                ),
                CategoryColor.entries[cartLineEntity.categoryColor],
                // A blank reason is kept as an empty string, only a missing one stays null
                cartLineEntity.deniedReason?.let { if (it.isBlank()) "" else it },
            )
        },
        cartEntity.bonusBalance,
    )

    val priorityServiceDto = priorityService
    // The priority service and the service fee below share the OptionalService shape, with price
    // and enabled copied as they are.
    val resolvedPriorityService = OptionalService(
        priorityServiceDto.price,
        priorityServiceDto.enabled
    )

    val serviceFeeDto = serviceFee
    val resolvedServiceFee = OptionalService(
        serviceFeeDto.price,
        serviceFeeDto.enabled
    )

    val deliveryPaymentInfoDto = deliveryPaymentInfo
    // A minimum order amount of exactly 0.0 becomes null, while the other fields pass through
    // unchanged.
    val resolvedDeliveryPaymentInfo = DeliveryPaymentInfo(
        deliveryPaymentInfoDto.isDeliveryPaid,
        deliveryPaymentInfoDto.minAmountForFreeDelivery,
        deliveryPaymentInfoDto.deliveryPrice,
        deliveryPaymentInfoDto.nearbyTerminalDistance,
        deliveryPaymentInfoDto.invalid,
        deliveryPaymentInfoDto.enabled,
        deliveryPaymentInfoDto.minOrderAmount.takeIf { it != 0.0 },
        deliveryPaymentInfoDto.manualFee,
    )

    // A null list stays null. The messages come as plain texts, so each is of MessageType.Default.
    val resolvedMessages2 = messages2
        ?.map { messageDto ->
            OrderMessage(
                messageDto,
                MessageType.Default
            )
        }

    // A null period gives null. The periods flag picks both the ScheduleType and each weekday's
    // shape: true gives PERIODS with a PeriodSchedule, false gives HOURS_WITH_MINUTES with an
    // HourMinuteSchedule. The flag is read again for every weekday, so all days in one week share
    // the same shape.
    val resolvedLimitOrderPeriod = limitOrderPeriod
        ?.let { limitOrderPeriodDto ->
            LimitOrderPeriod(
                PeriodLimitStrings(
                    limitOrderPeriodDto.strings.showInvalidOrderTime,
                    limitOrderPeriodDto.strings.showMinOrderTimeMessage,
                ),
                PrefetchedSchedule(
                    limitOrderPeriodDto.prefetchedData.scheduleTerminalOffset,
                    limitOrderPeriodDto.prefetchedData.periods
                        .takeIf { it }
                        ?.let { ScheduleType.PERIODS }
                        ?: ScheduleType.HOURS_WITH_MINUTES,
                    limitOrderPeriodDto.prefetchedData.schedule.weekdays
                        .mapValues { (_, values) ->
                            if (limitOrderPeriodDto.prefetchedData.periods) {
                                // Period keys are kept as they are, and each entry keeps only its
                                // minutesLimit.
                                values.periods
                                    .mapValues { (_, entityLocal) ->
                                        MinutesLimit(
                                            entityLocal.minutesLimit
                                        )
                                    }
                                    .let(::PeriodSchedule)
                            } else {
                                // Hour keys and the inner minute keys are both turned into strings
                                // with toString before wrapping.
                                values.hours
                                    .mapKeys { it.key.toString() }
                                    .mapValues { (_, innerValues) ->
                                        innerValues.mapKeys { it.key.toString() }
                                            .mapValues {
                                                // Each minute entry keeps only its minutesLimit.
                                                MinutesLimit(
                                                    it.value.minutesLimit
                                                )
                                            }
                                    }
                                    .let(::HourMinuteSchedule)
                            }
                        }
                        .let(::WeekSchedule)
                )
            )
        }

    val availablePaymentTypesDto = availablePaymentTypes
    // Only codes 1 to 4 are kept. The codes come as a plain list, a code's sortOrder its place in
    // it. The result is ordered by PaymentType declaration order, so sortOrder never affects it. A
    // null list gives an empty list.
    val resolvedAvailablePaymentTypes = availablePaymentTypesDto
        ?.mapIndexedNotNull { sortOrder, availablePaymentTypeDto ->
            when (availablePaymentTypeDto) {
                // Duplicates are not removed, so [1, 1] gives [CASH, CASH], and an input of [4, 9]
                // keeps only SBP.
                1 -> KeyValuePair(PaymentType.CASH, sortOrder)
                2 -> KeyValuePair(PaymentType.CARD_ONLINE, sortOrder)
                3 -> KeyValuePair(PaymentType.CARD, sortOrder)
                4 -> KeyValuePair(PaymentType.SBP, sortOrder)
                else -> null
            }
        }
        ?.sortedWith { p1, p2 -> p1.key.ordinal.compareTo(p2.key.ordinal) }
        ?.map { it.key }
        ?: emptyList()

    val selectedInHallDto = selectedInHall
    // The in-hall selection is null when its posId equals the same fixed placeholder id that cart
    // lines check for catalogId. Otherwise it becomes an OrderType built from id and posId.
    val resolvedSelectedInHall = selectedInHallDto
        .takeIf { it.posId != "00000000-0000-0000-0000-000000000000" }
        ?.let {
            OrderType(
                it.id,
                it.posId
            )
        }

    // The arguments are positional, so their order must match Order's constructor. messages,
    // recommendationsList, the final price values and the time values pass through from the DTO
    // unchanged.
    return Order(
        mobileStateSource,
        hash,
        version,
        promo,
        resolvedSelectedSelfServiceTerminalId,
        resolvedOrderType,
        resolvedUserOrderedCallback,
        resolvedSelectedDeliveryAddress,
        resolvedStateOrderData,
        messages,
        invalid,
        orderTotals,
        recommendationsList,
        resolvedPriorityService,
        resolvedServiceFee,
        resolvedDeliveryPaymentInfo,
        finalCalculatePrice,
        delayTimeSec,
        averageTimeSec,
        resolvedMessages2,
        resolvedLimitOrderPeriod,
        resolvedAvailablePaymentTypes,
        resolvedSelectedInHall,
        finalCalculatePriceConsider,
        serviceFeeActiveByDefault,
    )
}

/**
 * Calls the lambda directly, handing it a wrapper around completion instead of completion itself,
 * and returns whatever the lambda returns. The wrapper class is chosen by the same context
 * identity check as in createCoroutineFrom.
 */
fun Function2<Any?, Continuation<Any?>, Any?>.invokeWithCompletionWrapper(
    receiver: Any?,
    completion: Continuation<Any?>
): Any? {
    val context = completion.context
    val wrapper: BaseContinuation =
        if (context === EmptyCoroutineContext) RestrictedCompletionWrapper(completion)
        else ContextCompletionWrapper(completion, context)
    return invoke(receiver, wrapper)
}
