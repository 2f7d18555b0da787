// Stand-in for Compose UI's DrawScope and ContentDrawScope; nothing draws here. c() is the shrunk
// getSize() (a packed Size).
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.unit.Density

interface DrawScope : Density {
    fun c(): Long
}

interface ContentDrawScope : DrawScope
