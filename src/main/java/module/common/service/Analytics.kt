/*
 * Contract for tracking analytics events; the sealed Event type keeps implementations inside this
 * package and module.
 */
package module.common.service

interface Analytics {
  fun track(event: Event)

  sealed interface Event
}
