// Stand-in for a component that the compatibility grab-bag's factory builds (a mode by number).
package components

class ModeComponent(val mode: Int)
