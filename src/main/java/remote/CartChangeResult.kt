package remote

/**
 * What adding a composed product (halves, a lunch's slots) answers: [code] 0 when there is nothing
 * to tell the user, else [message]. The halves' flow reads it as the add's alert, the lunch's as its
 * info (product = the code, infoSlot = the text).
 */
data class CartChangeResult(val code: Int, val message: String?) {
    val alert: CartChangeResult get() = this
    val info: Info get() = Info(code, message)

    data class Info(val product: Int, val infoSlot: String?)
}
