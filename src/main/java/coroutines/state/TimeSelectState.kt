package coroutines.state

/** What the default time picker shows: [Initial] until the store's first data, then [TimeSelectData]. */
sealed class TimeSelectState {
    data object Initial : TimeSelectState()
}
