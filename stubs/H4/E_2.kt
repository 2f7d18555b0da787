// Stand-in for the Galvenor push SDK's entry object (shrunk name H4.E_2), as the owner its in-app
// code logs under (a_3: the instance).
package H4

object E_2 {
    @JvmField
    val a_3: E_2 = this
}
