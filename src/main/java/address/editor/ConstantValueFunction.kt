package address.editor

/** Replaces the state with a fixed one. */
class ConstantValueFunction(
    private val value: AddressSelectState,
    private val caseIndex: Int,
) : (AddressSelectState) -> AddressSelectState {
    /**
     * The incoming state is ignored; every case index yields the same value.
     */
    override fun invoke(state: AddressSelectState): AddressSelectState = when (caseIndex) {
        0 -> value
        else -> value
    }
}
