package app.localization4

import app.localization.Locale2
import core.network.api.ApiService
import feature.application.localization.internal.LocalizationRepository
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import model.Failure
import model.Result2
import model.Success
import java.util.LinkedHashMap
import java.util.Locale

class DefaultLocalizationRepository(
    private val apiService: ApiService,
) : LocalizationRepository {
    override suspend fun loadLocalization(
        locale: Locale2,
    ): Result2<LanguageOverrides> {
        // Fetch the JSON source of translations, which maps string keys to their translations.
        // The data fetched from the server becomes an overlay on top of the default translations.
        val stringsResult = fetchLanguageOverrides(locale)

        // A failed fetch yields an empty overlay, so this always returns Success.
        return Success(Override(stringsResult ?: emptyMap()))
    }

    private suspend fun fetchLanguageOverrides(
        locale: Locale2,
    ): Map<String, Map<String, String>>? {
        return try {
            val innerSerializer =
                MapSerializer(String.serializer(), String.serializer())
            val serializer =
                MapSerializer(String.serializer(), innerSerializer)
            val parameters = mapOf(
                "lang" to locale.name.lowercase(Locale.ROOT),
                "isMobileApp" to "true",
            )
            when (val response: Result2<Map<String, Map<String, String>>> = apiService.delete(
                path = "api/json/languageoverride",
                responseSerializer = serializer,
                parameters = parameters,
            )) {
                is Failure -> null
                is Success -> response.value
            }
        }
        catch (ioException: Throwable) {
            println("fetch localization error: $ioException")
            null
        }
    }

    private fun mergeOverrides(
        overrides: Map<String, Map<String, String>>,
        defaults: Map<String, Map<String, String>>,
    ): LinkedHashMap<String, Map<String, String>> {
        return LinkedHashMap<String, Map<String, String>>().apply {
            // Only tables and keys from overrides appear, in their iteration order; tables found
            // only in defaults are left out.
            for ((tableName: String, table: Map<String, String>) in overrides) {
                val newTableOverrides = LinkedHashMap<String, String>().apply {
                    for ((key: String, value: String) in table) {
                        // A value from defaults wins when present, so the overlay entry is used
                        // only where defaults lack that key; e.g. overrides a=X with defaults a=Y
                        // gives Y.
                        val newValue = defaults.get(tableName)?.get(key) ?: value
                        put(key, newValue)
                    }
                }
                put(tableName, newTableOverrides)
            }
        }
    }
}
