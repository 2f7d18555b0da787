package core.session.domain.repository

import model.Result2

/**
 * Gives the API session: the stored one, or a new one from the server.
 */
interface SessionRepository {
    suspend fun fetchSession(): Result2<String>
}
