/*
 * Koin module that creates a single ContactLinksCompanion eagerly when Koin starts.
 */
package app.session.sync

import org.koin.dsl.module

val SessionModule = module {
    single(createdAtStart = true) {
        ContactLinksCompanion()
    }
}
