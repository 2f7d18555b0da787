// Stand-in for Play services' BaseImplementation.ApiMethodImpl (shrunk name N6.g_2): a call queued on a client.
package N6

open class g_2
