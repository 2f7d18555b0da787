// Stand-in for the push SDK's event type; SortComparator orders by declaration order.
package events

enum class EventType
