package modules

import app.cart.CartModule
import app.cart.promo2.CartPromoApi
import feature.user.promo.domain.repository.CartPromoRepository
import mvi.store.cart.promo.CartPromoStore
import mvi.store.cart.promo.CartPromoStoreImpl
import app.cart.additionalproduct.data.AdditionalProductRepositoryImpl
import app.torveto.TorveToRepositoryImpl
import feature.user.additionalProduct.domain.repository.AdditionalProductRepository
import feature.user.torveTo.domain.repository.TorveToRepository
import mvi.store.cart.CartStore
import mvi.store.cart.CartStoreImpl
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.cart.additionalProduct.AdditionalProductStoreImpl
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.points.CartPointsStoreImpl
import app.menu.fetch.ModuleAppHolder
import feature.nomenclature.product.domain.repository.ProductRepository
import mvi.store.cart.recommendations.RecommendationsStore
import mvi.store.cart.recommendations.RecommendationsStoreImpl
import feature.user.galvoNix.data.GalvoNixRepositoryImpl
import feature.user.galvoNix.domain.repository.GalvoNixRepository
import mvi.store.cart.galvoNix.GalvoNixStore
import mvi.store.cart.galvoNix.GalvoNixStoreImpl
import feature.user.giftMultiple.data.GiftMultipleRepositoryImpl
import feature.user.giftMultiple.domain.repository.GiftMultipleRepository
import mvi.store.cart.giftMultiple.GiftMultipleStore
import mvi.store.cart.giftMultiple.GiftMultipleStoreImpl
import api.datasource.ApiDataSourceImpl
import feature.user.birthdayGift.domain.repository.BirthdayGiftRepository
import mvi.store.user.birthdayGift.ObteRixStore
import mvi.store.user.birthdayGift.ObteRixStoreImpl
import org.koin.dsl.module

/** The cart's stores and repositories; one cart for the app. */
val cartStoresModule = module {
    includes(CartModule.cartModule)
    // app.di.factory.DependencyFactory(3).
    single<CartStore> { CartStoreImpl(get(), get(), get(), get()) }
    // app.di.factory.DependencyFactory(1); app.captcha.LambdaDispatcher: singleOf.
    single<AdditionalProductStore> { AdditionalProductStoreImpl(get()) }
    factory<AdditionalProductRepository> { AdditionalProductRepositoryImpl(get()) }
    // app.di.factory.CartStoresModule.
    single<CartPointsStore> { CartPointsStoreImpl(get(), get(), get(), get()) }
    factory<TorveToRepository> { TorveToRepositoryImpl(get()) }
    single<CartPromoStore> { CartPromoStoreImpl(get(), get()) }
    // app.di4.KoinDefinitionFactory(22).
    factory<CartPromoRepository> { CartPromoApi(get()) }
    // app.di.factory.StoreFactory.
    single<RecommendationsStore> { RecommendationsStoreImpl(get(), get(), get()) }
    factory<ProductRepository> { ModuleAppHolder(get()) }
    single<GalvoNixStore> { GalvoNixStoreImpl(get(), get(), get()) }
    factory<GalvoNixRepository> { GalvoNixRepositoryImpl(get()) }
    single<GiftMultipleStore> { GiftMultipleStoreImpl(get(), get()) }
    factory<GiftMultipleRepository> { GiftMultipleRepositoryImpl(get()) }
    // The birthday present: app.obterix.ObteRixHolder (ApiDataSourceImpl, KoinDefinitionDispatcher(3)).
    single<ObteRixStore> { ObteRixStoreImpl(get(), get()) }
    factory<BirthdayGiftRepository> { ApiDataSourceImpl(get()) }
}
