// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner (AARs;
// shrunk and merged as I_2): an owner set on a view is found from it and from the views below it.
package androidx.lifecycle

import android.view.View
import java.util.WeakHashMap

object I_2 {
    private val lifecycleOwners = WeakHashMap<View, LifecycleOwner>()
    private val storeOwners = WeakHashMap<View, ViewModelStoreOwner>()

    @JvmStatic fun f(view: View): LifecycleOwner? = find(view, lifecycleOwners)

    @JvmStatic fun g(view: View): ViewModelStoreOwner? = find(view, storeOwners)

    @JvmStatic fun j(view: View, owner: LifecycleOwner?) = set(view, owner, lifecycleOwners)

    @JvmStatic fun k(view: View, owner: ViewModelStoreOwner?) = set(view, owner, storeOwners)

    private fun <T> set(view: View, owner: T?, map: WeakHashMap<View, T>) {
        synchronized(map) { if (owner == null) map.remove(view) else map[view] = owner }
    }

    private fun <T> find(view: View, map: WeakHashMap<View, T>): T? = synchronized(map) {
        var current: View? = view
        while (current != null) {
            map[current]?.let { return it }
            current = current.parent as? View
        }
        null
    }
}
