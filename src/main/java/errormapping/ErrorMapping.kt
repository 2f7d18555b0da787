package errormapping

/** The server's error message as the screens show it; none gives an empty text. */
fun String?.toDataError(): String = orEmpty()
