/*
 * Dispatches by kind: 0 reads its argument as a map and calls onPhoneClick only when the first
 * value is true; other kinds call onRestaurantsClick.
 */
package app.partnership.ui

import app.contacts.ContactsComponent

class PermissionResultHandler(@JvmField val component: ContactsComponent, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val map = p1 as Map<*, *>
                if (map.values.firstOrNull() as Boolean? ?: false) component.onPhoneClick()
            }
            else -> component.onRestaurantsClick()
        }
    }
}
