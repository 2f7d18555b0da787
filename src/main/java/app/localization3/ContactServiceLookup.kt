/*
 * Resolves one of three Koin dependencies for a SocialNetworksDefaultComponent, chosen by an
 * integer selector; being a Function0, it can serve as a lazy initializer.
 */
package app.localization3

import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksDefaultComponent
import core.linkOpener.LinkOpener
import feature.application.localization.api.LocalizationProvider
import mvi.store.restaurant.socialNetworks.SocialNetworksStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

@OptIn(KoinInternalApi::class)
internal class ContactServiceLookup(private val component: SocialNetworksDefaultComponent, private val selector: Int) : Function0<Any?> { override fun invoke(): Any? {
    val target: Any = component
    return when (selector) {
    // Selector 0 gives SocialNetworksStore, 1 gives LinkOpener, and any other value, negatives
    // included, gives LocalizationProvider; each uses the component's own scope if it is a
    // KoinScopeComponent, else the global root scope.
    0 -> (if (target is KoinScopeComponent) target.scope else KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope).get<SocialNetworksStore>(SocialNetworksStore::class, null, null)
    1 -> (if (target is KoinScopeComponent) target.scope else KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope).get<LinkOpener>(LinkOpener::class, null, null)
    else -> (if (target is KoinScopeComponent) target.scope else KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope).get<LocalizationProvider>(LocalizationProvider::class, null, null)
} } }
