/*
 * Derives the birthday present card from the birthday store and the cart. Every emission of either
 * store recomputes the model. The model stays Empty unless the store holds data with the feature
 * enabled. The card is active only when the client's data is filled and the present can be
 * ordered. openSlot checks that flag, so the presents' sheet never opens from an Empty or inactive
 * card.
 */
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
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import m2.BirthdayGiftsFactory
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
    /**
     * Both stores and the strings are resolved through Koin when the component is constructed, not
     * on first use.
     */
    private val store: ObteRixStore = get()
    private val cartStore: CartStore = get()
    private val strings = get<LocalizationProvider>().strings.obteRix
    private val scope = AppGraph.componentScope(this)
    override val model = MutableStateFlow<Any>(Empty)

    /** The chosen present's product id, if any. */
    private val chosen get() = (cartStore.state.value as? CartData)?.items?.firstOrNull { it.isBirthdayPresent }?.productId

    init {
        scope.launch {
            // The cart's value is ignored here; its emissions only trigger recomputation, so
            // adding or removing the present switches the active text.
            combine(store.state, cartStore.state) { gift, _ ->
                val data = (gift as? ObteRixData)?.obteRix?.takeIf { it.obteRixIsEnabled } ?: return@combine Empty
                // Formats epoch seconds in UTC as day.month; for example, 86400 gives 02.01.
                val day = { seconds: Long -> DateTimeFormatter.ofPattern("dd.MM").format(Instant.ofEpochSecond(seconds).atOffset(ZoneOffset.UTC)) }
                // Without filled client data, the inactive text asks for the birthday. Otherwise
                // it fills %STARTDATE and %ENDDATE with the first and last days the present can be
                // ordered.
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
    /**
     * With a null serializer the slot's state is not saved for restoration. The back button
     * dismisses an open sheet.
     */
    override val slot: Value<ChildSlot<Unit, ObteRixComponent>> = childSlot(navigation, serializer = null, key = "obteRix", handleBackButton = true) { _, context ->
        BirthdayGiftsFactory(context)
    }

    /** Opens the presents while they may be chosen. */
    override fun openSlot() {
        if ((model.value as? Content)?.isActive == true) navigation.activate(Unit)
    }

    override fun closeSlot() = navigation.dismiss()
}
