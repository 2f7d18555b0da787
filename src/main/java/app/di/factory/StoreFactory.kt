/*
 * Koin modules that tell the container how to build each MVI store, grouped by feature area. Every
 * get() is resolved by the constructor parameter's type when the store is first requested, so each
 * dependency (repositories, restaurantStore, cabinetStore and others) must be defined in some
 * loaded module, or resolution throws at that moment. single definitions give one shared instance
 * per container whose state outlives any one caller; factory definitions build a new store on
 * every request. Stores that depend on other stores are resolved on demand, so the order of these
 * modules does not matter.
 */
package app.di.factory

import analytics.service.AnalyticsService
import feature.nomenclature.search.store.filters.SearchFilterStore
import feature.nomenclature.search.store.search.SearchStoreImpl
import feedback.store.FeedbackStore
import mvi.store.cart.giftMultiple.GiftMultipleStoreImpl
import mvi.store.cart.galvoNix.GalvoNixStoreImpl
import mvi.store.cart.points.CartPointsStoreImpl
import mvi.store.cart.promo.CartPromoStoreImpl
import mvi.store.cart.recommendations.RecommendationsStoreImpl
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.contacts.review.feedbacks.FeedbacksStoreImpl
import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsStoreImpl
import mvi.store.contacts.vacancies.VacancyStoreImpl
import mvi.store.nomenclature.menu.MenuStoreImpl
import mvi.store.nomenclature.productDetails.ProductDetailsStoreImpl
import mvi.store.orderInfo.orderHistory.OrderHistoryStoreImpl
import mvi.store.restaurant.ourRestaurant.OurRestaurantStoreImpl
import mvi.store.restaurant.stocks.RestaurantStocksStore
import mvi.store.user.birthdayGift.ObteRixStoreImpl
import mvi.store.user.cabinet.legalInformation.LegalInformationStoreImpl
import mvi.store.user.auth.password.PasswordAuthStoreImpl
import mvi.store.user.auth.sms.SmsAuthStoreImpl
import mvi.store.user.dishesForPoints.DishesForPointsStoreImpl
import mvi.store.user.favorites.FavoritesStoreImpl
import mvi.store.user.notifications.NotificationsStoreImpl
import mvi.store.user.qr.QrStoreImpl
import mvi.store.user.referralCode.ReferralCodeStoreImpl
import mvi.store.user.topPurchased.TopPurchasedStoreImpl
import mvi.store.user.userPoints.pointsHistory.PointsHistoryStoreImpl
import mvi.store.user.userRanks.UserRankStoreImpl
import org.koin.dsl.module

fun InfoStoreModule() = module {
    // One MenuStoreImpl serves every injection point, so all callers observe the same state.
    single {
        MenuStoreImpl(
            categoriesRepository = get(),
            categoryItemsRepository = get(),
        )
    }

    // factory: each request builds a fresh ProductDetailsStoreImpl, so no state is shared between
    // two consumers.
    factory {
        ProductDetailsStoreImpl(
            productRepository = get(),
            analytics = get(),
        )
    }
    single {
        LegalInformationStoreImpl(
            get(),
        )
    }

    // Positional get() calls are matched by parameter type, not position, so two parameters of the
    // same type would both receive the same definition.
    factory {
        OrderHistoryStoreImpl(
            get(),
            get()
        )
    }
}

fun AuthStoresModule() = module {
    // A new auth store per request, but restaurantStore and cabinetStore come from their own
    // definitions and are shared whenever those are single.
    factory {
        PasswordAuthStoreImpl(
            passwordAuthRepository = get(),
            restaurantStore = get(),
            cabinetStore= get()
        )
    }

    factory {
        SmsAuthStoreImpl(
            smsAuthRepository = get(),
            restaurantStore = get(),
            cabinetStore= get()
        )
    }
}

fun ContactsStoresModule() = module {
    single {
        VacancyStoreImpl(
            vacancyRepository = get(),
            restaurantStore = get()
        )
    }

    single {
        FeedbacksSubjectsStoreImpl(
            feedbacksRepository = get(),
            restaurantStore = get()
        )
    }

    single {
        FeedbacksStoreImpl(
            feedbacksRepository = get()
        )
    }

    single {
        FeedbackStore(
            repository = get(),
            restaurantStore = get()
        )
    }

    single {
        OurRestaurantStoreImpl(
            restaurantStore = get(),
            ourRestaurantsRepository = get()
        )
    }
}

fun ServicesStoresModule() = module {
    factory {
        SearchStoreImpl(
            searchRepository = get()
        )
    }

    factory {
        SearchFilterStore(
            searchRepository = get()
        )
    }

    // Both arguments are resolved by type; this store is shared across the container.
    single { RestaurantStocksStore(get(), get()) }
}

fun UserStoresModule() = module {
    // The type argument registers this instance under ClientStateStore only, so consumers must
    // request the interface; asking for ClientStateStoreImpl would not resolve.
    single<ClientStateStore> {
        ClientStateStoreImpl(
            clientStateRepository = get(),
            restaurantChangeEventBus = get()
        )
    }

    // New store on each request, with both dependencies resolved by type.
    factory {
        ObteRixStoreImpl(
            get(),
            get()
        )
    }

    single {
        FavoritesStoreImpl(
            repository = get(),
            cabinetStore= get()
        )
    }

    single {
        NotificationsStoreImpl(
            repository = get(),
            prefs = get(),
            cabinetStore= get(),
            restaurantStore = get()
        )
    }

    single {
        UserRankStoreImpl(
            get(),
            get()
        )
    }

    factory {
        PointsHistoryStoreImpl(
            get(),
            get()
        )
    }

    single {
        DishesForPointsStoreImpl(
            repository = get(),
            alertSource = get()
        )
    }

    single {
        QrStoreImpl(
            qrRepository = get(),
            restaurantStore = get()
        )
    }


    single {
        TopPurchasedStoreImpl(
            get()
        )
    }

    single {
        ReferralCodeStoreImpl(
            repository = get(),
            cabinetStore = get()
        )
    }
}

fun CartStoresModule() = module {

    single {
        GiftMultipleStoreImpl(
            get(),
            get()
        )
    }

    single {
        CartPromoStoreImpl(
            get(),
            get()
        )
    }

    single {
        // Four positional dependencies, each resolved by its parameter type when the store is
        // first requested.
        CartPointsStoreImpl(
            get(),
            get(),
            get(),
            get(),
        )
    }

    single {
        // Has no dependencies; any get() for AnalyticsService in any module receives this single
        // instance.
        AnalyticsService()
    }

    single {
        // Built only on first request, at which point cartStore, clientStateStore and
        // productRepository must all be resolvable.
        RecommendationsStoreImpl(
            cartStore = get(),
            clientStateStore = get(),
            productRepository = get()
        )
    }

    single {
        GalvoNixStoreImpl(
            repository = get(),
            productRepository = get(),
            clientStateStore = get()
        )
    }
}
