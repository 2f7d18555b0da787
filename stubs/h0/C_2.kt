// Stand-in for Compose UI's RectangleShape (shrunk name h0.C_2: `a` is the shape).
package h0

import androidx.compose.ui.graphics.Shape

class C_2 private constructor() : Shape {
    override fun toString() = "RectangleShape"

    companion object {
        @JvmField val a = C_2()
    }
}
