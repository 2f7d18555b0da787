// Stand-in for the registry of app/holder/TypedHolder's kind 14 (shrunk name id.a_2): a keeps the
// definition it is handed.
package id

class a_2 {
    private val definitions = ArrayList<e8.b_2>()

    fun a(definition: e8.b_2): Boolean = definitions.add(definition)
}
