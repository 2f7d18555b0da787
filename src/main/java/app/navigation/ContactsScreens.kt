package app.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

// The contacts part's screens of the app proper.

/** The restaurant halls (ReservationRoute). */
object RestaurantsScreen : Config

/** Writing a review (NewReviewScreen). */
object NewReviewConfig : Config

/** The contacts page (ContactsDestination). */
object ContactsScreen : Config

/** The vacancies (VacanciesDestination). */
object VacanciesScreen : Config
