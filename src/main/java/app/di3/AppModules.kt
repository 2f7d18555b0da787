/*
 * Builds one Koin module that registers two factory definitions in the root scope, for
 * HapticFeedback and HapticFeedbackDelegate. Each is indexed only by its primary type with no
 * qualifier, so it is resolved by type alone. Because each is a factory, every resolution runs its
 * definition lambda and yields a new instance.
 */
package app.di3

import haptic.HapticFeedbackDelegate
import core.hapticFeedback.HapticFeedback
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import app.scope.ScopeRegistry

object AppModules {
    @JvmField
    val registry: Module = Module(false).also { r ->

        r.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = HapticFeedback::class,
                    qualifier = null,
                    definition = { core.hapticFeedback.HapticFeedback() },
                    kind = Kind.Factory
                )
            )
        )

        // Resolving the HapticFeedbackDelegate type yields a HapticFeedbackDelegateImpl.
        r.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = HapticFeedbackDelegate::class,
                    qualifier = null,
                    definition = { HapticFeedbackDelegateImpl() },
                    kind = Kind.Factory
                )
            )
        )
    }
}
