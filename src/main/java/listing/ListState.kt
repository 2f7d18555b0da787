package listing

/** A list's state: its [status] and its [items]. */
data class ListState(val status: ListStatus, val items: List<Any?>) {
    companion object {
        /** The list with [status] and [items]. */
        @JvmStatic
        fun update(state: ListState, status: ListStatus, items: List<Any?>): ListState = state.copy(status = status, items = items)
    }
}

/** Whether a list is [isLoading]. */
data class ListStatus(val isLoading: Boolean)
