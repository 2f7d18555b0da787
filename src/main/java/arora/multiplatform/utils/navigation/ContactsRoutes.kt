package arora.multiplatform.utils.navigation

/** The restaurant halls, where tables are reserved. */
object ReservationRoute : ICoordinator.Screen

/** The app's first screen, as the contacts page names it. */
typealias HomeRoute = HomeDestination

/** The support chat, as the contacts page names it. */
typealias ChatRoute = SupportChatDestination
