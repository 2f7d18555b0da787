// Stand-in for androidx.core.graphics.drawable.TintAwareDrawable: the tint members that
// android.graphics.drawable.Drawable already has.
package androidx.core.graphics.drawable

import android.content.res.ColorStateList
import android.graphics.PorterDuff

interface TintAwareDrawable {
    fun setTint(tint: Int)

    fun setTintList(tint: ColorStateList?)

    fun setTintMode(tintMode: PorterDuff.Mode?)
}
