// Stand-in for a shrunk library result value: a number and a flag.
package measure

class Measure(val value: Int, val flag: Boolean)
