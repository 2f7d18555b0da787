// Stand-ins for appcompat's menu internals under their shrunk names: j_2 MenuBuilder (close,
// performItemAction), k_2 MenuItemImpl, g_2 CascadingMenuInfo (b its menu), h CascadingMenuPopup
// (f its handler, h the menus shown), f_2 the runnable a hover posts: it closes the next menu and
// opens the hovered item's submenu.
package androidx.appcompat.view.menu

import android.os.Handler
import android.os.Looper

open class k_2(@JvmField val isEnabled: Boolean = true, @JvmField val hasSubMenu: Boolean = false)

open class j_2 {
    @JvmField var closed = false
    @JvmField var performed: k_2? = null

    fun close(allMenusAreClosing: Boolean) {
        closed = true
    }

    fun performItemAction(item: k_2, flags: Int): Boolean {
        performed = item
        return true
    }
}

class g_2(@JvmField val b: j_2)

open class h {
    @JvmField val f = Handler(Looper.getMainLooper())
    @JvmField val h = ArrayList<g_2>()
}

class f_2(
    private val listener: Any?,
    private val next: g_2?,
    private val item: k_2?,
    private val menu: j_2?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        next?.b?.close(false)
        if (item != null && item.isEnabled && item.hasSubMenu) menu?.performItemAction(item, 4)
    }
}
