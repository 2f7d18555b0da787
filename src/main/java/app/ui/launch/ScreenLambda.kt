/*
 * Acts as one two-argument function whose behavior is picked by kind. Kinds 0 and 1 cast p1 to a
 * Composer and return Unit, while other kinds cast p2 to a CountedItem and return a String.
 */
package app.ui.launch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import com.google.crypto.tink.internal.v_2
import app.menu.CountedItem

// Kinds 0 and 1 recompose the launch composables; any other kind builds a category item key.
class ScreenLambda(val index: Int, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // index or 1 sets the lowest bit before updateChangedFlags is applied. For
                // example, index 4 becomes 5.
                u_2.g(composer, updateChangedFlags(index or 1))
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                v_2.g(composer, updateChangedFlags(index or 1))
                Unit
            }
            else -> {
                // p1 is ignored in this branch. For example, index 2 with an item key of x yields
                // category_2_x.
                val item = p2 as CountedItem
                val category = item.key()
                
                "category_${index}_$category"
            }
        }
    }
}
