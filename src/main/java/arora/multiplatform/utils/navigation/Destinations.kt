package arora.multiplatform.utils.navigation

// The screens the app navigates to. Destinations that carry data are the screen classes of this
// package under the names their callers use; the others are single objects.

typealias ProductDestination = Product
typealias ApiTypeProductDestination = DefaultProduct
typealias DefaultProductScreen = DefaultProduct
typealias DeliveryDestination = MapScreen
typealias OrderDetailsDestination = OrderDetails
typealias OrderDetailsScreen = OrderDetails
/** The order history under the name the cabinet's order counter navigates to. */
typealias OrderHistoryDestination = OrdersDestination
typealias LegalInformationDestination = LegalInformationDetailsScreen
typealias StocksDetailsDestination = StocksDetailsScreen
typealias StoriesPlayerDestination = StoriesScreen

/** The login screens under the name the cabinet's guest card navigates to. */
typealias AuthScreen = AuthDestination

/** The product [productId] opened by its api type's number. */
fun ProductScreen(apiType: Int, productId: String): Product = Product(productId, apiType)

object HomeDestination : ICoordinator.Screen
object EmptyDestination : ICoordinator.Screen
object IgnoredDestination : ICoordinator.Screen
object MenuDestination : ICoordinator.Screen
object AuthDestination : ICoordinator.Screen
object AddCommentDestination : ICoordinator.Screen
object SupportDestination : ICoordinator.Screen
object SupportChatDestination : ICoordinator.Screen
object PaymentDestination : ICoordinator.Screen
object MarketsDestination : ICoordinator.Screen
object PersonalInfoDestination : ICoordinator.Screen
object OpenedOrderDestination : ICoordinator.Screen
object OrdersDestination : ICoordinator.Screen
object ReferralProgramDestination : ICoordinator.Screen
object PointsDestination : ICoordinator.Screen
object QuestionnaireDestination : ICoordinator.Screen
object RecordChooserDestination : ICoordinator.Screen
object PreferencesDestination : ICoordinator.Screen
object QrDestination : ICoordinator.Screen
object NativeAdyenDestination : ICoordinator.Screen
object MyReviewsDestination : ICoordinator.Screen
object MatchListDestination : ICoordinator.Screen
object DeliveryZoneDestination : ICoordinator.Screen
object ProductReviewsDestination : ICoordinator.Screen
object NotificationsDestination : ICoordinator.Screen
/** The cabinet page (the home's profile tab for a logged-in user). */
object CabinetDestination : ICoordinator.Screen
object RootDestination : ICoordinator.Screen
object CartScreen : ICoordinator.Screen
/** All the stocks (the stocks carousel's "show all"). */
object StocksScreen : ICoordinator.Screen
object CartSheet : ICoordinator.Screen
object GiftsScreen : ICoordinator.Screen
object OpenGiftMultipleScreen : ICoordinator.Screen
object OrderListScreen : ICoordinator.Screen
