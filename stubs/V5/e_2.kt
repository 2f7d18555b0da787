// Stand-in for Decompose's SlotNavigation() (shrunk class V5.e_2, its DefaultSlotNavigation): a
// served SlotNavigation, with navigate(transformer, onComplete) by its shrunk name a.
package V5

import com.arkivanov.decompose.router.slot.SlotNavigation

class e_2 : SlotNavigation<Any> by SlotNavigation() {
    @Suppress("UNCHECKED_CAST")
    fun a(transformer: Function1<*, *>, onComplete: Function2<*, *, *>) =
        navigate(transformer as (Any?) -> Any?, onComplete as (Any?, Any?) -> Unit)
}
