// Stand-ins for Decompose's internal child-list navigation state (shrunk package childlist): the items,
// the event that transforms them, and the children (the active one and the rest).
package childlist

class StateHolder<T>(val items: List<T>)

class EventHolder<T>(val transform: (T) -> T)

class ChildrenHolder<T>(val active: Any, val rest: List<T>)
