package modules

import app.account.ProfileStore
import app.di.KoinDefinitionDispatcher
import authhelper.AuthCodeHelper
import data.repository.PasswordAuthRepositoryImpl
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.configuration.domain.provider.ConfigurationProviderImpl
import feature.user.auth.common.domain.repository.VerifyMainContactRepository
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import feature.user.cabinet.domain.repository.CabinetRepository
import org.koin.dsl.module

/** Login, the cabinet store and the profile, as the first commit's definition classes (named above each) build them. */
val authModule = module {
    single<ConfigurationProvider> { ConfigurationProviderImpl() }
    // app.di.KoinDefinitionDispatcher(12); its store: app.captcha.LambdaDispatcher(15).
    factory<CabinetRepository> { KoinDefinitionDispatcher(12)(this, it) as CabinetRepository }
    // Product2(12) registers it as a factory.
    factory<PasswordAuthRepository> { PasswordAuthRepositoryImpl(get()) }
    // Product2(12): the main contact's code comes by the same call.
    factory<VerifyMainContactRepository> { PasswordAuthRepositoryImpl(get()) }
    // The profile screen's loading.
    factory { ProfileStore(get()) }
    // The code screen's SMS helper (koinInject in AuthCodeScreen): one receiver at a time.
    single { AuthCodeHelper() }
}
