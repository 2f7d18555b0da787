/*
 * Koin module binding CabinetRepository to a new EventRepositoryImpl per request.
 */
package cabinet.di

import feature.user.cabinet.domain.repository.CabinetRepository
import org.koin.dsl.module

val module = module {
    factory<CabinetRepository> { data.api.EventRepositoryImpl() }
}
