package modules

import app.orderinfo.data.OrderInfoRepositoryImpl
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import feature.user.torveTo.data.UserPointsRepositoryImpl
import feature.user.torveTo.domain.repository.UserPointsRepository
import mvi.store.orderInfo.orderHistory.OrderHistoryStore
import mvi.store.orderInfo.orderHistory.OrderHistoryStoreImpl
import mvi.store.user.userPoints.UserPointsStore
import mvi.store.user.userPoints.UserPointsStoreImpl
import mvi.store.user.userPoints.pointsHistory.PointsHistoryStore
import mvi.store.user.userPoints.pointsHistory.PointsHistoryStoreImpl
import feature.user.notifications.data.NotificationsRepositoryImpl
import feature.user.notifications.domain.repository.NotificationsRepository
import mvi.store.user.notifications.NotificationsStore
import mvi.store.user.notifications.NotificationsStoreImpl
import feature.user.tickets.data.TicketsRepositoryImpl
import feature.user.tickets.domain.repository.TicketsRepository
import mvi.store.user.tickets.TicketsStore
import mvi.store.user.tickets.TicketsStoreImpl
import feature.legalInformation.data.LegalInformationRepositoryImpl
import feature.legalInformation.domain.repository.LegalInformationRepository
import mvi.store.user.cabinet.legalInformation.LegalInformationStore
import mvi.store.user.cabinet.legalInformation.LegalInformationStoreImpl
import feature.user.referralCode.data.ReferralCodeRepositoryImpl
import feature.user.referralCode.domain.repository.ReferralCodeRepository
import mvi.store.user.referralCode.ReferralCodeStore
import mvi.store.user.referralCode.ReferralCodeStoreImpl
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.OrderDetailsStoreImpl
import mvi.store.orderInfo.garveNex.GarveNexStore
import mvi.store.orderInfo.garveNex.GarveNexStoreImpl
import feature.nomenclature.related.domain.repository.RelatedRepository
import related.RelatedRepositoryImpl
import mvi.store.user.topPurchased.TopPurchasedStore
import mvi.store.user.topPurchased.TopPurchasedStoreImpl
import feature.user.dishesForPoints.data.DishesForPointsRepositoryImpl
import feature.user.dishesForPoints.domain.repository.DishesForPointsRepository
import mvi.store.user.dishesForPoints.DishesForPointsStore
import mvi.store.user.dishesForPoints.DishesForPointsStoreImpl
import feature.user.rank.data.UserRanksRepositoryImpl
import feature.user.rank.domain.repository.UserRanksRepository
import mvi.store.user.userRanks.UserRankStore
import mvi.store.user.userRanks.UserRankStoreImpl
import org.koin.dsl.module

/** The cabinet's pages, as the first commit's definition classes (named above each) build them. */
val cabinetModule = module {
    // app.di4.KoinDefinitionFactory(21).
    factory<OrderInfoRepository> { OrderInfoRepositoryImpl(get(), get()) }
    // app.di.factory.StoreFactory (InfoStoreModule): a new store each time; screens inject it as OrderHistoryStore.
    factory<OrderHistoryStore> { OrderHistoryStoreImpl(get(), get()) }
    // app.di.KoinDefinitionDispatcher(21), a factory as LambdaDispatcher declares it (each component its own store).
    factory<OrderDetailsStore> { OrderDetailsStoreImpl(get(), get(), get(), get()) }
    // app.di.factory.DependencyFactory.
    single<GarveNexStore> { GarveNexStoreImpl(get(), get()) }
    // No first-commit definition: the repository over api/json/user/points.
    factory<UserPointsRepository> { UserPointsRepositoryImpl(get()) }
    // app.di.KoinDefinitionDispatcher(25).
    single<UserPointsStore> { UserPointsStoreImpl(get(), get(), get()) }
    // app.di.factory.StoreFactory (UserStoresModule): a factory.
    factory<PointsHistoryStore> { PointsHistoryStoreImpl(get(), get()) }
    // No first-commit definition: the repository over api/json/notifications.
    factory<NotificationsRepository> { NotificationsRepositoryImpl(get()) }
    // app.di.factory.StoreFactory (UserStoresModule): a single.
    single<NotificationsStore> { NotificationsStoreImpl(get(), get(), get(), get()) }
    // app.di7.TicketsModule: a factory (its repository, here over api/json/user/tickets).
    factory<TicketsRepository> { TicketsRepositoryImpl(get()) }
    // app.di.factory.DependencyFactory.
    single<TicketsStore> { TicketsStoreImpl(get(), get()) }
    // No first-commit definition: the repository over api/json/legalInformation.
    factory<LegalInformationRepository> { LegalInformationRepositoryImpl(get()) }
    // app.di.factory.StoreFactory (InfoStoreModule): a single.
    single<LegalInformationStore> { LegalInformationStoreImpl(get()) }
    // No first-commit definition: the repository over api/json/user/referral.
    factory<ReferralCodeRepository> { ReferralCodeRepositoryImpl(get()) }
    // app.di.factory.StoreFactory (UserStoresModule): a single.
    single<ReferralCodeStore> { ReferralCodeStoreImpl(get(), get()) }
    // app.di4.RelatedRepositoryModule (KoinDefinitionFactory(0)): a factory, here over api/json/user/topPurchased.
    factory<RelatedRepository> { RelatedRepositoryImpl(get()) }
    // app.captcha.LambdaDispatcher: a single.
    single<TopPurchasedStore> { TopPurchasedStoreImpl(get()) }
    // No first-commit definition: the repository over api/json/menu/dishesForPoints.
    factory<DishesForPointsRepository> { DishesForPointsRepositoryImpl(get()) }
    // app.lorrolio.StoreProvider (kind 4) gets it from Koin: a single.
    single<DishesForPointsStore> { DishesForPointsStoreImpl(get(), get()) }
    // No first-commit definition: the repository over api/json/user/ranks.
    factory<UserRanksRepository> { UserRanksRepositoryImpl(get()) }
    // app.di.factory.StoreFactory (UserStoresModule): a single.
    single<UserRankStore> { UserRankStoreImpl(get(), get()) }
}
