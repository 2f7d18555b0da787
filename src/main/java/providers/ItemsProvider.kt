package providers

import containers.Container

/** The items a section shows in [container], or null when it has none of its own. */
fun interface ItemsProvider {
    operator fun invoke(container: Container): List<Any?>?
}
