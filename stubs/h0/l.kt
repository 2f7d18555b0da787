// Stand-in for Compose UI's ColorFilter (shrunk name h0.l): the value a painter is given.
package h0

open class l
