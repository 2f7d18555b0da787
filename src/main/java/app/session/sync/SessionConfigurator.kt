/*
 * Fetches the current session and, on success, dispatches it to the API configuration as a
 * SetSessionIntent before returning Success(Unit). A Failure from the repository is returned
 * unchanged.
 */
package app.session.sync

import core.configuration.ApplicationApiConfiguration
import core.configuration.SetSessionIntent
import core.session.domain.repository.SessionRepository
import mvi.utils.Configurator
import model.ErrorType
import model.Failure
import model.Result2
import model.Success

class SessionConfigurator(
    private val apiConfiguration: ApplicationApiConfiguration,
    private val sessionRepository: SessionRepository,
) : Configurator {

    override suspend fun configure(): Result2<Unit> {
        return try {
            // fetch session from repo
            val sessionResult = sessionRepository.fetchSession()

            when (sessionResult) {
                is Success -> {
                    apiConfiguration.dispatch(SetSessionIntent(sessionResult.data))
                    Success(Unit)
                }

                is Failure -> {
                    sessionResult
                }
            }
        } catch (t: Throwable) {
            Failure(ErrorType.UNKNOWN, t.message, null, null)
        }
    }
}
