package common

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import extensions.componentScope as scopeOf
import kotlinx.coroutines.CoroutineScope

/** A main-thread scope that ends when [owner] is destroyed. */
fun componentScope(owner: LifecycleOwner): CoroutineScope = owner.scopeOf()
