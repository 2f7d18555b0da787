// Stand-ins for Decompose's internal single-child navigation state (shrunk package singlechild): the
// state that holds the provided value, the event that transforms it, and the holder of the created child.
package singlechild

class ProvidedState<out T>(val value: T)

class ProvidedStateEvent(val transform: (Any?) -> Any?)

class ChildCreatedHolder(val child: Any?)
