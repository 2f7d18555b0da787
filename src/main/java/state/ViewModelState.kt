package state

/** A view-model's state as its reducers read it: [current] is the state shown now. */
fun interface ViewModelState {
    fun current(): Any
}
