package vacancymodel

import picture.Picture

/** One vacancy as the app shows it; [relativeLink] is its page on the restaurant's site. */
data class Vacancy(
    val id: String,
    val name: String,
    val city: String?,
    val salary: String?,
    val schedule: String?,
    val experience: String?,
    val employment: String?,
    val education: String?,
    val duties: String?,
    val requirements: String?,
    val image: Picture?,
    val bigImage: Picture?,
    val isActive: Boolean,
    val relativeLink: String?,
) {
    /** The vacancy's title, as the form and the cards read it. */
    val title: String get() = name
}
