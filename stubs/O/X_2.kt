// Stand-in for Compose runtime's SnapshotMutableIntStateImpl (shrunk name O.X_2): an Int state
// holder; e() reads it (as every IntState), m(value) writes it.
package O

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class X_2(value: Int) : MutableIntState by mutableIntStateOf(value) {
    fun m(value: Int) {
        intValue = value
    }
}
