package app.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

// The app proper's screens that carry nothing (ScreenEventCollector pushes them).

/** The menu (MenuDestination): shown as the home is. */
object MenuScreen : Config
/** The home, the stack's first screen: the menu with the bottom navigation's tabs. */
object HomeScreen : Config
object AuthScreen : Config
/** The ranged gifts (GiftsScreen: the cart's gifts block and the menu's gift card open it). */
object GiftsPage : Config
/** The cart (CartScreen, CartSheet). */
object CartPage : Config
/** All the stocks (StocksScreen). */
object StocksPage : Config
/** The checkout (the cart's order button). */
object CreateOrderScreen : Config
/** The order's sending (the checkout's order button, StartScreen.DEFAULT). */
object SendOrderScreen : Config
object AddCommentScreen : Config
object SupportChatScreen : Config
object PaymentScreen : Config
object MarketsScreen : Config
object PersonalInfoScreen : Config
/** The cabinet page (CabinetDestination). */
object CabinetScreen : Config
object OpenedOrderScreen : Config
object ReferralProgramDialog : Config
object PointsDialog : Config
object QuestionnaireScreen : Config
object RecordChooserScreen : Config
object OrdersScreen : Config
object PreferencesScreen : Config
object QrScreen : Config
object NativeAdyenScreen : Config
object MyReviewsScreen : Config
object MatchListDialog : Config
object ProductReviewsScreen : Config
/** The user's notifications (the cabinet's notifications button). */
object NotificationsScreen : Config
