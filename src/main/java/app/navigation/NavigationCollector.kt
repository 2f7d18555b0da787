/*
 * Suspends for good, passing every NavigationCoordinator screen event to a new
 * ScreenEventCollector that pushes configs onto host; it ends only by cancellation or an
 * exception.
 */
package app.navigation

import arora.multiplatform.utils.navigation.NavigationCoordinator

class NavigationCollector(private val host: NavigationComponent) {
    suspend operator fun invoke(): Nothing {
        NavigationCoordinator.events.collect(ScreenEventCollector(host))
    }
}
