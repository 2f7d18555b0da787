/*
 * A list function that passes each list it gets, together with the fixed predicate configuration,
 * to one helper.
 */
package app.navigation

class ListFilterFunction(
    val predicate: PushedChildConfig,
    val kind: Int,
) : Function1<kotlin.collections.List<*>, kotlin.Any?> {
    override fun invoke(value: kotlin.collections.List<*>): kotlin.Any? = kotlin.collections.n_2.H0(value, predicate)
}
