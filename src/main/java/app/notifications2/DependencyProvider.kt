/*
 * Supplies one notification dependency chosen by index, typed as Any so callers must cast it.
 */
package app.notifications2

import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponentImpl
import core.linkOpener.LinkOpener
import mvi.store.user.notifications.NotificationsStore
import org.koin.core.component.KoinScopeComponent
import qg.b

/**
 * Holds only the component and the index, and each invoke resolves again rather than caching the
 * result.
 */
class DependencyProvider(
    private val component: NotificationsComponentImpl,
    private val index: Int,
) : () -> Any {

    // Resolves from the component's own scope when it has one, otherwise from the root scope
    override operator fun invoke(): Any = when (index) {
        // Index 0 yields NotificationsStore, and every other index, negatives included, yields
        // LinkOpener, with no qualifier or parameters.
        0 -> ((component as? KoinScopeComponent)?.scope ?: (Y6.a_2.r().b as qg.a_2).b)
            .get<NotificationsStore>(NotificationsStore::class, null, null)

        else -> ((component as? KoinScopeComponent)?.scope ?: (Y6.a_2.r().b as qg.a_2).b)
            .get<LinkOpener>(LinkOpener::class, null, null)
    }
}
