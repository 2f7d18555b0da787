/*
 * Turns each screen event from the navigation coordinator into a push onto the host's child config
 * stack. NavigationCollector passes an instance of this collector to the coordinator's event flow,
 * so emit runs once per event, in arrival order. Most destinations map to one shared config
 * object. Destinations with a payload (delivery address, product id and type, order id, legal
 * type, stock or story id) have it copied into a newly built config. A few events push nothing:
 * IgnoredDestination, product events whose type index is missing, out of range or
 * API_COMPOSITIONS, and API_NEW_COMBOS, which only reports an alert.
 */
package app.navigation

import address.AddressModel
import alerts.AlertReporter
import arora.multiplatform.utils.navigation.AddCommentDestination
import arora.multiplatform.utils.navigation.ApiTypeProductDestination
import arora.multiplatform.utils.navigation.AuthDestination
import arora.multiplatform.utils.navigation.CartScreen
import arora.multiplatform.utils.navigation.CartSheet
import arora.multiplatform.utils.navigation.StocksScreen
import arora.multiplatform.utils.navigation.DeliveryDestination
import arora.multiplatform.utils.navigation.DeliveryZoneDestination
import arora.multiplatform.utils.navigation.EmptyDestination
import arora.multiplatform.utils.navigation.HomeDestination
import arora.multiplatform.utils.navigation.ICoordinator
import arora.multiplatform.utils.navigation.IgnoredDestination
import arora.multiplatform.utils.navigation.LegalInformationDestination
import arora.multiplatform.utils.navigation.MarketsDestination
import arora.multiplatform.utils.navigation.MatchListDestination
import arora.multiplatform.utils.navigation.MenuDestination
import arora.multiplatform.utils.navigation.MyReviewsDestination
import arora.multiplatform.utils.navigation.NewReviewScreen
import arora.multiplatform.utils.navigation.NotificationsDestination
import arora.multiplatform.utils.navigation.ReservationRoute
import arora.multiplatform.utils.navigation.NativeAdyenDestination
import arora.multiplatform.utils.navigation.OpenedOrderDestination
import arora.multiplatform.utils.navigation.OrderDetailsDestination
import arora.multiplatform.utils.navigation.OrdersDestination
import arora.multiplatform.utils.navigation.PaymentDestination
import arora.multiplatform.utils.navigation.PersonalInfoDestination
import arora.multiplatform.utils.navigation.PointsDestination
import arora.multiplatform.utils.navigation.PreferencesDestination
import arora.multiplatform.utils.navigation.ProductDestination
import arora.multiplatform.utils.navigation.ProductReviewsDestination
import arora.multiplatform.utils.navigation.QrDestination
import arora.multiplatform.utils.navigation.QuestionnaireDestination
import arora.multiplatform.utils.navigation.RecordChooserDestination
import arora.multiplatform.utils.navigation.ReferralProgramDestination
import arora.multiplatform.utils.navigation.StartScreen
import arora.multiplatform.utils.navigation.StocksDetailsDestination
import arora.multiplatform.utils.navigation.StoriesPlayerDestination
import arora.multiplatform.utils.navigation.SupportChatDestination
import arora.multiplatform.utils.navigation.SupportDestination
import catalog.ApiType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state apart from host; each branch of emit either appends exactly one config or leaves
 * the stack unchanged.
 */
