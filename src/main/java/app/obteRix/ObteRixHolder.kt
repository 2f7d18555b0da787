/*
 * Builds a single Koin module when the holder initializes, with one factory-kind definition for
 * BirthdayGiftRepository under the root scope qualifier, whose definition comes from
 * KoinDefinitionDispatcher built with 3, and passes definition and module together to a_2.C.
 */
package app.obterix

import androidx.privacysandbox.ads.adservices.java.internal.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind as DefinitionKind
import app.di.KoinDefinitionDispatcher
import feature.user.birthdayGift.domain.repository.BirthdayGiftRepository
import org.koin.core.module.Module
import app.scope.ScopeRegistry

/**
 * Because this is an object, store is built once, on first access, and JvmField exposes it to Java
 * as a static field.
 */
object ObteRixHolder {

    // Module that provides BirthdayGiftRepository as a factory in the root scope
    @JvmField
    val store: Module = Module(false).also { module ->
        a_2.C(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                BirthdayGiftRepository::class,
                null,
                @Suppress("UNCHECKED_CAST") (KoinDefinitionDispatcher(3) as Definition<BirthdayGiftRepository>),
                DefinitionKind.Factory,
            ),
            module,
        )
    }
}
