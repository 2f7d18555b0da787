package app.scope

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import extensions.componentScope
import kotlinx.coroutines.CoroutineScope

/** A component's coroutine scope, as the checkout's order summary reaches it. */
object ComponentScopes {
    /** A main-thread scope cancelled when [owner] is destroyed. */
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.componentScope()
}
