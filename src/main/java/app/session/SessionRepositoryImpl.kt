/*
 * Supplies the session id. A value already cached in shared preferences is returned at once;
 * otherwise a new id is requested from the API. On success the id is cached and then dispatched to
 * the application configuration. Failures pass through unchanged and are never stored.
 */
package app.session

import core.configuration.ApplicationApiConfiguration
import core.configuration.SetSessionIntent
import core.network.api.ApiService
import core.session.domain.repository.SessionRepository
import core.sharedprefs.SharedPrefsRepository
import model.Failure
import model.Result2
import model.Success
import network.model.ApiResponse
import pe.k0_2

internal class SessionRepositoryImpl(
  private val configuration: ApplicationApiConfiguration,
  private val api: ApiService,
  private val prefs: SharedPrefsRepository
): SessionRepository {

  override suspend fun fetchSession(): Result2<String> {
    // A stored session is returned without a request
    prefs.getString(USER_SESSION)?.let { return Success(it) }
    val response = api.delete(
      path = "api/json/newssid",
      retType = ApiResponse.serializer(k0_2.a),
      params = null
      )
    val result: Result2<String> = when (response) {
      is Failure -> response
      is Success -> response.value.toResult()
    }
    return when (result) {
      is Failure -> result
      is Success -> {
        // Storing the id here lets the next call return it without a network request.
        prefs.putString(USER_SESSION, result.value)
        configuration dispatch SetSessionIntent(result.value)
        result
      }
    }
  }

  companion object {
    /**
     * The same key is used both to read and to write the cached session.
     */
    private const val USER_SESSION = "userSession"
  }

}
