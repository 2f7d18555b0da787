// Stand-in for Compose runtime's Updater.set of a node's composite key hash as the merged b_2 calls it
// (nodekeys.KeyHashUpdater.update): k0_2.r.
package nodekeys

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    fun <N, V> update(hash: Int, composer: Composer, value: V, setter: Function2<N, V, *>) =
        androidx.compose.foundation.layout.k0_2.r(hash, composer, value, setter)
}
