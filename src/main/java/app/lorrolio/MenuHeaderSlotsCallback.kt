package app.lorrolio

/** The menu header's sheets call back by [kind]: 0 the sign-in offer was taken, 1 the guest QR card's button. */
class MenuHeaderSlotsCallback(private val owner: MenuHeaderSlotsComponentImpl, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> owner.dismissSlot()
        else -> owner.signIn()
    }
}
