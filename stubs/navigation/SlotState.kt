package navigation

/** Decompose's child slot (its active child, if any) under the shrunk name the code casts to. */
typealias SlotState = com.arkivanov.decompose.router.slot.ChildSlot<*, *>
