/*
 * A suspending load of a locale's strings, plus a lookup that does not suspend and may return
 * null.
 */
package feature.application.localization.internal

import localization.Locale
import app.localization.Localization

interface LocalizationRepository {
    suspend fun loadLocalization(locale: Locale): Result<Unit>
    fun getLocalization(locale: Locale): Localization?
}