class ScreenEventCollector(
    private val host: NavigationComponent
) : FlowCollector<ICoordinator.Screen> {

    /**
     * Object destinations match by equality and payload destinations by type. Each navigate call
     * gets a transformer that returns the current config list with the new config appended at its
     * end, and a completion callback that is left empty in every branch.
     */
    override suspend fun emit(value: ICoordinator.Screen) {
        when (value) {
            // The transformer appends HomeScreen even when it is already in the list; it never
            // pops back to an earlier entry.
            HomeDestination -> host.childConfigStack.navigate({ it + HomeScreen }, { _, _ -> })
            is DeliveryDestination -> {
                // Both branches build a DeliveryConfig from the address exactly as received, so
                // null is passed through unchanged.
                when (val address = value.deliveryAddress) {
                    is AddressModel -> {
                        val config = DeliveryConfig(address)
                        host.childConfigStack.navigate({ it + config }, { _, _ -> })
                    }

                    null -> {
                        val config = DeliveryConfig(null)
                        host.childConfigStack.navigate({ it + config }, { _, _ -> })
                    }
                }
            }

            EmptyDestination -> {
                // A new EmptyConfig is built for each event, unlike the shared objects that most
                // other branches push.
                val config = EmptyConfig()
                host.childConfigStack.navigate({ it + config }, { _, _ -> })
            }

            is ProductDestination -> {
                // apiType is an index into ApiType.entries in declaration order; a missing or
                // out-of-range index gives null. For example, 0 selects the first declared entry.
                val apiType: ApiType? = value.apiType?.let { ApiType.entries.getOrNull(it) }
                // Halves, quarters, constructors and launch products each get their own id-only
                // config. Combos and plain products share ApiTypeProduct, which is tagged with the
                // matched type.
                when (apiType) {
                    // A missing or out-of-range index only prints a console line and leaves the
                    // stack as it was. For example, an index of 99 lands here when there are fewer
                    // than 100 entries.
                    null -> println("unimplemented")
                    // Composition products push nothing and print nothing.
                    ApiType.API_COMPOSITIONS -> Unit

                    // The id-only configs below are built from value.productId alone; the resolved
                    // type is not stored in them and shows only in which config class gets pushed.
                    ApiType.API_HALVES -> {
                        val config = HalvesProduct(
                            id = value.productId,
                        )
                        host.childConfigStack.navigate({ it + config }, { _, _ -> })
                    }

                    ApiType.API_QUARTERS -> {
                        val config = QuarterProduct(
                            id = value.productId,
                        )
                        host.childConfigStack.navigate({ it + config }, { _, _ -> })
                    }

                    ApiType.API_CONSTRUCTORS -> {
                        val config = ConstructorProduct(
                            id = value.productId,
                        )
                        host.childConfigStack.navigate({ it + config }, { _, _ -> })
                    }

                    ApiType.API_LAUNCH_PRODUCT -> {
                        val config = LaunchProduct(
                            id = value.productId,
                        )
                        host.childConfigStack.navigate({ it + config }, { _, _ -> })
                    }

                    ApiType.API_COMBOS -> {
                        // The type is fixed to the matched constant, so the config carries the
                        // same type that selected this branch.
                        val config = ApiTypeProduct(
                            id = value.productId,
                            apiType = ApiType.API_COMBOS,
                        )
                        host.childConfigStack.navigate({ it + config }, { _, _ -> })
                    }

                    // Handled exactly like API_COMBOS; only the stored type differs.
                    ApiType.API_PRODUCTS -> {
                        val config = ApiTypeProduct(
                            id = value.productId,
                            apiType = ApiType.API_PRODUCTS,
                        )
                        host.childConfigStack.navigate({ it + config }, { _, _ -> })
                    }

                    // No screen opens. The alert text includes the enum name, for example
                    // "Incorrect product's apiType: API_NEW_COMBOS".
                    ApiType.API_NEW_COMBOS -> AlertReporter.report("Incorrect product's apiType: $apiType")
                }

            }

            is ApiTypeProductDestination -> {
                // Unlike ProductDestination, the type arrives already resolved and is passed
                // through unchecked, so any type, API_NEW_COMBOS included, opens ApiTypeProduct
                // here.
                val config = ApiTypeProduct(
                    id = value.productId,
                    apiType = value.apiType,
                )
                host.childConfigStack.navigate({ it + config }, { _, _ -> })
            }

            AddCommentDestination -> host.childConfigStack.navigate({ it + AddCommentScreen }, { _, _ -> })
            is OrderDetailsDestination -> {
                // Two events with the same order id produce equal OrderDetails values.
                val config = OrderDetails(
                    orderId = value.orderId
                )
                host.childConfigStack.navigate({ it + config }, { _, _ -> })
            }

            // SupportDestination further down pushes this same SupportChatScreen object, so both
            // events open the same config.
            SupportChatDestination -> host.childConfigStack.navigate({ it + SupportChatScreen }, { _, _ -> })
            PaymentDestination -> host.childConfigStack.navigate({ it + PaymentScreen }, { _, _ -> })
            MarketsDestination -> host.childConfigStack.navigate({ it + MarketsScreen }, { _, _ -> })
            PersonalInfoDestination -> host.childConfigStack.navigate({ it + PersonalInfoScreen }, { _, _ -> })
            arora.multiplatform.utils.navigation.CabinetDestination -> host.childConfigStack.navigate({ it + CabinetScreen }, { _, _ -> })
            OpenedOrderDestination -> host.childConfigStack.navigate({ it + OpenedOrderScreen }, { _, _ -> })
            // The event is consumed with no change to the stack.
            IgnoredDestination -> Unit
            ReferralProgramDestination -> host.childConfigStack.navigate({ it + ReferralProgramDialog }, { _, _ -> })
            PointsDestination -> host.childConfigStack.navigate({ it + PointsDialog }, { _, _ -> })
            is LegalInformationDestination -> {
                // The legal type from the event is the config's only argument.
                val config = LegalInformationDetails(
                    value.type
                )
                host.childConfigStack.navigate({ it + config }, { _, _ -> })
            }

            QuestionnaireDestination -> host.childConfigStack.navigate({ it + QuestionnaireScreen }, { _, _ -> })
            MenuDestination -> host.childConfigStack.navigate({ it + MenuScreen }, { _, _ -> })
            RecordChooserDestination -> host.childConfigStack.navigate({ it + RecordChooserScreen }, { _, _ -> })
            OrdersDestination -> host.childConfigStack.navigate({ it + OrdersScreen }, { _, _ -> })
            PreferencesDestination -> host.childConfigStack.navigate({ it + PreferencesScreen }, { _, _ -> })
            QrDestination -> host.childConfigStack.navigate({ it + QrScreen }, { _, _ -> })
            NativeAdyenDestination -> host.childConfigStack.navigate({ it + NativeAdyenScreen }, { _, _ -> })
            MyReviewsDestination -> host.childConfigStack.navigate({ it + MyReviewsScreen }, { _, _ -> })
            MatchListDestination -> host.childConfigStack.navigate({ it + MatchListDialog }, { _, _ -> })
            DeliveryZoneDestination -> {
                // DeliveryZone is built with its default null editableAddress, so this event never
                // passes an address to the zone screen.
                val config = DeliveryZone()
                host.childConfigStack.navigate({ it + config }, { _, _ -> })
            }
            SupportDestination -> host.childConfigStack.navigate({ it + SupportChatScreen }, { _, _ -> })
            ProductReviewsDestination -> host.childConfigStack.navigate({ it + ProductReviewsScreen }, { _, _ -> })
            is StocksDetailsDestination -> {
                // stockId is copied from the event; equal ids give equal configs.
                val config = StocksDetailsScreen(stockId = value.stockId)
                host.childConfigStack.navigate({ it + config }, { _, _ -> })
            }
            is StoriesPlayerDestination -> {
                // selectedStoryId is copied from the event into the player config.
                val config = StoriesPlayerScreen(selectedStoryId = value.selectedStoryId)
                host.childConfigStack.navigate({ it + config }, { _, _ -> })
            }
            // AuthDestination and the Screen object on the next line both push the same AuthScreen
            // config.
            AuthDestination -> host.childConfigStack.navigate({ it + AuthScreen }, { _, _ -> })
            // The login by SMS code: the login screens open on their phone step (a code by SMS).
            arora.multiplatform.utils.navigation.Screen -> host.childConfigStack.navigate({ it + AuthScreen }, { _, _ -> })
            // Two distinct events share this branch, and both push CartPage.
            CartScreen, CartSheet -> host.childConfigStack.navigate({ it + CartPage }, { _, _ -> })
            arora.multiplatform.utils.navigation.GiftsScreen -> host.childConfigStack.navigate({ it + GiftsPage }, { _, _ -> })
            StocksScreen -> host.childConfigStack.navigate({ it + StocksPage }, { _, _ -> })
            // Only the DEFAULT constant of StartScreen is matched here, and it pushes
            // SendOrderScreen.
            StartScreen.DEFAULT -> host.childConfigStack.navigate({ it + SendOrderScreen }, { _, _ -> })
            ReservationRoute -> host.childConfigStack.navigate({ it + RestaurantsScreen }, { _, _ -> })
            // Matches NewReviewScreen.INSTANCE by equality and pushes NewReviewConfig.
            NewReviewScreen.INSTANCE -> host.childConfigStack.navigate({ it + NewReviewConfig }, { _, _ -> })
            arora.multiplatform.utils.navigation.ContactsDestination -> host.childConfigStack.navigate({ it + ContactsScreen }, { _, _ -> })
            arora.multiplatform.utils.navigation.VacanciesDestination -> host.childConfigStack.navigate({ it + VacanciesScreen }, { _, _ -> })
            NotificationsDestination -> host.childConfigStack.navigate({ it + NotificationsScreen }, { _, _ -> })
        }
    }
}
