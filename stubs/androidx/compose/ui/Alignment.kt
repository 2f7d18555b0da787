// Stand-in for Compose UI's Alignment: the values, with no placing. b_2 is the shrunk
// Alignment.Companion: its fields a..o are TopStart, TopCenter, TopEnd, CenterStart, Center,
// CenterEnd, BottomStart, BottomCenter, BottomEnd, Top, CenterVertically, Bottom, Start,
// CenterHorizontally, End, in that order.
package androidx.compose.ui

import androidx.compose.runtime.Immutable

@Immutable
interface Alignment {
    @Immutable
    interface Horizontal

    @Immutable
    interface Vertical

    companion object : b_2()
}

@Immutable
data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment

/**
 * A one-axis alignment by its bias (-1 start or top, 0 center, 1 end or bottom). The shrunk fields
 * j..o are such values; the decompiled bodies pass them along either axis.
 */
@Immutable
data class BiasLine(val bias: Float) : Alignment.Horizontal, Alignment.Vertical

open class b_2 internal constructor() {
    val TopStart: Alignment get() = Companion.a
    val TopCenter: Alignment get() = Companion.b
    val TopEnd: Alignment get() = Companion.c
    val CenterStart: Alignment get() = Companion.d
    val Center: Alignment get() = Companion.e
    val CenterEnd: Alignment get() = Companion.f
    val BottomStart: Alignment get() = Companion.g
    val BottomCenter: Alignment get() = Companion.h
    val BottomEnd: Alignment get() = Companion.i
    val Top: Alignment.Vertical get() = Companion.j
    val CenterVertically: Alignment.Vertical get() = Companion.k
    val Bottom: Alignment.Vertical get() = Companion.l
    val Start: Alignment.Horizontal get() = Companion.m
    val CenterHorizontally: Alignment.Horizontal get() = Companion.n
    val End: Alignment.Horizontal get() = Companion.o
    val a: Alignment get() = Companion.a
    val b: Alignment get() = Companion.b
    val c: Alignment get() = Companion.c
    val d: Alignment get() = Companion.d
    val e: Alignment get() = Companion.e
    val f: Alignment get() = Companion.f
    val g: Alignment get() = Companion.g
    val h: Alignment get() = Companion.h
    val i: Alignment get() = Companion.i
    val j: BiasLine get() = Companion.j
    val k: BiasLine get() = Companion.k
    val l: BiasLine get() = Companion.l
    val m: BiasLine get() = Companion.m
    val n: BiasLine get() = Companion.n
    val o: BiasLine get() = Companion.o

    companion object {
        @JvmField val a: Alignment = BiasAlignment(-1f, -1f)
        @JvmField val b: Alignment = BiasAlignment(0f, -1f)
        @JvmField val c: Alignment = BiasAlignment(1f, -1f)
        @JvmField val d: Alignment = BiasAlignment(-1f, 0f)
        @JvmField val e: Alignment = BiasAlignment(0f, 0f)
        @JvmField val f: Alignment = BiasAlignment(1f, 0f)
        @JvmField val g: Alignment = BiasAlignment(-1f, 1f)
        @JvmField val h: Alignment = BiasAlignment(0f, 1f)
        @JvmField val i: Alignment = BiasAlignment(1f, 1f)
        @JvmField val j: BiasLine = BiasLine(-1f)
        @JvmField val k: BiasLine = BiasLine(0f)
        @JvmField val l: BiasLine = BiasLine(1f)
        @JvmField val m: BiasLine = BiasLine(-1f)
        @JvmField val n: BiasLine = BiasLine(0f)
        @JvmField val o: BiasLine = BiasLine(1f)
    }
}
