package root

import arora.multiplatform.components.RootNavigationComponent

/** A root navigation's completion callback, by [kind]; kind 0, the only one the code passes, does nothing. */
class NavigationCompletion(@Suppress("unused") private val kind: Int) :
    (List<RootNavigationComponent.Config>, List<RootNavigationComponent.Config>) -> Unit {
    override fun invoke(newStack: List<RootNavigationComponent.Config>, oldStack: List<RootNavigationComponent.Config>) = Unit
}
