// Stand-in for Play services' Feature (shrunk name c): a client feature by name and version.
package O6

class c(val name: String, val version: Long)
