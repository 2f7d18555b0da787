/*
 * Builds a Module with one BeanDefinition under the root scope qualifier that binds
 * TicketsRepository to a TicketsRepositoryImpl, whose network data and error handler come from
 * get() each time the lambda runs.
 */
package app.di7

import androidx.privacysandbox.ads.adservices.java.internal.a_2
import app.definition.BeanDefinition
import app.definition.DefinitionKind
import app.module.Module
import app.scope.ScopeRegistry
import feature.user.tickets.domain.repository.TicketsRepository

object TicketsModule {

    /**
     * The module and the definition both go to a_2.C inside also, so module itself becomes the
     * property's value.
     */
    val module = Module(false).also { module ->
        a_2.C(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                TicketsRepository::class,
                null,
                // Factory definition: a new repository on every lookup
                {
                    TicketsRepositoryImpl(
                        networkData = get(),
                        errorHandler = get()
                    )
                },
                DefinitionKind.Factory
            ),
            module
        )
    }
}
