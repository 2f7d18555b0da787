package cart

import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableStateFlow

/** The cart as a whole: its strings and how many times it failed or was cleared, so the page shows each once. */
interface CartComponent {
    val localizationProvider: LocalizationProvider
    val errorEvents: MutableStateFlow<Int>
    val clearEvents: MutableStateFlow<Int>
}

/** The cart's events as updates of their counters. */
object CartEvent {
    val Failed: (Int) -> Int = { it + 1 }
    val Cleared: (Int) -> Int = { it + 1 }
}
