package arora.multiplatform.utils.navigation

/** The restaurant halls, where tables are reserved. */
object ReservationRoute : ICoordinator.Screen

/** The app's first screen, as the contacts page names it. */
typealias HomeRoute = HomeDestination

/** The support chat, as the contacts page names it. */
typealias ChatRoute = SupportChatDestination

/** The contacts page (the home's second tab). */
object ContactsDestination : ICoordinator.Screen

/** The vacancies' screen (the contacts page's vacancies). */
object VacanciesDestination : ICoordinator.Screen
