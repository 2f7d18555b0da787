package app.obterix

import androidx.privacysandbox.ads.adservices.java.internal.a_2
import definition.BeanDefinition
import definition.DefinitionKind
import app.di.KoinDefinitionDispatcher
import feature.user.birthdayGift.domain.repository.BirthdayGiftRepository
import module.Module
import app.scope.ScopeRegistry

object ObteRixHolder {

    // Module that provides BirthdayGiftRepository as a factory in the root scope
    @JvmField
    val store: Module = Module(false).also { module ->
        a_2.C(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                BirthdayGiftRepository::class,
                null,
                KoinDefinitionDispatcher(3),
                DefinitionKind.Factory,
            ),
            module,
        )
    }
}
