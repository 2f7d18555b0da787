package lifecycle

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import extensions.componentScope
import kotlinx.coroutines.CoroutineScope

/** A component's coroutine scope, as the checkout's thank-you option reaches it. */
object ComponentScopes {
    /** A main-thread scope cancelled when [owner] is destroyed. */
    fun create(owner: LifecycleOwner): CoroutineScope = owner.componentScope()
}
