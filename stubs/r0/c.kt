// Stand-in for a class the shrinker merged (shrunk name r0.c): androidx.activity.result's
// ActivityResultLauncher as the project's managed launcher extends it (launch), and Compose UI's
// Int.sp (z, a TextUnit packed in a long), and Play services' Tasks.forException (t, a failed task).
package r0

import androidx.compose.ui.unit.sp

abstract class c {
    abstract fun launch(input: Any?)

    companion object {
        @JvmStatic
        fun z(value: Int): Long = value.sp.packedValue

        @JvmStatic
        fun t(exception: Exception): com.google.android.gms.tasks.b_2<Any?> =
            com.google.android.gms.tasks.k_2<Any?>().apply { setException(exception) }
    }
}
