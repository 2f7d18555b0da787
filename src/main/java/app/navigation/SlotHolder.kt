package app.navigation

import com.arkivanov.decompose.router.slot.SlotNavigation

/** Drives a slot of any configuration: [configure] opens the child its transformer returns, or closes it on null. */
class SlotHolder : SlotNavigation<Any> by SlotNavigation() {
    fun configure(transformer: (Any?) -> Any?, onComplete: () -> Unit) = navigate(transformer) { _, _ -> onComplete() }
}
