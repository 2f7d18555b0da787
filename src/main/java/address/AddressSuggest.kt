package address

/**
 * One address suggestion of the search: the shown [title] and its second line, what it is
 * ([kind]), the text that completes the query ([fullText]) and the geocoder query of a house
 * ([query]).
 */
data class AddressSuggest(
    val title: String,
    val searchPlaceholder: String?,
    val kind: AddressSuggestKind,
    val fullText: String?,
    val query: String?,
)

/** A street suggestion completes the query; a house suggestion is the address itself. */
sealed class AddressSuggestKind

object StreetKind : AddressSuggestKind()

object HouseKind : AddressSuggestKind()
