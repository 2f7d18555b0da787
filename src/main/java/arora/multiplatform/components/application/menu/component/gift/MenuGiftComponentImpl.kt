package arora.multiplatform.components.application.menu.component.gift

import com.arkivanov.decompose.ComponentContext
import org.koin.core.component.KoinComponent

/**
 * The menu page's gift card (its child "gift"). What it shows comes from GalvoNixCollector and
 * GiftCollector, which are out of the build (see the README).
 */
class MenuGiftComponentImpl(componentContext: ComponentContext) :
    MenuGiftComponent, ComponentContext by componentContext, KoinComponent
