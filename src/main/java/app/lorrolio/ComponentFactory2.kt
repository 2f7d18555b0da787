/*
 * Builds the slot child for a fixed index and ignores config: 0 gives a SlotComponent whose
 * callback carries index 1, 1 gives a ranks details component over the owner's ranksStore, and any
 * other index gives the guest sign-in component with callback index 0.
 */
package app.lorrolio

import app.ranks.DefaultRanksDetailsComponent
import app.slot.SlotComponent
import com.arkivanov.decompose.ComponentContext

/** Creates the child component of a [MenuHeaderSlotsComponentImpl] slot, chosen by [index]. */
class MenuHeaderSlotsComponentFactory(
    private val owner: MenuHeaderSlotsComponentImpl,
    private val index: Int
) : Function2<Any?, ComponentContext, Any?> {
    override fun invoke(config: Any?, componentContext: ComponentContext): Any? {
        val ctx = componentContext
        val n = index
        return when (n) {
            0 -> SlotComponent(ctx, MenuHeaderSlotsCallback(owner, 1))
            1 -> DefaultRanksDetailsComponent(ctx, owner.ranksStore)
            else -> LorroLioComponentImpl(ctx, MenuHeaderSlotsCallback(owner, 0))
        }
    }
}
