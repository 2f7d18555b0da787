package arora.multiplatform.components.application.cart.birthdayGift

import arora.multiplatform.components.application.cabinet.components.obteRix.ObteRixComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow

/** The cart's birthday present card ([Content] or [Empty]); tapping it opens the presents' sheet. */
interface BirthdayGiftViewComponent {
    val model: StateFlow<Any>
    val slot: Value<ChildSlot<Unit, ObteRixComponent>>

    fun openSlot()

    fun closeSlot()

    /** The presents' sheet and its dismissal, under the names the card's sheet (ObteRixView) reads. */
    val sheetState get() = slot
    fun dismissSlot() = closeSlot()

    /** What the card shows: [Content] or [Empty]. */
    sealed interface Model
}

/** The card: whether a present may be chosen now ([activeText]) or when it may ([inactiveText]). */
data class Content(val title: String, val isActive: Boolean, val activeText: String, val inactiveText: String) : BirthdayGiftViewComponent.Model

data object Empty : BirthdayGiftViewComponent.Model
