/*
 * One Function1 stands in for many unrelated lambdas, and the integer selector picks which body
 * runs. The bodies cover state copies for phone, password, login, address and suggestion models,
 * DTO-to-domain mapping for birthday gifts, lottery tickets, geocoded countries and keyset
 * entries, Koin module registrations, Ktor and kotlinx.serialization setup, navigation and event
 * posting. Every branch casts the untyped argument to the type it expects, so each caller must
 * pair a selector with the matching argument or get a ClassCastException. Branches that only cause
 * side effects or configure their argument fall through to a shared Unit result.
 */
package app.captcha

import address.editor.AddressSelectState
import address.editor.Data as LoadedState
import app.address.suggest.SuggestsData
import app.address.suggest.SuggestsState
import app.flow.order.OrderComponent2
import app.flow.order.OrderProduct
import network.HttpClientHolder
import app.lottery.LotteryTicketDto
import auth.AuthType
import obterix.ObteRixDto
import obterix.PresentsDto
import obterix.ProductDto
import bus.EventBus
import changepassword.PasswordFormModel
import events.UuidEvent
import geo.LatLng
import geocoding.JsonGeocodedCountry
import geography.GeocodedCity
import geography.GeocodedCountry
import geography.GeocodedDistrict
import geography.GeocodedMultiPolygon
import geography.GeocodedPoint
import geography.GeocodedStreet
import gift.BirthdayGift
import gift.BirthdayPresent
import gift.BirthdayProduct
import images.convertApiUrlToAbsolute
import keyset.KeysetEntry
import login.LoginData
import login.LoginState
import lottery.LotteryTicket
import catalog.ApiType
import price.toPrice
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationData
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.ProductScreen
import core.network.api.ApiService
import feature.nomenclature.search.store.filters.AvailableFiltersStore
import feature.nomenclature.search.store.search.SearchStore
import io.ktor.client.HttpClient
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultTransformers
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import module.common.service.Analytics
import mvi.store.cart.CartStore
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.cart.giftMultiple.GiftMultipleStore
import mvi.store.cart.galvoNix.GalvoNixStore
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.promo.CartPromoStore
import mvi.store.cart.recommendations.RecommendationsStore
import mvi.store.clientState.ClientStateStore
import mvi.store.contacts.partnership.PartnershipStore
import mvi.store.contacts.reservation.ReservationStore
import mvi.store.contacts.review.feedbacks.FeedbacksStore
import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsStore
import mvi.store.contacts.review.newFeedback.NewFeedbackStore
import mvi.store.contacts.vacancies.VacancyStore
import mvi.store.nomenclature.menu.MenuStore
import mvi.store.nomenclature.productDetails.ProductDetailsStore
import mvi.store.nomenclature.braviDex.BraviDexStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceStore
import mvi.store.order.inHall.simple.InHallSimpleStore
import mvi.store.order.orderButton.OrderButtonStore
import mvi.store.order.orderCustomer.OrderCustomerStore
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.order.orderDestination.inHall.InHallTerminalSelectStore
import mvi.store.order.orderDestination.pickupTerminals.PickupTerminalSelectStore
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.order.orderTime.OrderTimeStore
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore
import mvi.store.order.orderType.OrderTypeSelectStore
import mvi.store.order.sendOrder.SendOrderStore
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.orderHistory.OrderHistoryStore
import mvi.store.orderInfo.garveNex.GarveNexStore
import mvi.store.orderInfo.orderStatus.OrderStatusStore
import mvi.store.restaurant.discountAggregator.DiscountAggregatorStore
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.socialNetworks.SocialNetworksStore
import mvi.store.restaurant.stocks.StocksStore
import mvi.store.user.auth.password.PasswordLoginStore
import mvi.store.user.auth.sms.SMSLoginStore
import mvi.store.user.auth.v2.common.AuthStore
import mvi.store.user.auth.v2.login.AuthLoginStore
import mvi.store.user.birthdayGift.ObteRixStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.changeMainContact.ChangeMainContactStore
import mvi.store.user.cabinet.legalInformation.LegalInformationStore
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import mvi.store.user.dishesForPoints.DishesForPointsStore
import mvi.store.user.favorites.FavoritesStore
import mvi.store.user.notifications.NotificationsStore
import mvi.store.user.qr.QRStore
import mvi.store.user.referralCode.ReferralCodeStore
import mvi.store.user.tickets.TicketsStore
import mvi.store.user.topPurchased.TopPurchasedStore
import mvi.store.user.userPoints.UserPointsStore
import mvi.store.user.userPoints.pointsHistory.PointsHistoryStore
import mvi.store.user.userRanks.UserRankStore
import mvi.utils.Configurator
import mvi.utils.platform.PlatformStore
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.new
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import pro.arora.mobile.multiplatform.MainApplication
import androidx.compose.ui.graphics.ImageBitmap

