// Stand-in for appcompat's MenuItemHoverListener: c on hover enter, n on hover exit.
package androidx.appcompat.widget

import androidx.appcompat.view.menu.j_2
import androidx.appcompat.view.menu.k_2

interface MenuItemHoverListener {
    fun c(menu: j_2?, item: k_2?)

    fun n(menu: j_2?, item: k_2?)
}
