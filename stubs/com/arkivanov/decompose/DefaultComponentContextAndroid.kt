// Stand-in for Decompose's Android entry defaultComponentContext() (decompose-android is an AAR):
// a DefaultComponentContext over the served decompose-jvm and essenty types, whose lifecycle follows
// the activity's, whose state is kept in the activity's saved state, whose instances live in its
// ViewModelStore and whose back handler is called by its OnBackPressedDispatcher.
package com.arkivanov.decompose

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.instancekeeper.InstanceKeeperDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.pause
import com.arkivanov.essenty.lifecycle.resume
import com.arkivanov.essenty.lifecycle.start
import com.arkivanov.essenty.lifecycle.stop
import com.arkivanov.essenty.statekeeper.SerializableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import kotlinx.serialization.json.Json

private const val STATE_KEY = "STATE_KEEPER_STATE"
private const val INSTANCE_KEY = "com.arkivanov.decompose.InstanceKeeper"

private class InstanceKeeperViewModel : ViewModel() {
    val dispatcher = InstanceKeeperDispatcher()

    override fun onCleared() = dispatcher.destroy()
}

/**
 * Unlike Decompose's defaultComponentContext, this takes no options such as discarding saved state
 * or refusing to save it, so restored state is used whenever the activity has some.
 */
fun ComponentActivity.defaultComponentContext(): DefaultComponentContext {
    val lifecycle = LifecycleRegistry()
    this.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> lifecycle.create()
            Lifecycle.Event.ON_START -> lifecycle.start()
            Lifecycle.Event.ON_RESUME -> lifecycle.resume()
            Lifecycle.Event.ON_PAUSE -> lifecycle.pause()
            Lifecycle.Event.ON_STOP -> lifecycle.stop()
            Lifecycle.Event.ON_DESTROY -> lifecycle.destroy()
            else -> Unit
        }
    })

    val saved = consumeRestoredState(STATE_KEY)?.getString(STATE_KEY)
    val stateKeeper = StateKeeperDispatcher(saved?.let { Json.decodeFromString(SerializableContainer.serializer(), it) })
    registerSavedStateProvider(STATE_KEY) {
        Bundle().apply { putString(STATE_KEY, Json.encodeToString(SerializableContainer.serializer(), stateKeeper.save())) }
    }

    val instances = viewModelStore[INSTANCE_KEY] as? InstanceKeeperViewModel
        ?: InstanceKeeperViewModel().also { viewModelStore.put(INSTANCE_KEY, it) }

    val backDispatcher = BackDispatcher()
    // Only handleOnBackPressed is overridden, so back-gesture start, progress and cancel events
    // never reach the BackDispatcher, whereas Essenty forwards these predictive-back steps as
    // well.
    val callback = object : OnBackPressedCallback(backDispatcher.isEnabled) {
        override fun handleOnBackPressed() {
            backDispatcher.back()
        }
    }
    backDispatcher.addEnabledChangedListener { callback.isEnabled = it }
    onBackPressedDispatcher.addCallback(callback)

    return DefaultComponentContext(lifecycle, stateKeeper, instances.dispatcher, backDispatcher)
}