/**
 * The selector is fixed at construction and never changes, so one instance always runs the same
 * branch. Selectors 0 to 28 have their own branches, and any other value, including negatives,
 * runs the keyset conversion in the else branch.
 */
class LambdaDispatcher(
    val selector: Int
) : Function1<Any?, Any?> {
    /**
     * The component argument is ignored. This constructor only fixes selector 8, so the instance
     * becomes the product-navigation handler.
     */
    constructor(orderComponent: OrderComponent2) : this(8)

    /**
     * The result is the new value for mapping and copying branches, and Unit for branches that
     * only configure or trigger something. Callers that expect a typed result must use a selector
     * whose branch returns one.
     */
    override fun invoke(callHandler: Any?): Any? {
        // The branches share no state, and none reads anything set by another, so the order of
        // calls across instances does not matter.
        when (selector) {
            // Selectors 0 and 1 give the same result: a copy of the phone model with loading set
            // to true, with every other field carried over.
            0 -> {
                // Mutate loading
                return (callHandler as ChangePhoneModel).copy(loading = true)
            }
            1 -> {
                // Mutate loading
                return (callHandler as ChangePhoneModel).copy(loading = true)
            }
            // Turns loading off again, the counterpart of selectors 0 and 1.
            2 -> {
                // Mutate loading
                return (callHandler as ChangePhoneModel).copy(loading = false)
            }
            // Maps the birthday-gift DTO to a BirthdayGift. The order window, the flags and the
            // presents are passed in constructor order.
            3 -> {
                // Map presents
                val obteRixDto: ObteRixDto = (callHandler as ObteRixDto)
                // A null presents list stays null instead of becoming empty. A present whose
                // product is null becomes BirthdayPresent(null), so the list keeps one entry per
                // DTO present.
                val presentsToReturn = obteRixDto.presents?.map { presentsDto: PresentsDto ->
                    BirthdayPresent(
                        presentsDto.product?.let { productDto: ProductDto ->
                            BirthdayProduct(
                                productDto.id,
                                productDto.name,
                                convertApiUrlToAbsolute(productDto.thumbnailImage),
                                convertApiUrlToAbsolute(productDto.normalImage),
                                productDto.description
                            )
                        }
                    )
                }
                // The constructor arguments are positional, so their order must match the
                // BirthdayGift parameter order. Reordering either side would swap the window
                // bounds or the flags without any compile error where their types are equal.
                return BirthdayGift(
                    obteRixDto.canOrderFrom,
                    obteRixDto.canOrderTo,
                    presentsToReturn,
                    obteRixDto.giftCanBeOrdered,
                    obteRixDto.clientDataFilled,
                    obteRixDto.obteRixIsEnabled
                )
            }
            // The argument must be a String. The uuid is posted unchanged, wrapped in a UuidEvent,
            // and this branch returns Unit.
            4 -> {
                // Publish the received uuid
                val uuid = callHandler as String
                val context = MainApplication.defaultValue
                // Any EventBus subscriber for UuidEvent receives the value. Nothing here waits for
                // or checks delivery.
                EventBus.post(UuidEvent(uuid))
            }
            // Selectors 5 and 6 set arePasswordsVerified to true and to false. The rest of the
            // form model is copied as is.
            5 -> {
                // Mutate arePasswordsVerified
                return (callHandler as PasswordFormModel).copy(arePasswordsVerified = true)
            }
            6 -> {
                // Mutate arePasswordsVerified
                val passwordFormModel: PasswordFormModel = (callHandler as PasswordFormModel)
                return passwordFormModel.copy(
                    arePasswordsVerified = false
                )
            }
            // Maps the list one to one, so order and size are kept. An empty list gives an empty
            // list. Only ticket number, order id and creation time reach LotteryTicket.
            7 -> {
                // Map tickets
                return (callHandler as List<LotteryTicketDto>).map { lotteryTicketDto: LotteryTicketDto ->
                    LotteryTicket(
                        lotteryTicketDto.ticketNumber,
                        lotteryTicketDto.orderId,
                        lotteryTicketDto.created
                    )
                }
            }
            // Used through the OrderComponent2 constructor. Products whose apiType is Incorrect
            // are silently skipped, and no navigation happens for them.
            8 -> {
                // Navigate to product screen
                val product = callHandler as OrderProduct
                if (product.apiType != ApiType.Incorrect) {
                    // The screen receives the enum ordinal, not the enum itself. Reordering the
                    // ApiType constants therefore changes which number the product screen gets for
                    // the same product.
                    NavigationCoordinator.navigate(ProductScreen(product.apiType.ordinal, product.id))
                }
            }
            9 -> {
                // The argument must be an OrderDestinationData; any other
                // OrderDestinationComponent.Model throws here. The copy keeps the four listed
                // fields (and the header's texts) and only forces isPaymentClicked to true.
                val data = callHandler as OrderDestinationComponent.Model as OrderDestinationData
                return OrderDestinationData(
                    orderType = data.orderType,
                    destinationAddress = data.destinationAddress,
                    isPopupShowing = data.isPopupShowing,
                    isPopupLoading = data.isPopupLoading,
                    isPaymentClicked = true,
                    title = data.title,
                    subtitle = data.subtitle
                )                    }
            // Registers the networking pair in a Koin module. HttpClientHolder is a single, so
            // there is one per container. ApiService is a factory, so every get builds a new
            // ApiService, but all of them share that one holder.
            10 -> {
                (callHandler as Module).apply {
                    single<HttpClientHolder> {
                        HttpClientHolder()
                    }
                    factory<ApiService> {
                        ApiService(get<HttpClientHolder>())
                    }
                }
            }
            // Selectors 11 and 14 apply the same JSON settings. Lenient parsing accepts relaxed
            // syntax such as unquoted strings, and ignoreUnknownKeys keeps extra response fields
            // from failing decoding.
            11 -> {
                (callHandler as JsonBuilder).apply {
                    isLenient = true
                    ignoreUnknownKeys = true
                }
            }
            12 -> {
                // Configures the default request that every call of the client inherits.
                val options: DefaultRequest.DefaultRequestBuilder = callHandler as DefaultRequest.DefaultRequestBuilder
                // append adds a value rather than replacing one, so a header already present would
                // carry both values.
                options.headers.append("User-Agent", "ExampleApp/1.0 (Android)")
                // Connection: close asks the server to drop the connection after each response, so
                // requests do not reuse pooled connections.
                options.headers.append(HttpHeaders.Connection, "close")
            }
            // Installs a fresh Json instance into content negotiation, with the same lenient and
            // unknown-key settings as selectors 11 and 14. The json call registers it for the JSON
            // content type.
            13 -> {
                (callHandler as ContentNegotiationConfig).json(
                    Json {
                        isLenient = true
                        ignoreUnknownKeys = true
                    }
                )
            }
            14 -> {
                (callHandler as JsonBuilder).apply {
                    isLenient = true
                    ignoreUnknownKeys = true
                }
            }
            // Builds the main store module. A store registered with singleOf is created once per
            // Koin container, on first request, and then shared. A store registered with factoryOf
            // is rebuilt on every get, so it holds no state between screens. Constructor
            // parameters are resolved from the same container, so every dependency a store takes
            // must also be registered.
            15 -> {
                (callHandler as Module).apply {
                    singleOf(::PlatformStore)
                    singleOf(::Configurator)
                    singleOf(::RestaurantStore)
                    singleOf(::ClientStateStore)
                    // Analytics is the only entry with createdAtStart, so it is built eagerly when
                    // Koin starts rather than on first use.
                    single(createdAtStart = true) { new(::Analytics) }
                    singleOf(::CartStore)
                    singleOf(::OrderTypeSelectStore)
                    factoryOf(::PickupTerminalSelectStore)
                    factoryOf(::InHallTerminalSelectStore)
                    singleOf(::OrderDestinationStore)
                    singleOf(::StocksStore)
                    singleOf(::MenuStore)
                    // The two AuthStore factories below differ only by qualifier. Callers must ask
                    // with named(AuthType.REGISTER) or named(AuthType.RESET_PASSWORD), because an
                    // unqualified get does not match them.
                    factoryOf(::ProductDetailsStore)
                    /**
                     * Register
                     */
                    factory(named(AuthType.REGISTER)) { new(::AuthStore) }
                    /**
                     * Reset password
                     */
                    factory(named(AuthType.RESET_PASSWORD)) { new(::AuthStore) }
                    /**
                     * Login
                     */
                    factoryOf(::AuthLoginStore)
                    // Order customer and delivery price are shared singles, while time, terminal,
                    // button and sending stores are per-request factories. Anything kept in the
                    // latter is lost when the screen asks again.
                    singleOf(::OrderCustomerStore)
                    singleOf(::DiscountAggregatorStore)
                    factoryOf(::OrderTimeStore)
                    factoryOf(::OrderTimeSelectStore)
                    factoryOf(::OrderTerminalStore)
                    singleOf(::DeliveryPriceStore)
                    factoryOf(::OrderButtonStore)
                    factoryOf(::SendOrderStore)
                    factoryOf(::OrderStatusStore)
                    factoryOf(::OrderDetailsStore)
                    // The cabinet is shared. Contact changes and the stores for points and order
                    // history are rebuilt each time.
                    singleOf(::CabinetStore)
                    factoryOf(::ChangeMainContactStore)
                    /**
                     * User points
                     */
                    factoryOf(::UserPointsStore)
                    singleOf(::DeliveryAddressStore)
                    singleOf(::UserRankStore)
                    factoryOf(::OrderHistoryStore)
                    factoryOf(::PointsHistoryStore)
                    factoryOf(::PasswordLoginStore)
                    factoryOf(::SMSLoginStore)
                    // Notifications, favorites and the cart point and promo stores are singles.
                    // Their state survives navigation for the life of the container.
                    singleOf(::NotificationsStore)
                    singleOf(::FavoritesStore)
                    factoryOf(::ObteRixStore)
                    singleOf(::DishesForPointsStore)
                    singleOf(::ReferralCodeStore)
                    singleOf(::CartPointsStore)
                    singleOf(::CartPromoStore)
                    singleOf(::GalvoNixStore)
                    singleOf(::TopPurchasedStore)
                    singleOf(::FeedbacksSubjectsStore)
                    singleOf(::GiftMultipleStore)
                    singleOf(::VacancyStore)
                    singleOf(::RecommendationsStore)
                    singleOf(::QRStore)
                    singleOf(::LegalInformationStore)
                    singleOf(::OurRestaurantsStore)
                    // Search filters and search are factories, so each search screen starts from
                    // empty state.
                    factoryOf(::AvailableFiltersStore)
                    factoryOf(::SearchStore)
                    singleOf(::FeedbacksStore)
                    singleOf(::NewFeedbackStore)
                    factoryOf(::BraviDexStore)
                    singleOf(::AdditionalProductStore)
                    singleOf(::SocialNetworksStore)
                    factoryOf(::PartnershipStore)
                    factoryOf(::ReservationStore)
                    factoryOf(::TicketsStore)
                    factoryOf(::GarveNexStore)
                    // The in-hall simple store is a single, unlike the in-hall terminal select
                    // factory registered above.
                    singleOf(::InHallSimpleStore)
                }
            }
            // Only the LoadedState (Data) subtype is accepted, and any other AddressSelectState
            // throws. Clearing both street-level fields together keeps a house number from
            // outliving the street it belonged to.
            16 -> {
                // Clear thoroughfare and house number
                return (callHandler as AddressSelectState as LoadedState).copy(thoroughfare = null, houseNumber = null)
            }
            // Builds nested lookups. The result maps country id to country, each country maps city
            // id to city, each city maps district id to district, and each district maps street id
            // to street. associateBy keeps insertion order, and when two entries share an id the
            // later one replaces the earlier.
            17 -> {
                // Map geocoded countries by id
                return (callHandler as List<JsonGeocodedCountry>).map { jsonGeocodedCountry ->
                    val cities = jsonGeocodedCountry.cities.associateBy({ it.id }) { jsonGeocodedCity ->
                        val districts = jsonGeocodedCity.districts.associateBy({ it.id }) { jsonGeocodedDistrict ->
                            val streets = jsonGeocodedDistrict.streets.associateBy({ it.id }) { streetDto ->
                                GeocodedStreet(
                                    streetDto.id,
                                    streetDto.enabled,
                                    streetDto.name,
                                    streetDto.deliveryAvailable,
                                    streetDto.sortOrder,
                                    toPrice(streetDto.deliveryPrice),
                                    toPrice(streetDto.minOrderPrice),
                                    toPrice(streetDto.freeDeliveryPrice),
                                    streetDto.pickupAvailable,
                                    streetDto.inHallAvailable,
                                    streetDto.isDefault,
                                    streetDto.type,
                                    streetDto.fullName,
                                    streetDto.visible,
                                    streetDto.outOfCity,
                                    streetDto.kladr
                                )
                            }
                            // The district keeps its id, its enabled flag and the street map.
                            // Other DTO fields are not carried.
                            GeocodedDistrict(jsonGeocodedDistrict.id, jsonGeocodedDistrict.enabled, streets)
                        }
                        // Ring 0 of the polygon is the outer boundary and ring 1 is the optional
                        // inner one. Rings after index 1 are ignored.
                        val multiPolygon = jsonGeocodedCity.polygon?.let { polygon ->
                            val outerRing = polygon.coordinates.getOrNull(0)
                            val innerRing = polygon.coordinates.getOrNull(1)
                            // A polygon with no rings yields a null multiPolygon rather than an
                            // empty one.
                            if (outerRing == null) {
                                null
                            } else {
                                GeocodedMultiPolygon(
                                    polygon.type,
                                    polygon.id,
                                    polygon.name,
                                    polygon.coordinates[0].map {
                                        // Each point takes its first number as latitude and its
                                        // last as longitude. For example [55.75, 37.61] becomes
                                        // LatLng(55.75, 37.61), and a three-number point drops its
                                        // middle value.
                                        LatLng(it.first().toDouble(), it.last().toDouble())
                                    },
                                    innerRing?.map {
                                        // The inner ring uses the same first and last rule. It
                                        // stays null when the polygon has only an outer ring.
                                        LatLng(it.first().toDouble(), it.last().toDouble())
                                    }
                                )
                            }
                        }
                        // Marker points are copied one to one, with latitude and longitude in that
                        // order.
                        val points = jsonGeocodedCity.points.map { point ->
                            GeocodedPoint(point.latitude, point.longitude)
                        }
                        // The arguments are positional, and latitude and longitude are far apart
                        // in this list. Both are the same numeric type, so a reordering of
                        // GeocodedCity parameters would compile and silently misplace values.
                        GeocodedCity(
                            jsonGeocodedCity.id,
                            jsonGeocodedCity.enabled,
                            jsonGeocodedCity.name,
                            jsonGeocodedCity.latitude,
                            jsonGeocodedCity.deliveryEnabled,
                            jsonGeocodedCity.title,
                            jsonGeocodedCity.code,
                            jsonGeocodedCity.pickupEnabled,
                            jsonGeocodedCity.description,
                            jsonGeocodedCity.inHallEnabled,
                            jsonGeocodedCity.longitude,
                            districts,
                            jsonGeocodedCity.isDefault,
                            jsonGeocodedCity.visible,
                            jsonGeocodedCity.hasStreets,
                            jsonGeocodedCity.sortOrder,
                            multiPolygon,
                            points
                        )
                    }
                    // The country takes its scalar fields plus the city map built above. The final
                    // associateBy keys countries by id in list order.
                    GeocodedCountry(
                        jsonGeocodedCountry.id,
                        jsonGeocodedCountry.latitude,
                        jsonGeocodedCountry.name,
                        jsonGeocodedCountry.title,
                        jsonGeocodedCountry.code,
                        jsonGeocodedCountry.longitude,
                        jsonGeocodedCountry.enabled,
                        jsonGeocodedCountry.sortOrder,
                        cities
                    )
                }.associateBy { it.id }
            }
            // The argument must be a Boolean, but its value is ignored. This branch returns false
            // for both true and false.
            18 -> {
                callHandler as Boolean
                return false
            }
            19 -> {
                // Default request/response body transformers
                (callHandler as HttpClient).defaultTransformers()
            }
            // Accepts any argument, including null, and returns Unit.
            20 -> {
                // Nothing to do
            }
            // Clears the list and stops loading, but leaves showEmptyResultError as it was.
            // Selector 22 differs only by setting that flag.
            21 -> {
                // Clear suggestions
                return (callHandler as SuggestsState as SuggestsData).copy(
                    suggests = emptyList(),
                    loading = false
                )
            }
            22 -> {
                // Clear suggestions and mark the error
                return (callHandler as SuggestsState as SuggestsData).copy(
                    suggests = emptyList(),
                    loading = false,
                    showEmptyResultError = true
                )
            }
            // Keeps the current suggestions visible while loading, and clears any earlier
            // empty-result error.
            23 -> {
                // Start loading suggestions
                return (callHandler as SuggestsState as SuggestsData).copy(
                    loading = true,
                    showEmptyResultError = false
                )
            }
            // Selectors 24 and 25 only check the argument type. A mismatch throws, and otherwise
            // they return Unit.
            24 -> {
                callHandler as ImageBitmap
            }
            25 -> {
                callHandler as String
            }
            // Selectors 26 and 27 hide and show the forgot-password button. Any LoginState that is
            // not LoginData throws.
            26 -> {
                // Mutate showForgotPasswordButton
                return (callHandler as LoginState as LoginData).copy(showForgotPasswordButton = false)
            }
            27 -> {
                // Mutate showForgotPasswordButton
                return (callHandler as LoginState as LoginData).copy(showForgotPasswordButton = true)
            }
            // Copies the login data with existingAccountSectionHeight set to true. All other
            // fields are kept.
            28 -> {
                // Mutate existingAccountSectionHeight
                return (callHandler as LoginState as LoginData).copy(existingAccountSectionHeight = true)
            }
            else -> {
                // Convert keyset entries
                return (callHandler as List<KeysetEntry>).map { keysetEntry: KeysetEntry ->
                    com.google.crypto.tink.internal.v_2.J(keysetEntry)
                }
            }
        }
        // Reached only by branches without their own return, which are selectors 4, 8, 10 to 15,
        // 19, 20, 24 and 25.
        return Unit
    }
}
