package navigator

import com.arkivanov.decompose.router.slot.SlotNavigation

/**
 * Drives one child slot: navigating to a configuration opens the slot's child, navigating to null
 * closes it. It is the source a child slot is built from (see extensions.createChildSlot).
 */
class SlotHolder<C : Any> : SlotNavigation<C> by SlotNavigation()
