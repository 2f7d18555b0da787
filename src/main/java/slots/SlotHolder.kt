package slots

/** Same as navigator.SlotHolder. */
typealias SlotHolder<C> = navigator.SlotHolder<C>
