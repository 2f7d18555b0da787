/*
 * Resolves one of four dependencies from the owning component's Koin context as a no-argument
 * function. The index chosen at construction picks which dependency it returns.
 */
package app.base

import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartStore
import mvi.store.nomenclature.menu.MenuStore
import org.koin.core.component.get

internal class CartServiceResolverForCategoryMenu(
    private val owner: CategoryMenuComponent,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Indexes 0 to 2 map to fixed types; any other index, negatives included, resolves
        // MenuStore.
        return when (index) {
            0 -> owner.get<LocalizationProvider>()
            1 -> owner.get<ConfigurationProvider>()
            2 -> owner.get<CartStore>()
            else -> owner.get<MenuStore>()
        }
    }
}
