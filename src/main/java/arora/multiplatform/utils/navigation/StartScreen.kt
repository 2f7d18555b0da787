package arora.multiplatform.utils.navigation

/** The screen that sends the order, which the checkout's order button opens (NotificationEffect). */
enum class StartScreen : ICoordinator.Screen { DEFAULT }
