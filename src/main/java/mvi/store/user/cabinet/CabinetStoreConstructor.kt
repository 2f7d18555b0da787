package mvi.store.user.cabinet

import feature.user.auth.password.domain.repository.PasswordAuthRepository
import feature.user.cabinet.domain.repository.CabinetRepository

/** The CabinetStore that LambdaDispatcher(15) declares by this name: CabinetAuthStore over the parts Koin hands it. */
fun CabinetStore(
    repository: CabinetRepository,
    passwordAuthRepository: PasswordAuthRepository,
): CabinetStore = CabinetAuthStore(repository, passwordAuthRepository)
