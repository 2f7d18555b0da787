package feature.application.localization.api

import app.localization.Localization

interface LocalizationProvider {
    /**
     * Non-null, so callers can read strings without a null check.
     */
    val strings: Localization

    /** The strings, under the shrunk name the category page calls. */
    fun b(): Localization = strings
}
