package utils

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import extensions.componentScope as scopeOf

/** A scope on the main thread that is cancelled when the component is destroyed. */
fun LifecycleOwner.componentScope() = scopeOf()
