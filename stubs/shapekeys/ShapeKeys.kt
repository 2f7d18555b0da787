// Stand-in for material3's ButtonDefaults shape token as the merged b_2 reads it: CornerFull.
package shapekeys

import androidx.compose.material3.tokens.ShapeKeyTokens

object ShapeKeys {
    @JvmField val defaultKey: ShapeKeyTokens = ShapeKeyTokens.CornerFull
}
