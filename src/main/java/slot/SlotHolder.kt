package slot

/** The slot driver under the name the stocks screen imports. */
typealias SlotHolder<C> = navigator.SlotHolder<C>
