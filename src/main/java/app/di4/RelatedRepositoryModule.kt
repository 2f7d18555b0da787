/*
 * Registers RelatedRepository with Koin as a factory, so every lookup runs KoinDefinitionFactory
 * tag 0 and returns a new RelatedRepositoryImpl.
 */
package app.di4

import feature.nomenclature.related.domain.repository.RelatedRepository
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

internal abstract class RelatedRepositoryModule {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val module: Module =
            module(false) { factory<RelatedRepository>(definition = KoinDefinitionFactory(0) as Definition<RelatedRepository>) }
    }
}
