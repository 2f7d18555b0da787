package modules

import data.repository.CabinetRepositoryImpl
import data.repository.PasswordAuthRepositoryImpl
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import feature.user.cabinet.domain.repository.CabinetRepository
import mvi.store.user.cabinet.CabinetAuthStore
import mvi.store.user.cabinet.CabinetStore
import org.koin.dsl.module

/** Login, the cabinet store and the profile, as the first commit's definition classes (named above each) build them. */
val authModule = module {
    // app.di.KoinDefinitionDispatcher(22); one store for the app (app.captcha.LambdaDispatcher(15): singleOf).
    single<CabinetStore> { CabinetAuthStore(get(), get()) }
    factory<CabinetRepository> { CabinetRepositoryImpl(get()) }
    // Product2(12) registers it as a factory.
    factory<PasswordAuthRepository> { PasswordAuthRepositoryImpl(get()) }
}
