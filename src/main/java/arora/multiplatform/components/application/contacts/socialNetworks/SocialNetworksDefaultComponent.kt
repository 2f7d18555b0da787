/*
 * Drives the social networks screen without a base class, delegating ComponentContext to the given
 * context and pulling each dependency from Koin on first use. At construction, a coroutine in the
 * component's scope calls store.load and starts collecting the store's state into processState
 * only after load returns. Opening a network hands its url to the link opener.
 */
package arora.multiplatform.components.application.contacts.socialNetworks

import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import core.linkOpener.LinkOpener
import extensions.componentScope
import feature.application.localization.api.LocalizationProvider
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import mvi.store.restaurant.socialNetworks.SocialNetworksStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.localization3.Localization
import socialmedia.SocialNetwork
import state.StateHolder

internal class SocialNetworksDefaultComponent(componentContext: ComponentContext) :
    SocialNetworksComponent, ComponentContext by componentContext, KoinComponent {

    private val store: SocialNetworksStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SocialNetworksStore>() }
    private val linkOpener: LinkOpener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LinkOpener>() }
    // Holds the current screen model, starting from the initial one.
    private val model: StateHolder = u_2.h(SocialNetworksInitialModel)
    /**
     * The screen model holder doubles as childSlot, so both names expose the same object.
     */
    override val childSlot: StateHolder = model
    private val localizationProvider: LocalizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LocalizationProvider>() }
    /**
     * Title and subtitle are read from the contacts strings once, when the component is built,
     * which also resolves localizationProvider then.
     */
    override val localization: Localization = Localization(
        localizationProvider.strings.contacts.socialMediaTitle,
        localizationProvider.strings.contacts.socialMediaSubtitle
    )
    init {
        val scope = componentScope()
        scope.launch {
            store.load()
            store.state.collect(::processState)
        }
    }

    override fun openSocialNetwork(socialNetwork: SocialNetwork) {
        linkOpener.open(socialNetwork.url)
    }
}
