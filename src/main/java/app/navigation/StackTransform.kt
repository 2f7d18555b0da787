/*
 * A family of one-argument stack transforms selected by kind, each handed a list and returning the
 * result of a helper call. A shared kind-0 instance is kept for callers that need no fixed
 * configuration.
 */
package app.navigation

/**
 * Stack transformation selected by [kind]: kind 0 only changes stacks holding more than one entry,
 * kinds 1 to 19 add a fixed child configuration, any other kind applies a one-entry transformation.
 */
class StackTransform(
    val kind: Int,
) : Function1<kotlin.collections.List<*>, kotlin.Any?> {
    override fun invoke(value: kotlin.collections.List<*>): kotlin.Any? = when (kind) {
        0 -> {
            // An empty or single-entry stack comes back as the very same list; only a stack of two
            // or more entries, such as size 3, goes to the helper with 1.
            if (value.size > 1) {
                kotlin.collections.n_2.n0(1, value)
            } else {
                value
            }
        }
        // Kinds 1 to 19 each pair the list with one fixed config object through the same helper
        // ListFilterFunction uses; for example, kind 5 passes FifthChildConfig.
        1 -> kotlin.collections.n_2.H0(value, FirstChildConfig)
        2 -> kotlin.collections.n_2.H0(value, SecondChildConfig)
        3 -> kotlin.collections.n_2.H0(value, ThirdChildConfig)
        4 -> kotlin.collections.n_2.H0(value, FourthChildConfig)
        5 -> kotlin.collections.n_2.H0(value, FifthChildConfig)
        6 -> kotlin.collections.n_2.H0(value, SixthChildConfig)
        7 -> kotlin.collections.n_2.H0(value, SeventhChildConfig)
        8 -> kotlin.collections.n_2.H0(value, EighthChildConfig)
        9 -> kotlin.collections.n_2.H0(value, NinthChildConfig)
        10 -> kotlin.collections.n_2.H0(value, TenthChildConfig)
        11 -> kotlin.collections.n_2.H0(value, EleventhChildConfig)
        12 -> kotlin.collections.n_2.H0(value, TwelfthChildConfig)
        13 -> kotlin.collections.n_2.H0(value, ThirteenthChildConfig)
        14 -> kotlin.collections.n_2.H0(value, FourteenthChildConfig)
        15 -> kotlin.collections.n_2.H0(value, FifteenthChildConfig)
        16 -> kotlin.collections.n_2.H0(value, SixteenthChildConfig)
        17 -> kotlin.collections.n_2.H0(value, SeventeenthChildConfig)
        18 -> kotlin.collections.n_2.H0(value, EighteenthChildConfig)
        19 -> kotlin.collections.n_2.H0(value, NineteenthChildConfig)
        else -> kotlin.collections.n_2.O0(1, value)
    }

    companion object {
        @JvmField
        val INSTANCE = StackTransform(kind = 0)
    }
}
