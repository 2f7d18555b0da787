package localization

typealias Locale = app.localization.Locale

typealias ErrorScreenStrings = app.localization.ErrorScreenStrings

typealias PickupLocalization = i9.PickupTerminalSelectorStrings
typealias ReservationState = app.localization.restaurant.ReservationStrings

typealias ReviewsState = app.localization.restaurant.ReviewsStrings

typealias ClickLambda = app.localization.restaurant.OurRestaurantsStrings

typealias LocalStrings = app.localization.restaurant.LocalStrings

typealias PartnershipState = app.localization.restaurant.LocalStrings

/** The main-contact dialog's texts. */
typealias Lang = app.localization.profile.ChangeMainContactStrings

/** The ranged gifts' screen (a bottom sheet) texts. */
typealias GiftRangedBottomSheet = app.localization2.GalvoNixScreenStrings

/** The vacancies texts, as the vacancies screen names them. */
typealias VacanciesStrings = app.localization.restaurant.VacanciesStrings
