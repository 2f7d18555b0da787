// Stand-in for a class the shrinker merged (shrunk name r0.c): androidx.activity.result's
// ActivityResultLauncher as the project's managed launcher extends it (launch), and Compose UI's
// Int.sp (z, a TextUnit packed in a long).
package r0

import androidx.compose.ui.unit.sp

abstract class c {
    abstract fun launch(input: Any?)

    companion object {
        @JvmStatic
        fun z(value: Int): Long = value.sp.packedValue
    }
}
