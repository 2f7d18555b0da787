// Stand-in for Compose foundation's lazy grid beyond-bounds state (shrunk y.d): it keeps the state
// it is made for; every item is composed here, so nothing lies beyond the bounds.
package y

class d(val state: Any?)
