package uistate

/** A screen's UI state. */
interface UiState

/**
 * A screen's UI state data as Product2 (kinds 19 to 23) copies it: its fields by place, the flags
 * and values that those copies set (nothing else reads them).
 */
data class UiStateData(
    val flag0: Boolean,
    val value1: Any?,
    val value2: Any?,
    val value3: Any?,
    val value4: Any?,
    val value5: Any?,
    val value6: Any?,
    val value7: Any?,
    val value8: Any?,
    val value9: Any?,
    val value10: Any?,
    val flag11: Boolean,
    val flag12: Boolean,
    val value13: Any?,
    val flag14: Boolean,
) : UiState {
    companion object {
        /** The data's copy (Kotlin's copy with defaults): a field whose bit is set in [mask] keeps [state]'s value. */
        @JvmStatic
        fun copyWithDefaults(
            state: UiStateData, flag0: Boolean, value1: Any?, value2: Any?, value3: Any?, value4: Any?, value5: Any?,
            value6: Any?, value7: Any?, value8: Any?, value9: Any?, value10: Any?, flag11: Boolean, flag12: Boolean,
            value13: Any?, flag14: Boolean, mask: Int,
        ): UiStateData {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return UiStateData(
                if (keep(0)) state.flag0 else flag0, if (keep(1)) state.value1 else value1,
                if (keep(2)) state.value2 else value2, if (keep(3)) state.value3 else value3,
                if (keep(4)) state.value4 else value4, if (keep(5)) state.value5 else value5,
                if (keep(6)) state.value6 else value6, if (keep(7)) state.value7 else value7,
                if (keep(8)) state.value8 else value8, if (keep(9)) state.value9 else value9,
                if (keep(10)) state.value10 else value10, if (keep(11)) state.flag11 else flag11,
                if (keep(12)) state.flag12 else flag12, if (keep(13)) state.value13 else value13,
                if (keep(14)) state.flag14 else flag14,
            )
        }
    }
}
