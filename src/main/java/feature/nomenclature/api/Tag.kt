package feature.nomenclature.api

/** A tag the menu can be filtered by. */
interface Tag {
    val id: String
    val title: String
}
