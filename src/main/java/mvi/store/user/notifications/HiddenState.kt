package mvi.store.user.notifications

class HiddenState(
    val message: String
) : NotificationsStore.State {
    /**
     * Equal messages make equal states, so MutableStateFlow skips emitting a repeated identical
     * failure.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HiddenState) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Hidden(message=$message)"
    }
}
