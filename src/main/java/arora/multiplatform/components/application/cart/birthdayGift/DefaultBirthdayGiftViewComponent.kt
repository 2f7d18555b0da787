package arora.multiplatform.components.application.cart.birthdayGift

import app.productdetails4.AppGraph
import arora.multiplatform.components.application.cabinet.components.obteRix.ObteRixComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.MutableValue
import common.Gift
import feature.application.localization.api.LocalizationProvider
import gift.GiftState
import gifts.GiftListLoaded
import gifts.GiftListLoading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.cart.AddGiftAction
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.user.birthdayGift.ObteRixData
import mvi.store.user.birthdayGift.ObteRixStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** The birthday present card over the birthday store and the cart; its sheet lists the presents. */
class DefaultBirthdayGiftViewComponent(componentContext: ComponentContext) :
    BirthdayGiftViewComponent, ComponentContext by componentContext, KoinComponent {
    private val store: ObteRixStore = get()
    private val cartStore: CartStore = get()
    private val strings = get<LocalizationProvider>().strings.obteRix
    private val scope = AppGraph.componentScope(this)
    override val model = MutableStateFlow<Any>(Empty)

    /** The chosen present's product id, if any. */
    private val chosen get() = (cartStore.state.value as? CartData)?.items?.firstOrNull { it.isBirthdayPresent }?.productId

    init {
        scope.launch {
            combine(store.state, cartStore.state) { gift, _ ->
                val data = (gift as? ObteRixData)?.obteRix?.takeIf { it.obteRixIsEnabled } ?: return@combine Empty
                val day = { seconds: Long -> DateTimeFormatter.ofPattern("dd.MM").format(Instant.ofEpochSecond(seconds).atOffset(ZoneOffset.UTC)) }
                Content(
                    title = strings.cartViewTitle,
                    isActive = data.clientDataFilled && data.giftCanBeOrdered,
                    activeText = if (chosen != null) strings.added else strings.choose,
                    inactiveText = if (!data.clientDataFilled) strings.birthdayNotSpecifiedInfo
                    else strings.giftWillBeAvailable.replace("%STARTDATE", day(data.canOrderFrom)).replace("%ENDDATE", day(data.canOrderTo)),
                )
            }.collect { model.value = it }
        }
    }

    private val navigation = SlotNavigation<Unit>()
    override val slot: Value<ChildSlot<Unit, ObteRixComponent>> = childSlot(navigation, serializer = null, key = "obteRix", handleBackButton = true) { _, context ->
        object : ObteRixComponent, ComponentContext by context {
            override val giftState = GiftState(strings.addBirthdayPresentSlotTitle, strings.addedButtonLabel, strings.defaultButtonLabel)
            override val userInfo = MutableValue<Any>(GiftListLoading)

            init {
                AppGraph.componentScope(this).launch {
                    combine(store.state, cartStore.state) { gift, _ ->
                        val presents = (gift as? ObteRixData)?.obteRix?.presents
                        GiftListLoaded(presents?.mapNotNull { it.product }?.map { Gift(it.id, it.name, it.thumbnailImage.url, it.id == chosen) })
                    }.collect { userInfo.value = it }
                }
            }

            /** Puts the present in the cart in place of the one chosen before. */
            override fun onGiftChanged(gift: Gift) {
                if (!gift.isSelected) scope.launch { cartStore.dispatch(AddGiftAction(gift.id, birthday = true)) }
            }
        }
    }

    /** Opens the presents while they may be chosen. */
    override fun openSlot() {
        if ((model.value as? Content)?.isActive == true) navigation.activate(Unit)
    }

    override fun closeSlot() = navigation.dismiss()
}
