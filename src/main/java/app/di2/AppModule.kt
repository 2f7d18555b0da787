/*
 * Registers a lazily created single ClassKeyHolder in a Koin module.
 */
package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.ClassKeyHolder

public val module: Module = module(createdAtStart = false) {
    single<ClassKeyHolder> { ClassKeyHolder() }
}
