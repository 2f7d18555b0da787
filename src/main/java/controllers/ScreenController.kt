package controllers

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The controller of the screen b_2.l, made from the context and the screen's configuration: its state, until disposed. */
class ScreenController(private val context: Context, val config: Any?) {
    private val mutableState = MutableStateFlow<Any?>(config)
    val state: StateFlow<Any?> = mutableState

    fun dispose() {
        mutableState.value = null
    }
}
