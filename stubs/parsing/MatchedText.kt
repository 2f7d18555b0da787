package parsing

/** Stand-in for kotlin.text's match result group list (shrunk name): [value] holds the groups of a match. */
class MatchedText(private val result: MatchResult) {
    val value: List<String> get() = result.groupValues
}
