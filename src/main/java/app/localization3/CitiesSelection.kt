package app.localization3

/** A step of choosing the review's city. */
interface CityStep

/** The places listed; [CitySearch] once a search is asked for. */
object CityList : CityStep
object CitySearch : CityStep

/** The cities a review can be about and the step of choosing one. */
data class CitiesSelection(val cities: List<feedback2.City>, val step: CityStep)
