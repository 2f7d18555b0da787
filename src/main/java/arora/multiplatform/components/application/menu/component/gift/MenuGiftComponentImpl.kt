package arora.multiplatform.components.application.menu.component.gift

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import org.koin.core.component.KoinComponent

/**
 * The menu page's gift card (its child "gift"). What it shows comes from GalvoNixCollector and
 * GiftCollector (into [initialState]), which are out of the build (see the README): until they
 * come in, the card stays hidden.
 */
class MenuGiftComponentImpl(componentContext: ComponentContext) :
    MenuGiftComponent, ComponentContext by componentContext, KoinComponent {

    /** The card's state as GiftCollector sets it. */
    val initialState = MutableValue<MenuGiftComponent.Model>(GiftHidden)

    override val state: Value<MenuGiftComponent.Model> = initialState

    /** The card takes a tap only while it shows (GiftProgress), which only GalvoNixCollector (out) sets. */
    override fun onClick() = Unit
}
