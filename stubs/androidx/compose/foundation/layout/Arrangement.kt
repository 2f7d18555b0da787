// Stand-in for Compose foundation's Arrangement: the values that Row and Column are given; nothing
// is placed. `l` is the shrunk name the decompiled bodies use: its fields a..h are Start, End, Top,
// Bottom, Center, SpaceEvenly, SpaceBetween, SpaceAround, and g(space) is spacedBy (a plain float dp).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

typealias l = Arrangement

object Arrangement {
    @Immutable
    interface Horizontal {
        val spacing: Dp get() = Dp(0f)
    }

    @Immutable
    interface Vertical {
        val spacing: Dp get() = Dp(0f)
    }

    @Immutable
    interface HorizontalOrVertical : Horizontal, Vertical {
        override val spacing: Dp get() = Dp(0f)
    }

    private class Named(private val name: String) : HorizontalOrVertical {
        override fun toString() = "Arrangement#$name"
    }

    private data class SpacedBy(override val spacing: Dp) : HorizontalOrVertical

    @JvmField val a: Horizontal = Named("Start")
    @JvmField val b: Horizontal = Named("End")
    @JvmField val c: Vertical = Named("Top")
    @JvmField val d: Vertical = Named("Bottom")
    @JvmField val e: HorizontalOrVertical = Named("Center")
    @JvmField val f: HorizontalOrVertical = Named("SpaceEvenly")
    @JvmField val g: HorizontalOrVertical = Named("SpaceBetween")
    @JvmField val h: HorizontalOrVertical = Named("SpaceAround")

    val Start get() = a
    val End get() = b
    val Top get() = c
    val Bottom get() = d
    val Center get() = e
    val SpaceEvenly get() = f
    val SpaceBetween get() = g
    val SpaceAround get() = h

    fun spacedBy(space: Dp): HorizontalOrVertical = SpacedBy(space)

    /** spacedBy as the decompiled bodies call it, with the unboxed dp. */
    @JvmStatic
    fun g(space: Float): HorizontalOrVertical = SpacedBy(Dp(space))
}
