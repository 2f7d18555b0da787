package app.cabinet2

/**
 * What the cabinet features show, from the selected restaurant (its points program active) and the
 * user's ranks (loaded), as SelectedRestaurantCombiner works it out.
 */
sealed class CabinetStatus

object BothActive : CabinetStatus()

object OnlyRestaurantActive : CabinetStatus()

object OnlyRankActive : CabinetStatus()

object Inactive : CabinetStatus()
