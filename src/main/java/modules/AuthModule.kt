package modules

import app.account.ProfileStore
import auth.stage.AuthStage
import authhelper.AuthCodeHelper
import data.repository.CabinetRepositoryImpl
import data.repository.PasswordAuthRepositoryImpl
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.configuration.domain.provider.ConfigurationProviderImpl
import feature.user.auth.common.domain.repository.VerifyMainContactRepository
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import feature.user.cabinet.domain.repository.CabinetRepository
import login.LoginPresenterImpl
import mvi.store.user.auth.v2.common.AuthStore
import mvi.store.user.auth.v2.login.AuthLoginStore
import mvi.store.user.auth.v2.login.AuthLoginStoreImpl
import mvi.store.user.cabinet.CabinetAuthStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.changeMainContact.ChangeMainContactStore
import mvi.store.user.cabinet.changeMainContact.ChangeMainContactStoreImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Login, the cabinet store and the profile, as the first commit's definition classes (named above each) build them. */
val authModule = module {
    single<ConfigurationProvider> { ConfigurationProviderImpl() }
    // app.di.KoinDefinitionDispatcher(22); one store for the app (app.captcha.LambdaDispatcher(15): singleOf).
    single<CabinetStore> { CabinetAuthStore(get(), get()) }
    factory<CabinetRepository> { CabinetRepositoryImpl(get()) }
    // Product2(12) registers it as a factory.
    factory<PasswordAuthRepository> { PasswordAuthRepositoryImpl(get()) }
    // Product2(12): the main contact's code comes by the same call.
    factory<VerifyMainContactRepository> { PasswordAuthRepositoryImpl(get()) }
    // KoinDefinitionDispatcher(24); the profile screen's loading.
    factory<ChangeMainContactStore> { ChangeMainContactStoreImpl(get(), get(), get(), get()) }
    factory { ProfileStore(get()) }
    // LambdaDispatcher(15): one code-login store class, by stage (register, reset password);
    // DependencyFactory(7) builds it.
    factory<AuthStore>(named(AuthStage.REGISTER)) { LoginPresenterImpl(get(), get(), get(), get(), get(), get(), get()) }
    factory<AuthStore>(named(AuthStage.RESET_PASSWORD)) { LoginPresenterImpl(get(), get(), get(), get(), get(), get(), get()) }
    // The code screen's SMS helper (koinInject in AuthCodeScreen): one receiver at a time.
    single { AuthCodeHelper() }
    // DependencyFactory(15).
    factory<AuthLoginStore> { AuthLoginStoreImpl(get(), get(), get(), get(), get()) }
}
