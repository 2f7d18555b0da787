package storestate

/** What a loading store holds: [Loading], its [Success] data, or a [Failure] with the message to show. */
sealed interface StoreState

data class Success<out T>(val data: T) : StoreState

data object Loading : StoreState

data class Failure(val message: String) : StoreState
