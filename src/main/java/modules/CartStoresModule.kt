/*
 * Declares the cart's Koin module. It pulls in the definitions of CartModule and ObteRixHolder and
 * binds each cart repository interface to a factory. A factory builds a new instance every time
 * the interface is resolved. Each implementation gets its constructor argument from get(), which
 * is resolved from the rest of the Koin graph at that moment.
 */
package modules

import app.obterix.ObteRixHolder
import app.di4.KoinDefinitionFactory
import app.cart.CartModule
import feature.user.promo.domain.repository.CartPromoRepository
import app.cart.additionalproduct.data.AdditionalProductRepositoryImpl
import app.torveto.TorveToRepositoryImpl
import feature.user.additionalProduct.domain.repository.AdditionalProductRepository
import feature.user.torveTo.domain.repository.TorveToRepository
import app.menu.fetch.ModuleAppHolder
import feature.nomenclature.product.domain.repository.ProductRepository
import feature.user.galvoNix.data.GalvoNixRepositoryImpl
import feature.user.galvoNix.domain.repository.GalvoNixRepository
import feature.user.giftMultiple.data.GiftMultipleRepositoryImpl
import feature.user.giftMultiple.domain.repository.GiftMultipleRepository
import org.koin.dsl.module

/** The cart's stores and repositories; one cart for the app. */
val cartStoresModule = module {
    // CartModule's definitions are loaded along with this module, so whatever loads
    // cartStoresModule gets them too.
    includes(CartModule.cartModule)
    factory<AdditionalProductRepository> { AdditionalProductRepositoryImpl(get()) }
    factory<TorveToRepository> { TorveToRepositoryImpl(get()) }
    // app.di4.KoinDefinitionFactory(22).
    factory<CartPromoRepository> { KoinDefinitionFactory(22)(this, it) as CartPromoRepository }
    // ProductRepository resolves to ModuleAppHolder, not to a class named after the interface.
    factory<ProductRepository> { ModuleAppHolder(get()) }
    factory<GalvoNixRepository> { GalvoNixRepositoryImpl(get()) }
    factory<GiftMultipleRepository> { GiftMultipleRepositoryImpl(get()) }
    // The birthday present's repository: app.obterix.ObteRixHolder (app.di.KoinDefinitionDispatcher(3)).
    includes(ObteRixHolder.store)
}
