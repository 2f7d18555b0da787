package rankheaders

/** A rank's row head: its [name], [description] and the [text] under them (its sum or the user's progress). */
data class RankHeader(val name: String, val description: String?, val text: String)
