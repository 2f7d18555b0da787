package callback

/** What the range time picker's owner gives it to close it (the order time's slot dismiss). */
fun interface TimeSelectCallback {
    operator fun invoke()
}
