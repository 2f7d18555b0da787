// Stand-in for a shrunk Dagger module holder (A6.b_2) whose a is the application Context.
package A6

class b_2(@JvmField val a: Any?)
