package app.feature

import core.hapticFeedback.HapticFeedback
import haptic.HapticType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The device features the screens use: haptic feedback, and the app's feature switches by number. */
class FeatureService(private val hapticFeedback: HapticFeedback) {
    private val features = MutableStateFlow<Map<Int, Boolean>>(emptyMap())

    fun perform(type: HapticType) = hapticFeedback.perform(type)

    /** Calls [onChange] with whether [feature] is on, now and after each change, for as long as it runs. */
    suspend fun select(feature: Int, onChange: (Boolean) -> Unit) =
        features.map { it[feature] == true }.distinctUntilChanged().collect { onChange(it) }
}
