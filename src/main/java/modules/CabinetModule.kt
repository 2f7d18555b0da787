package modules

import app.di4.KoinDefinitionFactory
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import feature.user.torveTo.data.UserPointsRepositoryImpl
import feature.user.torveTo.domain.repository.UserPointsRepository
import feature.user.notifications.data.NotificationsRepositoryImpl
import feature.user.notifications.domain.repository.NotificationsRepository
import feature.user.tickets.data.TicketsRepositoryImpl
import feature.user.tickets.domain.repository.TicketsRepository
import feature.legalInformation.data.LegalInformationRepositoryImpl
import feature.legalInformation.domain.repository.LegalInformationRepository
import feature.user.referralCode.data.ReferralCodeRepositoryImpl
import feature.user.referralCode.domain.repository.ReferralCodeRepository
import app.di4.RelatedRepositoryModule
import feature.user.dishesForPoints.data.DishesForPointsRepositoryImpl
import feature.user.dishesForPoints.domain.repository.DishesForPointsRepository
import feature.user.rank.data.UserRanksRepositoryImpl
import feature.user.rank.domain.repository.UserRanksRepository
import org.koin.dsl.module

/** The cabinet's pages, as the first commit's definition classes (named above each) build them. */
val cabinetModule = module {
    // app.di4.KoinDefinitionFactory(21).
    factory<OrderInfoRepository> { KoinDefinitionFactory(21)(this, it) as OrderInfoRepository }
    // No first-commit definition: the repository over api/json/user/points.
    factory<UserPointsRepository> { UserPointsRepositoryImpl(get()) }
    // No first-commit definition: the repository over api/json/notifications.
    factory<NotificationsRepository> { NotificationsRepositoryImpl(get()) }
    // app.di7.TicketsModule: a factory (its repository, here over api/json/user/tickets).
    factory<TicketsRepository> { TicketsRepositoryImpl(get()) }
    // No first-commit definition: the repository over api/json/legalInformation.
    factory<LegalInformationRepository> { LegalInformationRepositoryImpl(get()) }
    // No first-commit definition: the repository over api/json/user/referral.
    factory<ReferralCodeRepository> { ReferralCodeRepositoryImpl(get()) }
    // The top purchased repository: app.di4.RelatedRepositoryModule (KoinDefinitionFactory(0)), over api/json/user/topPurchased.
    includes(RelatedRepositoryModule.module)
    // No first-commit definition: the repository over api/json/menu/dishesForPoints.
    factory<DishesForPointsRepository> { DishesForPointsRepositoryImpl(get()) }
    // No first-commit definition: the repository over api/json/user/ranks.
    factory<UserRanksRepository> { UserRanksRepositoryImpl(get()) }
}
