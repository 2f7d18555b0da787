package localizationstate

import localization.Locale
import feature.application.localization.internal.LocalizationRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** The outcome of the last localization load for [locale]; the effect collector (kind 4) loads it again. */
class LocalizationStateHolder(
    val repository: LocalizationRepository,
    val locale: Locale,
) {
    val state = MutableStateFlow<Result<Unit>?>(null)
}
