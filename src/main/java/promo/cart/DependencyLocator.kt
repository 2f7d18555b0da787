/*
 * Lazily resolves one Koin dependency for a component: id 0 gives the LocalizationProvider and any
 * other id gives the ConfigurationProvider.
 */
package promo.cart

import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class DependencyLocator(private val thisRef: KoinComponent, private val id: Int) : () -> Any {
    override operator fun invoke(): Any {
        // Components without their own scope resolve from the root scope.
        val scope = if (thisRef is KoinScopeComponent) thisRef.scope else thisRef.getKoin().scopeRegistry.rootScope
        // The lookup runs anew on each invoke, so callers cache the result, for example through
        // lazy.
        return when (id) {
            0 -> scope.get<LocalizationProvider>(LocalizationProvider::class, null, null)
            else -> scope.get<ConfigurationProvider>(ConfigurationProvider::class, null, null)
        }
    }
}
