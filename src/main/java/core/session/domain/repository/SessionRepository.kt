package core.session.domain.repository

/**
 * execute takes no input and returns nothing; it suspends, so call it from a coroutine.
 */
interface SessionRepository {
    suspend fun execute()
}
