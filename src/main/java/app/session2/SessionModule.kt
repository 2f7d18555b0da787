/*
 * Koin module giving a new SessionRepository per request; JvmField exposes it to Java as a static
 * field.
 */
package app.session2

import core.session.domain.repository.SessionRepository
import org.koin.dsl.module

object SessionModule {
    @JvmField
    val sessionModule = module {
        factory<SessionRepository> { SessionRepository() }
    }
}
